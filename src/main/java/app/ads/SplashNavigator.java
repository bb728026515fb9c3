/*
 * Runs when the splash is due to end. It fills the shared ActivityTransition with this splash, an
 * intent for AppDashboard and a fade_in/stay animation pair. It then starts the dashboard, applies
 * the animation and finishes the splash so it leaves the back stack.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.SplashScreenActivity;
import com.Innovativebuild.samsungs20u.R;
import com.safedk.android.utils.Logger;

import app.navigation.ActivityTransition;

public final class SplashNavigator implements Runnable {
    public final SplashScreenActivity activity;

    public SplashNavigator(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityTransition activityTransition = ActivityTransition.getInstance();
        activityTransition.activity = activity;
        activityTransition.intent = new Intent(activityTransition.activity, AppDashboard.class);
        activityTransition.enterAnim = R.anim.fade_in;
        activityTransition.exitAnim = R.anim.stay;
        // Going through safeStartActivity skips a null intent; this one was just built, so the
        // dashboard always starts.
        safeStartActivity(activityTransition.activity, activityTransition.intent);
        // Must follow startActivity to affect this transition.
        activityTransition.activity.overridePendingTransition(activityTransition.enterAnim, activityTransition.exitAnim);
        activity.finish();
        // The shared instance outlives the splash, so it lets go of the finished activity.
        activityTransition.activity = null;
    }

    /**
     * Logs a fixed debug line, then starts the intent unless it is null.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
