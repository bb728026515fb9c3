/*
 * Shows a native banner ad on MainActivity once it loads. onAdLoaded first checks that the loaded
 * ad is the activity's current nativeBannerAd. It then inflates native_ad_layout_1 into the banner
 * container, adds the AdChoices view, fills the text fields and registers the call-to-action
 * button for clicks. Every other callback is empty. The activity's nativeBannerAd field is read on
 * each step, so it must stay set to this ad while binding.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Innovativebuild.samsungs20u.MyMainClasses.MainActivity;
import com.Innovativebuild.samsungs20u.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class MainNativeBannerAdListener implements NativeAdListener {

    public final MainActivity activity;

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {

        // Ignores a load for any ad other than the one the activity holds, including when
        // nativeBannerAd has been set to null.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Unregisters any earlier binding before this ad is attached to the new layout.
        activity.nativeBannerAd.unregisterView();

        // Add the Native Ad to your Native Ad Layout
        NativeAdLayout adView = activity.findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated with the container's layout params but not attached, and is added
        // on the next line.
        LinearLayout natvAd = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, adView, false);
        adView.addView(natvAd);

        // Populate the Native Ad Object
        RelativeLayout adChoicesContainer = natvAd.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = natvAd.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = natvAd.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = natvAd.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = natvAd.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = natvAd.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button takes clicks; the title is shown but not registered.
        clickableViews.add(nativeAdCallToAction);

        // This overload gets the icon view and no media view, matching a banner layout that has no
        // media area.
        activity.nativeBannerAd.registerViewForInteraction(natvAd, nativeAdIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}

    public MainNativeBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }
}
