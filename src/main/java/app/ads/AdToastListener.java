/*
 * Listens to AppLovin MAX ad events for the dashboard and acts only when an ad is hidden, showing
 * a long, vertically centered custom toast with a success message. Every other callback, including
 * load and display failures, is ignored.
 */
package app.ads;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class AdToastListener implements MaxAdListener {
    /**
     * Held so the hide callback can reach the dashboard's inflater, views and application context.
     */
    public final AppDashboard dashboard;

    public AdToastListener(AppDashboard appDashboard) {
        this.dashboard = appDashboard;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
        // Inflated from R.layout.toast with the dashboard's custom_toast_container as parent; the
        // text child then gets the Success string.
        View layout = dashboard.getLayoutInflater().inflate(R.layout.toast, dashboard.findViewById(R.id.custom_toast_container));
        ((TextView) layout.findViewById(R.id.text)).setText(R.string.Success);
        Toast toast = new Toast(dashboard.getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
