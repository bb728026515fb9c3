package app.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.AnimRes;
import androidx.collection.ArrayMap;

import com.safedk.android.utils.Logger;

import java.util.Stack;

/**
 * This class is used to transition from one activity to another with the same
 * types of animations without writing the same code over and over again.
 */

public class ActivityTransition {
    /**
     * A single shared instance whose public fields any caller can overwrite.
     */
    public static ActivityTransition instance;
    public Activity activity;
    @AnimRes
    public int enterAnim;
    @AnimRes
    public int exitAnim;
    public Intent intent;
    /**
     * Each entry maps an activity to an integer; nothing in this class pushes or pops entries.
     */
    public Stack<ArrayMap<Activity, Integer>> backStack = new Stack<>();

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ActivityTransition getInstance() {
        if (instance == null) {
            instance = new ActivityTransition();
        }
        return instance;
    }

    public class ActivityLauncher {

        public void launch() {
            // Reads the outer instance's activity, intent and animations as they are at launch
            // time.
            startActivityLogged(activity, intent);
            // Must follow startActivity so the animations apply to this launch.
            activity.overridePendingTransition(enterAnim, exitAnim);
        }

        // Logs the launch and skips it when there is no intent
        public static void startActivityLogged(Activity activity, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
            // With a null intent nothing starts, but the log line above is still written.
            if (intent == null) {
                return;
            }
            activity.startActivity(intent);
        }
    }
}
