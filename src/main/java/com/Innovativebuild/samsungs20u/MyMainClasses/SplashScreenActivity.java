package com.Innovativebuild.samsungs20u.MyMainClasses;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.SplashNavigator;

import com.Innovativebuild.samsungs20u.R;

/**
 * The launcher screen: shows the app's name, then SplashNavigator opens the dashboard.
 */
public class SplashScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // After 2000 ms, SplashNavigator starts the dashboard and finishes this screen. At 1000 ms
        // nothing has opened yet.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 2000L);
    }
}
