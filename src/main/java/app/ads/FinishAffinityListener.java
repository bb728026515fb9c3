/*
 * Confirm handler for a SweetAlert dialog. It dismisses the dialog with its animation, then closes
 * the dashboard and every activity below it in the same task.
 */
package app.ads;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;

public final class FinishAffinityListener implements SweetAlertDialog.OnSweetClickListener {
    public final AppDashboard dashboard;

    public FinishAffinityListener(AppDashboard appDashboard) {
        this.dashboard = appDashboard;
    }

    @Override // cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        dashboard.finishAffinity();
    }
}
