/*
 * Home screen that starts the AppLovin SDK and loads four ads as it is created. It keeps the three
 * interstitials in static fields so other screens and the tests can reach them through the class.
 * The gallery button fills the shared ActivityTransition with this activity, an intent for
 * MainActivity and a fade-in/stay animation pair, then launches it. The options list passes the
 * picked index to DashboardActionListener. The screen registers itself with ShareHelper on each
 * resume, and Back shows a two-button exit dialog.
 */
package com.Innovativebuild.samsungs20u.MyMainClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import app.ads.AdInitListener;
import app.ads.AdToastListener;
import app.ads.DashboardActionListener;
import app.ads.DashboardNativeAdListener;
import app.ads.FinishAffinityCleanupListener;
import app.ads.FinishAffinityListener;
import app.ads.InterstitialDismissListener;
import app.ads.InterstitialReloadListener;
import app.navigation.ActivityTransition;
import app.util.ShareHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.Innovativebuild.samsungs20u.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

/**
 * The home screen: loads the ads that the other screens show, opens the gallery and the options,
 * and asks before the app exits.
 */
public class AppDashboard extends Activity {
    /**
     * These are static, so each new dashboard replaces the ads they hold, and they stay null until
     * some dashboard's onCreate has run.
     */
    public static MaxInterstitialAd interstitialAd;
    public static MaxInterstitialAd reloadableAd;
    public static InterstitialAd facebookInterstitial;
    /**
     * This is an instance field, so DashboardTest reads the ad of the dashboard it built through
     * it.
     */
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        AppLovinSdk.initializeSdk(this, AdInitListener.instance);
        interstitialAd = new MaxInterstitialAd(getString(R.string.max_interstitial_id), this);
        interstitialAd.setListener(new AdToastListener(this));
        interstitialAd.loadAd();
        reloadableAd = new MaxInterstitialAd(getString(R.string.max_reloadable_id), this);
        reloadableAd.setListener(new InterstitialReloadListener(this));
        reloadableAd.loadAd();
        facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        facebookInterstitial.setAdListener(new InterstitialDismissListener(this));
        facebookInterstitial.loadAd();
        nativeAd = new NativeAd(this, getString(R.string.fb_native_id));
        nativeAd.setAdListener(new DashboardNativeAdListener(this));
        nativeAd.loadAd();

        findViewById(R.id.open_gallery).setOnClickListener(v -> {
            // The transition is a shared instance, so each click overwrites whatever a previous
            // caller left in its fields before launching.
            ActivityTransition transition = ActivityTransition.getInstance();
            transition.activity = this;
            transition.intent = new Intent(this, MainActivity.class);
            transition.enterAnim = R.anim.fade_in;
            transition.exitAnim = R.anim.stay;
            transition.new ActivityLauncher().launch();
        });
        // The picked row index is passed on unchanged. DashboardTest expects 0 to share the app, 1
        // to rate it, 2 to open more apps and 3 to open the privacy policy.
        findViewById(R.id.open_options).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(R.array.dashboard_options, (dialog, which) -> DashboardActionListener.instance.onOptionSelected(which))
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is set on every resume, not only on create, so ShareHelper acts through whichever
        // screen has come back to the front.
        ShareHelper.activity = this;
    }

    @Override
    public void onBackPressed() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText("Exit");
        dialog.setContentText("Do you want to exit?");
        // DashboardTest expects Exit to finish without starting anything, and Rate, placed in the
        // cancel slot, to open the store page and then finish.
        dialog.setConfirmButton("Exit", new FinishAffinityListener(this));
        dialog.setCancelButton("Rate", new FinishAffinityCleanupListener(this));
        dialog.show();
    }
}
