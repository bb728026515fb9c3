package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;
import com.Innovativebuild.samsungs20u.MyMainClasses.MainActivity;
import com.Innovativebuild.samsungs20u.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Runs the app as a device would: starts the launcher activity and builds each activity that the
 * app starts in turn.
 */
public final class Device {
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starts from the manifest's launch intent, the same entry point as tapping the icon.
        return build(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the app and returns the dashboard that the splash opens. */
    public static AppDashboard dashboard() throws Exception {
        launch();
        // The splash posts its navigation 2000 ms ahead.
        wait(2000);
        return (AppDashboard) next();
    }

    /** Opens the gallery with the dashboard's button. */
    public static MainActivity gallery() throws Exception {
        dashboard().findViewById(R.id.open_gallery).performClick();
        return (MainActivity) next();
    }

    /** Taps the wallpaper at position; the viewer opens when the Audience Network interstitial closes. */
    public static FullScreenActivity viewer(int position) throws Exception {
        ((GridView) gallery().findViewById(R.id.grid)).performItemClick(null, position, position);
        // 1000 ms lets the loading dialog and the interstitial run out before the viewer starts.
        wait(1000);
        return (FullScreenActivity) next();
    }

    /** Runs the main looper for the given time, as the clock would. */
    public static void wait(int millis) {
        // idleFor advances the paused looper's clock and runs the tasks due in that time, so
        // delayed posts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds the activity that the app started last, or returns null when it started none. */
    public static Activity next() throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started activity is built
        // once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : build(intent);
    }

    private static Activity build(Intent intent) throws Exception {
        // This needs an explicit intent. getComponent() is null for implicit ones, such as a
        // chooser.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so onResume has already set ShareHelper.activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
