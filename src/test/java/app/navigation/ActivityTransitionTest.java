/*
 * Checks that ActivityTransition's inner ActivityLauncher starts the intent held on the shared
 * instance from its activity and applies the stored enter and exit animations. It also checks that
 * once the intent is null, it starts nothing.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.Innovativebuild.samsungs20u.MyMainClasses.MainActivity;
import com.Innovativebuild.samsungs20u.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTransitionTest {
    @Test
    public void launcherStartsThePreparedIntentWithItsAnimationsAndSkipsANullOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityTransition transition = ActivityTransition.getInstance();
        // The fields are set directly on the instance that getInstance returns, because the
        // launcher made by transition.new is bound to that same instance.
        transition.activity = activity;
        transition.intent = new Intent(activity, MainActivity.class);
        transition.enterAnim = R.anim.fade_in;
        transition.exitAnim = R.anim.stay;
        transition.new ActivityLauncher().launch();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.stay, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        // Only the intent changes, so the null case is tested on its own. getNextStartedActivity
        // already removed the first start, so a null result below means no second start happened.
        transition.intent = null;
        transition.new ActivityLauncher().launch();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
