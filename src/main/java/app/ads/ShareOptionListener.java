package app.ads;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.ShareHelper;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.MyMainClasses.FullScreenActivity;
import com.Innovativebuild.samsungs20u.R;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Objects;

import lib.dialog.StatusDialog;
import lib.menu.OnOptionSelectedListener;

public final class ShareOptionListener implements OnOptionSelectedListener {
    public final FullScreenActivity activity;

    public ShareOptionListener(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }

    @Override // lib.menu.OnOptionSelectedListener
    public final void onOptionSelected(int position) {
        FullScreenActivity fullScreenActivity = this.activity;
        Objects.requireNonNull(fullScreenActivity);
        switch (position) {
            case 0:
                // Separate home and lock wallpapers exist only from API 24. Older devices fall
                // back to the attach-data handler.
                if (Build.VERSION.SDK_INT >= 24) {
                    fullScreenActivity.setHomeScreenWallpaper();
                    fullScreenActivity.setLockScreenWallpaper();
                    MaxInterstitialAd interstitialAd = AppDashboard.interstitialAd;
                    // With a ready interstitial, a non-cancelable progress dialog stays up while
                    // the timer runs. Otherwise success is reported at once through
                    // onWallpaperSet.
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
                    // imagePosition must be a valid index into getWallpaperIds(), or get() throws.
                    ShareHelper.launchImageAction("ACTION_ATTACH_DATA", "com.example.samsungs20u", (Integer) ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                    return;
                }
            case 1:
                if (Build.VERSION.SDK_INT >= 24) {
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
                    ShareHelper.launchImageAction("ACTION_ATTACH_DATA", "com.example.samsungs20u", (Integer) ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                    return;
                }
            case 2:
                if (Build.VERSION.SDK_INT >= 24) {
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
                    ShareHelper.launchImageAction("ACTION_ATTACH_DATA", "com.example.samsungs20u", (Integer) ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                    return;
                }
            case 3:
                ShareHelper.launchImageAction("ACTION_ATTACH_DATA", "com.example.samsungs20u", (Integer) ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                return;
            case 4:
                ShareHelper.launchImageAction("ACTION_SEND", "com.example.samsungs20u", (Integer) ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition));
                return;
            case 5:
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(fullScreenActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    Bitmap bitmap1 = BitmapFactory.decodeResource(fullScreenActivity.getResources(), ((Integer) ShareHelper.getWallpaperIds().get(fullScreenActivity.imagePosition)).intValue());
                    // The title appends wallpaperCount so successive saves get distinct titles,
                    // ending 0, 1, 2 and so on.
                    MediaStore.Images.Media.insertImage(fullScreenActivity.getContentResolver(), bitmap1, fullScreenActivity.getString(R.string.app_name) + fullScreenActivity.wallpaperCount, "Example Studio");
                    StatusDialog customDialog = new StatusDialog(fullScreenActivity, 2);
                    customDialog.setTitleText("Success");
                    customDialog.setMessageText("Wallpaper successfully saved to gallery");
                    customDialog.show();
                    fullScreenActivity.wallpaperCount++;
                    // An ad is considered after three or more saves. The counter resets only when
                    // the ad is shown, so if no ad is ready it keeps counting and the next save
                    // with a ready ad shows one.
                    fullScreenActivity.adCounter++;
                    // Assumes AppDashboard.reloadableAd has already been created; there is no null
                    // check here.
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
                } else if (Build.VERSION.SDK_INT >= 23 && fullScreenActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    String str = fullScreenActivity.tag;
                    Log.v(str, "Permission is revoked");
                    ActivityCompat.requestPermissions(fullScreenActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    // Reached below API 23. The branch only logs.
                    String str2 = fullScreenActivity.tag;
                    Log.v(str2, "Permission is granted");
                    return;
                }
            default:
                return;
        }
    }
}
