/*
 * Runs a countdown with a progress dialog up and does nothing per tick. When it finishes, it
 * dismisses the dialog and shows AppDashboard's static reloadableAd instead of interstitialAd. The
 * activity argument is not stored.
 */
package app.ads;

import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;

/**
 * Same as the other timers, but it shows reloadableAd when it finishes.
 */
public class SecondaryAdTimer extends CountDownTimer {

    public final ProgressDialog dialog;

    public SecondaryAdTimer(FullScreenActivity activity,
                            long millisInFuture,
                            long countDownInterval,
                            ProgressDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // reloadableAd is read from a static field only at finish, so it must be non-null by then
        // or this call throws.
        AppDashboard.reloadableAd.showAd();
    }
}
