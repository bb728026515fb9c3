/*
 * Checks the splash timing by advancing the main looper in two 1000 ms steps: nothing starts after
 * the first, and the dashboard starts after the second. The splash must then be finishing with the
 * fade-in and stay animations pending.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.SplashScreenActivity;
import com.Innovativebuild.samsungs20u.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensDashboardAfterItsDelayAndFinishes() throws Exception {
        Activity splash = Device.launch();
        assertTrue(splash instanceof SplashScreenActivity);
        Device.wait(1000);
        // At 1000 ms the splash's 2000 ms delay has not yet run, so no activity has started.
        assertNull(Device.next());

        Device.wait(1000);
        assertTrue(Device.next() instanceof AppDashboard);
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.stay, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
    }
}
