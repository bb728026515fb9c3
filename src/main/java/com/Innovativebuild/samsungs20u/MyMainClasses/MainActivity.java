/*
 * Gallery screen: a grid shows every wallpaper from ShareHelper.getWallpaperIds(), and
 * GalleryItemClickListener handles the taps. The screen then loads a native banner ad whose
 * listener is built on this activity.
 */
package com.Innovativebuild.samsungs20u.MyMainClasses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import app.ads.GalleryItemClickListener;
import app.ads.MainNativeBannerAdListener;
import app.gallery.GalleryAdapter;
import app.util.ShareHelper;

import com.Innovativebuild.samsungs20u.R;
import com.facebook.ads.NativeBannerAd;

/**
 * The gallery: a grid of the wallpapers, with a native banner ad below it.
 */
public class MainActivity extends Activity {
    public static int selectedPosition;
    /**
     * This is public so GalleryTest can drive the ad; the test expects the listener to ignore any
     * banner other than this one.
     */
    public NativeBannerAd nativeBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new GalleryAdapter(this, ShareHelper.getWallpaperIds()));
        grid.setOnItemClickListener(new GalleryItemClickListener(this));
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_id));
        nativeBannerAd.setAdListener(new MainNativeBannerAdListener(this));
        nativeBannerAd.loadAd();
    }
}
