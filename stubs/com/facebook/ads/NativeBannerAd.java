// Stand-in for Audience Network's native banner ad, which is not rebuilt here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        // Ignores the icon view and sets no click handlers; it only records the views.
        register(adView, clickableViews);
    }
}
