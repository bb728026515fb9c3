/*
 * Turns a chosen menu option index into a ShareHelper call: 0 shares the app, 1 rates it, 2 shows
 * more apps and 3 shows the privacy policy.
 */
package app.ads;

import app.util.ShareHelper;

import lib.menu.OnOptionSelectedListener;

public final class DashboardActionListener implements OnOptionSelectedListener {
    public static final DashboardActionListener instance = new DashboardActionListener();

    @Override // lib.menu.OnOptionSelectedListener
    public final void onOptionSelected(int i) {
        // Any other index falls through with no action.
        if (i == 0) {
            ShareHelper.shareApp();
        } else if (i == 1) {
            ShareHelper.rateApp();
        } else if (i == 2) {
            ShareHelper.showMoreApps();
        } else if (i == 3) {
            ShareHelper.showPrivacyPolicy();
        }
    }
}
