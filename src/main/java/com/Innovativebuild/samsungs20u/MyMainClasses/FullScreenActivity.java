/*
 * Full-screen viewer that pages through the same wallpaper list as the gallery. It starts at the
 * index from the "Position" extra, or 0 when the extra is absent. imagePosition follows the page
 * shown, and the options list passes the picked index to a new ShareOptionListener built on this
 * activity. The wallpaper setters decode the resource at imagePosition and hand it to
 * WallpaperManager for the home or lock screen.
 */
package com.Innovativebuild.samsungs20u.MyMainClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.ads.ShareOptionListener;
import app.gallery.GalleryPagerAdapter;
import app.util.ShareHelper;

import com.Innovativebuild.samsungs20u.R;

import java.io.IOException;

/**
 * The viewer: pages through the wallpapers from the "Position" extra on, and sets, shares or
 * saves the one shown.
 */
public class FullScreenActivity extends Activity {
    public final String tag = "FullScreenActivity";
    /**
     * This is an index into ShareHelper.getWallpaperIds(), kept in step with the pager so the
     * options act on the page on screen.
     */
    public int imagePosition;
    public int wallpaperCount;
    /**
     * Nothing in this class changes it; ViewerOptionsTest expects it to be 0 after the third save
     * has shown its ad.
     */
    public int adCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        imagePosition = getIntent().getIntExtra("Position", 0);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new GalleryPagerAdapter(this, ShareHelper.getWallpaperIds()));
        // The initial page is set before the listener is added, so this jump does not go through
        // onPageSelected; imagePosition already holds the value.
        pager.setCurrentItem(imagePosition);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                imagePosition = position;
            }
        });
        findViewById(R.id.open_options).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(R.array.wallpaper_options, (dialog, which) -> new ShareOptionListener(this).onOptionSelected(which))
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShareHelper.activity = this;
    }

    public void setHomeScreenWallpaper() {
        setWallpaper(WallpaperManager.FLAG_SYSTEM);
    }

    public void setLockScreenWallpaper() {
        setWallpaper(WallpaperManager.FLAG_LOCK);
    }

    /**
     * which is a WallpaperManager flag. The null crop sets the whole bitmap and true allows
     * backup. An IOException is only logged, so the caller cannot tell whether the set worked.
     */
    private void setWallpaper(int which) {
        try {
            // The resource is decoded anew on each call; imagePosition must be inside the list or
            // get throws IndexOutOfBoundsException.
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeResource(getResources(),
                    ShareHelper.getWallpaperIds().get(imagePosition)), null, true, which);
        } catch (IOException e) {
            Log.e(tag, "Could not set the wallpaper", e);
        }
    }

    public void onWallpaperSet() {
        Toast.makeText(this, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
    }
}
