/*
 * Runs the full-screen viewer's option menu for the current wallpaper, chosen by
 * fullScreenActivity.imagePosition from ShareHelper.getWallpaperIds(). On API 24 and later,
 * options 0 to 2 set both home and lock screen, home only, or lock only. After that, either a
 * "Loading Ad" dialog and timer start when the MAX interstitial is ready, or onWallpaperSet is
 * called directly. Options 3 and 4 hand the image to other apps. Option 5 saves it to the gallery
 * after a storage permission check and shows an ad once three saves have built up.
 */
package app.ads;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.ShareHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;
import com.Innovativebuild.samsungs20u.R;
import com.applovin.mediation.ads.MaxInterstitialAd;

import lib.menu.OnOptionSelectedListener;

public final class ShareOptionListener implements OnOptionSelectedListener {
    public final FullScreenActivity fullScreenActivity;

    public ShareOptionListener(FullScreenActivity fullScreenActivity) {
        this.fullScreenActivity = fullScreenActivity;
    }

    @Override // lib.menu.OnOptionSelectedListener
    public final void onOptionSelected(int position) {
        // Each case returns on its own; any position outside 0 to 5 does nothing.
        switch (position) {
            case 0:
                // Setting a specific screen needs API 24 (N); older devices fall back to
                // ShareHelper.launchImageAction with ACTION_ATTACH_DATA for the same image.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fullScreenActivity.setHomeScreenWallpaper();
                    fullScreenActivity.setLockScreenWallpaper();
                    MaxInterstitialAd interstitialAd = AppDashboard.interstitialAd;
                    // A null or unready interstitial skips the ad and confirms at once through
                    // onWallpaperSet. A ready one gets a non-cancelable dialog and a timer with
                    // 1000 ms total and a 1000 ms interval.
                    if (interstitialAd != null && interstitialAd.isReady()) {
                        ProgressDialog progDialog = new ProgressDialog(fullScreenActivity);
                        progDialog.setTitle("Loading Ad");
                        progDialog.setCancelable(false);
                        progDialog.show();
                        new FullScreenAdTimerOne(fullScreenActivity, 1000L, 1000L, progDialog).start();
                        return;
                    } else {
                        fullScreenActivity.onWallpaperSet();
                        return;
                    }
                } else {
                    ShareHelper.launchImageAction("ACTION_ATTACH_DATA", "com.example.samsungs20u", ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                    return;
                }
            case 1:
                // Same flow as option 0, but only the home screen is set and FullScreenAdTimerTwo
                // takes the ad branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fullScreenActivity.setHomeScreenWallpaper();
                    MaxInterstitialAd interstitialAd = AppDashboard.interstitialAd;
                    if (interstitialAd != null && interstitialAd.isReady()) {
                        ProgressDialog progDialog = new ProgressDialog(fullScreenActivity);
                        progDialog.setTitle("Loading Ad");
                        progDialog.setCancelable(false);
                        progDialog.show();
                        new FullScreenAdTimerTwo(fullScreenActivity, 1000L, 1000L, progDialog).start();
                        return;
                    } else {
                        fullScreenActivity.onWallpaperSet();
                        return;
                    }
                } else {
                    ShareHelper.launchImageAction("ACTION_ATTACH_DATA", "com.example.samsungs20u", ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                    return;
                }
            case 2:
                // Lock screen only, with FullScreenAdTimerThree in the ad branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fullScreenActivity.setLockScreenWallpaper();
                    MaxInterstitialAd interstitialAd = AppDashboard.interstitialAd;
                    if (interstitialAd != null && interstitialAd.isReady()) {
                        ProgressDialog progDialog = new ProgressDialog(fullScreenActivity);
                        progDialog.setTitle("Loading Ad");
                        progDialog.setCancelable(false);
                        progDialog.show();
                        new FullScreenAdTimerThree(fullScreenActivity, 1000L, 1000L, progDialog).start();
                        return;
                    } else {
                        fullScreenActivity.onWallpaperSet();
                        return;
                    }
                } else {
                    ShareHelper.launchImageAction("ACTION_ATTACH_DATA", "com.example.samsungs20u", ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                    return;
                }
            case 3:
                // Uses ACTION_ATTACH_DATA on every API level, with no ad step.
                ShareHelper.launchImageAction("ACTION_ATTACH_DATA", "com.example.samsungs20u", ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                return;
            case 4:
                // ACTION_SEND shares the image instead of attaching it; no ad step follows.
                ShareHelper.launchImageAction("ACTION_SEND", "com.example.samsungs20u", ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                return;
            case 5:
                // Saving needs WRITE_EXTERNAL_STORAGE. When it is granted, the resource is decoded
                // at full size and inserted into MediaStore titled with the app name plus
                // wallpaperCount, so successive saves read as <app name>0, then <app name>1.
                if (ContextCompat.checkSelfPermission(fullScreenActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Bitmap bitmap = BitmapFactory.decodeResource(fullScreenActivity.getResources(), ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                    MediaStore.Images.Media.insertImage(fullScreenActivity.getContentResolver(), bitmap, fullScreenActivity.getString(R.string.app_name) + fullScreenActivity.wallpaperCount, "Example Studio");
                    SweetAlertDialog customDialog = new SweetAlertDialog(fullScreenActivity, SweetAlertDialog.SUCCESS_TYPE);
                    customDialog.setTitleText("Success");
                    customDialog.setContentText("Wallpaper successfully saved to gallery");
                    customDialog.show();
                    // wallpaperCount moves the title on for the next save; adCounter counts saves
                    // toward the ad threshold.
                    fullScreenActivity.wallpaperCount++;
                    fullScreenActivity.adCounter++;
                    // Example: the first two saves leave adCounter at 1 and 2. The third makes it
                    // 3, and if reloadableAd is ready the dialog and SecondaryAdTimer start and
                    // the counter resets to 0. If the ad is not ready, the counter keeps rising
                    // and the next save that finds it ready triggers it.
                    if (fullScreenActivity.adCounter >= 3 && AppDashboard.reloadableAd.isReady()) {
                        ProgressDialog progDialog = new ProgressDialog(fullScreenActivity);
                        progDialog.setTitle("Loading Ad");
                        progDialog.setCancelable(false);
                        progDialog.show();
                        new SecondaryAdTimer(fullScreenActivity, 1000L, 1000L, progDialog).start();
                        fullScreenActivity.adCounter = 0;
                        return;
                    }
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fullScreenActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.v(fullScreenActivity.tag, "Permission is revoked");
                    ActivityCompat.requestPermissions(fullScreenActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                } else {
                    // Reached below API 23 when the first check reported no grant; nothing is
                    // saved and only a log line is written.
                    Log.v(fullScreenActivity.tag, "Permission is granted");
                    return;
                }
            default:
                return;
        }
    }
}
