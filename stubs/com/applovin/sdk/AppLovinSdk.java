// Stand-in for the AppLovin SDK, which is not rebuilt here: initialising calls its listener back.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Calls back before returning, while the SDK calls back only once initialising is done.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
