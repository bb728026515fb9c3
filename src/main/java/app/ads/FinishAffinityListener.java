package app.ads;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;

import lib.dialog.StatusDialog;

public final class FinishAffinityListener implements StatusDialog.OnButtonClickListener {
    public final AppDashboard dashboard;

    public FinishAffinityListener(AppDashboard appDashboard) {
        this.dashboard = appDashboard;
    }

    @Override // lib.dialog.StatusDialog.OnButtonClickListener
    public final void onClick(StatusDialog dialog) {
        dialog.close();
        dashboard.finishAffinity();
    }
}
