// Stand-in for Audience Network's native ad base, which is not rebuilt here. An ad has no texts of
// its own: they are fields that a test may set, empty by default. loadAd() reports it loaded.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAdBase implements Ad {
    public String advertiserName = "";
    public String adBodyText = "";
    public String adSocialContext = "";
    public String adCallToAction = "";
    public String sponsoredTranslation = "";
    public View adView;
    public List<View> clickableViews;
    private NativeAdListener listener;

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        // Calls back before returning with no network load, and never reports onError or
        // onMediaDownloaded.
        listener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    public boolean hasCallToAction() {
        // Follows the settable text field, so this is false until a test gives adCallToAction a
        // non-empty value.
        return !adCallToAction.isEmpty();
    }

    /**
     * Only records the views so a test can inspect them; no click handling is attached.
     */
    void register(View adView, List<View> clickableViews) {
        this.adView = adView;
        this.clickableViews = clickableViews;
    }

    public void unregisterView() {
        // Only clears the recorded views, because register attached nothing to them.
        register(null, null);
    }
}
