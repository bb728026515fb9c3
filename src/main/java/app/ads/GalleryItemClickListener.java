/*
 * Handles a tap on a gallery cell and records the tapped position in MainActivity's static
 * selectedPosition. If AppDashboard's Facebook interstitial is not loaded, it opens
 * FullScreenActivity straight away with a fade. If it is loaded, it shows a blocking "Loading Ad"
 * dialog and hands over to a timer. The shared ActivityTransition instance carries the activity,
 * intent and animations through the direct path.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.navigation.ActivityTransition;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;
import com.Innovativebuild.samsungs20u.MyMainClasses.MainActivity;
import com.Innovativebuild.samsungs20u.R;
import com.facebook.ads.InterstitialAd;
import com.safedk.android.utils.Logger;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity mainActivity;

    public GalleryItemClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Written before the branch so both paths read the same static value.
        MainActivity.selectedPosition = position;
        InterstitialAd interstitialAd = AppDashboard.facebookInterstitial;
        // A null or not-yet-loaded interstitial takes the direct path and returns; only a loaded
        // one reaches the ad branch.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            Bundle b = new Bundle();
            b.putInt("Position", MainActivity.selectedPosition);
            ActivityTransition activityTransition = ActivityTransition.getInstance();
            activityTransition.activity = mainActivity;
            activityTransition.intent = new Intent(activityTransition.activity, FullScreenActivity.class);
            activityTransition.enterAnim = R.anim.fade_in;
            activityTransition.exitAnim = R.anim.stay;
            activityTransition.intent.putExtras(b);
            safeStartActivity(activityTransition.activity, activityTransition.intent);
            // Called right after startActivity so the fade_in/stay pair applies to this launch.
            activityTransition.activity.overridePendingTransition(activityTransition.enterAnim, activityTransition.exitAnim);
            return;
        }
        ProgressDialog progDialog = new ProgressDialog(mainActivity);
        progDialog.setTitle("Loading Ad");
        progDialog.setCancelable(false);
        progDialog.show();
        // The timer gets 1000 ms total, a 1000 ms interval and the non-cancelable dialog; this
        // branch starts no activity itself.
        new MainActivityDialogTimer(mainActivity, 1000L, 1000L, progDialog).start();
    }

    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped silently; otherwise startActivity runs on the given activity.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
