/*
 * Shows a loaded native ad on the dashboard and sets up its clicks. Only onAdLoaded has a body. It
 * first checks that the ad passed in is the dashboard's current nativeAd. It then inflates the
 * nativead layout into the native ad container, fills the AdChoices slot, copies the ad's text
 * into the views and registers the clickable views. The listener reads dashboard.nativeAd again on
 * each use, so that shared field must stay set to this ad until binding ends.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;
import com.Innovativebuild.samsungs20u.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class DashboardNativeAdListener implements NativeAdListener {

    public final AppDashboard dashboard;

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {

        // Skips a callback for any ad other than the one the dashboard holds now, for example an
        // older load that finishes after nativeAd was replaced or set to null.
        if (dashboard.nativeAd == null || dashboard.nativeAd != ad) {
            return;
        }
        // Clears any earlier view registration on this ad before binding it to the newly inflated
        // layout.
        dashboard.nativeAd.unregisterView();

        NativeAdLayout adView = dashboard.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(dashboard);
        // Passing the container with attachToRoot false gives the layout its layout params without
        // attaching it, so the next line adds it by hand.
        LinearLayout adViewNative = (LinearLayout) inflater.inflate(R.layout.nativead, adView, false);
        adView.addView(adViewNative);

        // This AdChoices container is looked up on the whole activity, not inside the inflated
        // layout. It is emptied first so that only one options view sits at index 0.
        LinearLayout adChoicesContainer = dashboard.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(dashboard, dashboard.nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adViewNative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewNative.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewNative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewNative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewNative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewNative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewNative.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(dashboard.nativeAd.getAdvertiserName());
        nativeAdBody.setText(dashboard.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(dashboard.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action. The text is still set either way.
        nativeAdCallToAction.setVisibility(dashboard.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(dashboard.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(dashboard.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button take clicks; the media and icon views are passed to the
        // call below as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the clickable view
        dashboard.nativeAd.registerViewForInteraction(adViewNative, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}

    public DashboardNativeAdListener(AppDashboard dashboard) {
        this.dashboard = dashboard;
    }
}
