/*
 * Robolectric tests for the gallery grid and the full-screen viewer, reached by tapping through
 * from a fresh launch with Device. They check that the grid shows every wallpaper in order with a
 * bounce animation and that the banner ad binds its views. They check that a tap opens the viewer
 * at the tapped index: after a loading dialog while an interstitial is loaded, at once when none
 * is. They also check that the viewer pages over the whole list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.DampedCosineInterpolator;
import app.ads.MainNativeBannerAdListener;
import app.util.ShareHelper;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;
import com.Innovativebuild.samsungs20u.MyMainClasses.MainActivity;
import com.Innovativebuild.samsungs20u.R;
import com.facebook.ads.NativeBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Test
    public void gridShowsEveryWallpaperBouncingWithTheBannerAdBelow() throws Exception {
        MainActivity gallery = Device.gallery();
        GridView grid = gallery.findViewById(R.id.grid);
        List<Integer> shown = new ArrayList<>();
        // Only tiles the grid has laid out are counted, so the equality with the full id list
        // below also requires every tile to be laid out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.img);
            shown.add(shadowOf(image.getDrawable()).getCreatedFromResId());
            // The first animation on each image must use DampedCosineInterpolator.
            assertTrue(shadowOf(image).getAnimations().get(0).getInterpolator() instanceof DampedCosineInterpolator);
        }
        assertEquals(ShareHelper.getWallpaperIds(), shown);

        gallery.nativeBannerAd.advertiserName = "Advertiser";
        gallery.nativeBannerAd.adCallToAction = "Install";
        gallery.nativeBannerAd.loadAd();
        // Child 0 is the placeholder, so the bound banner is expected at index 1.
        View banner = ((ViewGroup) gallery.findViewById(R.id.native_banner_ad_container)).getChildAt(1);
        assertEquals("Advertiser", ((TextView) banner.findViewById(R.id.native_ad_title)).getText().toString());
        // Unlike the dashboard's native ad, only the call-to-action is clickable here.
        assertEquals(List.of(banner.findViewById(R.id.native_ad_call_to_action)), gallery.nativeBannerAd.clickableViews);
    }

    @Test
    public void bannerListenerIgnoresAnAdThatIsNotTheActivitys() throws Exception {
        MainActivity gallery = Device.gallery();
        new MainNativeBannerAdListener(gallery).onAdLoaded(new NativeBannerAd(gallery, "other"));
        assertEquals(1, ((ViewGroup) gallery.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }

    @Test
    public void tapOpensTheViewerAfterTheLoadedInterstitialElseAtOnce() throws Exception {
        MainActivity gallery = Device.gallery();
        GridView grid = gallery.findViewById(R.id.grid);
        // This taps the third tile, with position and id both 2.
        grid.performItemClick(null, 2, 2);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No activity starts while the dialog shows; after 1000 ms of looper time it closes and
        // the viewer opens at index 2.
        assertNull(Device.next());
        Device.wait(1000);
        assertFalse(dialog.isShowing());
        assertEquals(2, ((FullScreenActivity) Device.next()).imagePosition);

        // Once shown, the interstitial is no longer loaded, so the next tap skips the dialog and
        // opens the viewer at once.
        assertFalse(AppDashboard.facebookInterstitial.isAdLoaded());
        grid.performItemClick(null, 1, 1);
        assertEquals(1, ((FullScreenActivity) Device.next()).imagePosition);
    }

    @Test
    public void viewerPagesThroughAllWallpapersFromTheTappedOne() throws Exception {
        FullScreenActivity viewer = Device.viewer(2);
        ViewPager pager = viewer.findViewById(R.id.pager);
        // The pager holds one page per wallpaper, and setCurrentItem(3) fires onPageSelected, so
        // imagePosition follows it.
        assertEquals(ShareHelper.getWallpaperIds().size(), pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, viewer.imagePosition);
    }
}
