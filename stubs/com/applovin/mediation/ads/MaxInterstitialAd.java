// Stand-in for AppLovin MAX's interstitial, which is not rebuilt here: loadAd() makes it ready,
// showAd() reports it displayed and then hidden at once, and it is no longer ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {
    private MaxAdListener listener;
    private boolean ready;

    /**
     * Both arguments are ignored here.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        // Calls back at once, before returning, while the AppLovin SDK loads over the network and
        // calls back later.
        listener.onAdLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdDisplayed(this);
        listener.onAdHidden(this);
    }
}
