/*
 * Robolectric tests for the dashboard, each on a freshly launched app from Device.dashboard().
 * They check that the native ad fills its layout and registers its clickable views. They check
 * that the three interstitials react as the dashboard's listeners make them when shown. They also
 * check that the four options start the expected share and view intents, and that both buttons of
 * the back dialog finish the activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.DashboardNativeAdListener;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The store link is built from the package name, as ShareHelper.rateApp builds it.
     */
    private static final String STORE_PAGE = "market://details?id=com.Innovativebuild.samsungs20u";
    private AppDashboard dashboard;

    @Before
    public void openDashboard() throws Exception {
        dashboard = Device.dashboard();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void adsAreLoadedBoundAndHandledWhenClosed() {
        ViewGroup container = dashboard.findViewById(R.id.native_ad_container);
        // Before any ad loads, the container holds one placeholder child whose call-to-action is
        // hidden; a bound ad is expected next to it at index 1.
        assertEquals(View.INVISIBLE, container.getChildAt(0).findViewById(R.id.native_ad_call_to_action).getVisibility());

        // Setting the ad's fields and calling loadAd again makes the listener bind known text,
        // which the next assertion reads back in layout order.
        NativeAd nativeAd = dashboard.nativeAd;
        nativeAd.advertiserName = "Advertiser";
        nativeAd.adBodyText = "Body";
        nativeAd.adSocialContext = "Social";
        nativeAd.adCallToAction = "Install";
        nativeAd.sponsoredTranslation = "Sponsored";
        nativeAd.loadAd();
        View ad = container.getChildAt(1);
        assertEquals(List.of("Advertiser", "Body", "Social", "Install", "Sponsored"), List.of(text(ad, R.id.native_ad_title),
                text(ad, R.id.native_ad_body), text(ad, R.id.native_ad_social_context),
                text(ad, R.id.native_ad_call_to_action), text(ad, R.id.native_ad_sponsored_label)));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // Only the title and the call-to-action are registered as clickable, in that order.
        assertEquals(List.of(ad.findViewById(R.id.native_ad_title), ad.findViewById(R.id.native_ad_call_to_action)), nativeAd.clickableViews);
        ViewGroup choices = dashboard.findViewById(R.id.ad_choices_container);
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);

        assertTrue(AppDashboard.facebookInterstitial.isAdLoaded());
        // The first interstitial is expected to show a "Success" toast once shown. The reloadable
        // one is expected to be ready again right after it is shown.
        AppDashboard.interstitialAd.showAd();
        assertEquals("Success", text(ShadowToast.getLatestToast().getView(), R.id.text));
        AppDashboard.reloadableAd.showAd();
        assertTrue(AppDashboard.reloadableAd.isReady());
    }

    @Test
    public void nativeAdListenerIgnoresAnAdThatIsNotTheDashboards() {
        // An ad other than dashboard.nativeAd must not add a view, so the container keeps only its
        // placeholder.
        new DashboardNativeAdListener(dashboard).onAdLoaded(new NativeAd(dashboard, "other"));
        assertEquals(1, ((ViewGroup) dashboard.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void optionsShareAndRateTheAppAndOpenItsPages() {
        String[] opened = new String[4];
        // Each pass reopens the options dialog, since picking an item closes it. Option 0 goes
        // through a chooser, so its text is read from the wrapped EXTRA_INTENT; the other three
        // are ACTION_VIEW intents, read by their data string.
        for (int option = 0; option < 4; option++) {
            dashboard.findViewById(R.id.open_options).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
            Intent intent = shadowOf(dashboard).getNextStartedActivity();
            opened[option] = option == 0 ? intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT) : intent.getDataString();
        }
        assertEquals(List.of("https://play.google.com/store/apps/details?id=com.Innovativebuild.samsungs20u", STORE_PAGE,
                dashboard.getString(R.string.more_apps_url), dashboard.getString(R.string.privacy_policy_url)), List.of(opened));
    }

    /**
     * Shared by both back-dialog tests, it fails early if the dialog did not appear and stay
     * showing.
     */
    private SweetAlertDialog pressBack() {
        dashboard.onBackPressed();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitOnTheBackDialogClosesTheApp() {
        SweetAlertDialog dialog = pressBack();
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Running the looper lets any work posted by the click finish before the checks.
        Device.wait(0);
        assertFalse(dialog.isShowing());
        assertTrue(dashboard.isFinishing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void rateOnTheBackDialogOpensTheStorePageThenClosesTheApp() {
        pressBack().getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        Device.wait(0);
        // Rate opens the same store page as rateApp, then the dashboard finishes.
        assertEquals(STORE_PAGE, shadowOf(dashboard).getNextStartedActivity().getDataString());
        assertTrue(dashboard.isFinishing());
    }
}
