/*
 * Confirm handler for a SweetAlert dialog. It dismisses the dialog with its animation, starts
 * ShareHelper's rating flow, then closes the dashboard and every activity below it in its task.
 */
package app.ads;

import app.util.ShareHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;

public final class FinishAffinityCleanupListener implements SweetAlertDialog.OnSweetClickListener {
    public final AppDashboard dashboard;

    public FinishAffinityCleanupListener(AppDashboard appDashboard) {
        this.dashboard = appDashboard;
    }

    @Override // cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        ShareHelper.rateApp();
        dashboard.finishAffinity();
    }
}
