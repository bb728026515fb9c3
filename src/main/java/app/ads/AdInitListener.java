/*
 * Gives the AppLovin SDK an initialization callback that ignores the result, exposed as one shared
 * static instance for callers to pass in.
 */
package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AdInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AdInitListener instance = new AdInitListener();

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
