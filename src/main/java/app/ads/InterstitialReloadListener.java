/*
 * Keeps AppDashboard's shared reloadableAd filled. Each time a watched ad is hidden, it asks that
 * ad to load again so a later isReady check can succeed. All other MAX callbacks do nothing.
 */
package app.ads;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class InterstitialReloadListener implements MaxAdListener {

    /**
     * The dashboard argument is accepted but not stored.
     */
    public InterstitialReloadListener(AppDashboard appDashboard) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
        AppDashboard.reloadableAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
