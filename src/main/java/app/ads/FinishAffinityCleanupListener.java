package app.ads;

import app.util.ShareHelper;

import com.Innovativebuild.samsungs20u.MyMainClasses.AppDashboard;

import lib.dialog.StatusDialog;

public final class FinishAffinityCleanupListener implements StatusDialog.OnButtonClickListener {
    public final AppDashboard dashboard;

    public FinishAffinityCleanupListener(AppDashboard appDashboard) {
        this.dashboard = appDashboard;
    }

    @Override // lib.dialog.StatusDialog.OnButtonClickListener
    public final void onClick(StatusDialog dialog) {
        dialog.close();
        ShareHelper.rateApp();
        dashboard.finishAffinity();
    }
}
