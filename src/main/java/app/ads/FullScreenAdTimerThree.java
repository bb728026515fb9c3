/*
 * Waits out the countdown with a progress dialog showing and ignores ticks. It then closes the
 * dialog and shows AppDashboard's static interstitialAd. The activity passed to the constructor is
 * unused.
 */
package app.ads;

import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;

public class FullScreenAdTimerThree extends CountDownTimer {

    public final ProgressDialog dialog;

    public FullScreenAdTimerThree(FullScreenActivity activity,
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
        // The call goes through a static field, so AppDashboard.interstitialAd must already be
        // non-null when onFinish runs.
        AppDashboard.interstitialAd.showAd();
    }
}
