/*
 * Robolectric tests for the viewer's options list, each opening the viewer at the second
 * wallpaper. They pick items by index and read the results back: wallpapers from the
 * WallpaperManager shadow, shared images through the content resolver, saves from MediaStore
 * inserts, and ads from the dialogs and listeners involved. NATIVE graphics mode is needed so
 * decoded bitmaps hold real pixel colours.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.InterstitialReloadListener;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;
import com.Innovativebuild.samsungs20u.R;
import com.applovin.mediation.MaxAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerOptionsTest {
    /**
     * These are the colours expected at pixel 0,0 of the second and third wallpapers; the
     * wallpaper checks rely on the resources having them there.
     */
    private static final int GREEN = 0xFF28A03C;
    private static final int BLUE = 0xFF2850C8;
    private FullScreenActivity viewer;

    @Before
    public void openViewerAtTheSecondWallpaper() throws Exception {
        viewer = Device.viewer(1);
    }

    /**
     * The options dialog closes on each pick, so every pick reopens it first.
     */
    private void pick(int option) {
        viewer.findViewById(R.id.open_options).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
    }

    /**
     * Returns null when nothing was set for that flag, which lets a test prove the other screen
     * was left alone.
     */
    private Integer wallpaperColour(int which) {
        Bitmap bitmap = shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(which);
        return bitmap == null ? null : bitmap.getPixel(0, 0);
    }

    /**
     * Fails unless the latest dialog is a "Loading Ad" progress dialog that is still showing.
     */
    private ProgressDialog loadingAd() {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading Ad", shadowOf(dialog).getTitle());
        return dialog;
    }

    @Test
    public void setsTheShownWallpaperForHomeLockOrBothAfterTheReadyAd() {
        // Option 1 sets only the home screen at once, and also shows the loading dialog for the
        // ready interstitial, which closes after 1000 ms with a "Success" toast.
        pick(1);
        assertEquals(GREEN, (int) wallpaperColour(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaperColour(WallpaperManager.FLAG_LOCK));
        ProgressDialog dialog = loadingAd();
        Device.wait(1000);
        assertFalse(dialog.isShowing());
        assertEquals("Success", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());

        // Option 2 sets only the lock screen and confirms with a toast.
        pick(2);
        assertEquals(GREEN, (int) wallpaperColour(WallpaperManager.FLAG_LOCK));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());

        ((ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(2);
        // After paging to the third wallpaper, option 0 sets both screens from it, which shows
        // imagePosition followed the pager.
        pick(0);
        assertEquals(BLUE, (int) wallpaperColour(WallpaperManager.FLAG_SYSTEM));
        assertEquals(BLUE, (int) wallpaperColour(WallpaperManager.FLAG_LOCK));
    }

    /**
     * The chooser wraps the real intent, so it is read from EXTRA_INTENT. Its stream URI must
     * carry the expected FileProvider authority and decode to the second wallpaper.
     */
    private Intent sent(int option) throws Exception {
        pick(option);
        Intent intent = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.samsungs20u", uri.getAuthority());
        try (InputStream image = viewer.getContentResolver().openInputStream(uri)) {
            assertEquals(GREEN, BitmapFactory.decodeStream(image).getPixel(0, 0));
        }
        return intent;
    }

    @Test
    public void setAsAndShareSendTheShownImageReadableByTheChosenApp() throws Exception {
        // Option 3 is set-as (ACTION_ATTACH_DATA) and option 4 is share (ACTION_SEND).
        assertEquals(Intent.ACTION_ATTACH_DATA, sent(3).getAction());
        assertEquals(Intent.ACTION_SEND, sent(4).getAction());
    }

    @Test
    public void saveStoresTheImageAndTheThirdSaveShowsTheReadyReloadableAd() {
        // Granting the storage permission makes the save write; without it, the last test expects
        // a permission request instead.
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<MaxAd> hidden = new ArrayList<>();
        // The subclass counts how often the reloadable ad is hidden and still runs the normal
        // handling. It gets null where the dashboard passes an activity.
        AppDashboard.reloadableAd.setListener(new InterstitialReloadListener(null) {
            @Override
            public void onAdHidden(MaxAd maxAd) {
                hidden.add(maxAd);
                super.onAdHidden(maxAd);
            }
        });
        pick(5);
        SweetAlertDialog saved = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Wallpaper successfully saved to gallery", saved.getContentText());
        pick(5);
        pick(5);
        List<String> titles = new ArrayList<>();
        shadowOf(viewer.getContentResolver()).getInsertStatements().forEach(insert -> titles.add(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME)));
        String name = viewer.getString(R.string.app_name);
        // Display names are the app name followed by 0, 1 and 2, so each save takes the next
        // number.
        assertEquals(List.of(name + 0, name + 1, name + 2), titles);

        // Only the third save shows the ready ad. Once it is hidden, the ad is ready again and
        // adCounter is expected back at 0.
        ProgressDialog dialog = loadingAd();
        Device.wait(1000);
        assertFalse(dialog.isShowing());
        assertEquals(1, hidden.size());
        assertTrue(AppDashboard.reloadableAd.isReady());
        assertEquals(0, viewer.adCounter);
    }

    @Test
    public void saveWithoutThePermissionAsksForIt() {
        pick(5);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(viewer).getLastRequestedPermission().requestedPermissions);
        // Without the permission, option 5 asks for WRITE_EXTERNAL_STORAGE and inserts nothing.
        assertTrue(shadowOf(viewer.getContentResolver()).getInsertStatements().isEmpty());
    }
}
