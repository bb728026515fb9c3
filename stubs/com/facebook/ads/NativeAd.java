// Stand-in for Audience Network's native ad, which is not rebuilt here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        // Ignores both media views and sets no click handlers; it only records the views.
        register(adView, clickableViews);
    }
}
