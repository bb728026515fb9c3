/*
 * Opens FullScreenActivity from the dashboard with a fade-in animation when the interstitial is
 * closed, passing the selected position along. It writes the activity, intent and animations into
 * the shared ActivityTransition singleton and then launches from those fields. All other ad
 * callbacks are empty.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;
import com.Innovativebuild.samsungs20u.MyMainClasses.MainActivity;
import com.Innovativebuild.samsungs20u.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.safedk.android.utils.Logger;

import app.navigation.ActivityTransition;

public class InterstitialDismissListener implements InterstitialAdListener {

    public final AppDashboard dashboard;

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Bundle bundle = new Bundle();
        // Passes the current static MainActivity.selectedPosition on to FullScreenActivity under the key
        // "Position".
        bundle.putInt("Position", MainActivity.selectedPosition);
        ActivityTransition transition = ActivityTransition.getInstance();
        // These writes replace the singleton's fields, so any other code that holds the instance
        // sees this dashboard and intent afterwards.
        transition.activity = dashboard;
        transition.intent = new Intent(transition.activity, FullScreenActivity.class);
        transition.enterAnim = R.anim.fade_in;
        transition.exitAnim = R.anim.stay;
        transition.intent.putExtras(bundle);
        // overridePendingTransition has to come right after startActivity to apply to this launch.
        startActivityLogged(transition.activity, transition.intent);
        transition.activity.overridePendingTransition(transition.enterAnim, transition.exitAnim);
    }

    // Logs the launch and skips it when there is no intent
    public static void startActivityLogged(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // launched.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    public InterstitialDismissListener(AppDashboard dashboard) {
        this.dashboard = dashboard;
    }
}
