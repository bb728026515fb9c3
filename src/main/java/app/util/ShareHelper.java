package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.Innovativebuild.samsungs20u.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's wallpapers and the intents that share, rate and show pages. It acts through the
 * activity in front, which each activity that uses it hands over when it resumes.
 */
public final class ShareHelper {
    /**
     * Each activity sets this in onResume. Every method here dereferences it, so a call before any
     * activity has resumed throws NullPointerException.
     */
    public static Activity activity;

    /**
     * Returns a new list on each call, so callers may change it. The index order is the wallpaper
     * position that the grid, the pager and the viewer share.
     */
    public static ArrayList<Integer> getWallpaperIds() {
        return new ArrayList<>(Arrays.asList(R.drawable.wallpaper1, R.drawable.wallpaper2,
                R.drawable.wallpaper3, R.drawable.wallpaper4));
    }

    public static void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void rateApp() {
        view("market://details?id=" + activity.getPackageName());
    }

    public static void showMoreApps() {
        view(activity.getString(R.string.more_apps_url));
    }

    public static void showPrivacyPolicy() {
        view(activity.getString(R.string.privacy_policy_url));
    }

    private static void view(String address) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    /**
     * Writes the image of resId to the cache and sends it, readable through the FileProvider of
     * the given authority, with ACTION_SEND or ACTION_ATTACH_DATA as actionName says.
     */
    public static void launchImageAction(String actionName, String authority, int resId) {
        File dir = new File(activity.getCacheDir(), "images");
        // The result is ignored because mkdirs returns false when the directory already exists. A
        // real failure shows up as an IOException from the stream.
        dir.mkdirs();
        // The name is fixed, so each call overwrites the image the previous call wrote.
        File file = new File(dir, "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            BitmapFactory.decodeResource(activity.getResources(), resId).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("ShareHelper", "Could not write the image", e);
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, authority, file);
        // Any actionName other than "ACTION_SEND" gives ACTION_ATTACH_DATA.
        Intent intent = new Intent(actionName.equals("ACTION_SEND") ? Intent.ACTION_SEND : Intent.ACTION_ATTACH_DATA)
                .setDataAndType(uri, "image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
