/*
 * Shows a progress dialog while a countdown runs. When it ends, it dismisses the dialog and shows
 * the static facebookInterstitial of AppDashboard. The MainActivity argument is not stored.
 */
package app.ads;

import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.MainActivity;

/**
 * Shows AppDashboard's Audience Network interstitial after the countdown ends; ticks do nothing.
 */
public class MainActivityDialogTimer extends CountDownTimer {

    public final ProgressDialog dialog;


    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The static facebookInterstitial is read only at this moment, so it must be non-null by
        // the time the countdown finishes.
        AppDashboard.facebookInterstitial.show();
    }

    public MainActivityDialogTimer(MainActivity activity,
                                   long millisInFuture,
                                   long countDownInterval,
                                   ProgressDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }
}
