package lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * An alert that shows a status with an icon: kind SUCCESS shows a check mark, any other kind an
 * alert sign.
 */
public class StatusDialog extends AlertDialog {
    public static final int SUCCESS = 2;
    public static final int WARNING = 3;

    public interface OnButtonClickListener {
        void onClick(StatusDialog dialog);
    }

    public StatusDialog(Context context, int kind) {
        super(context);
        setIcon(kind == SUCCESS ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_dialog_alert);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setMessageText(String message) {
        setMessage(message);
    }

    public void setConfirmButton(String text, OnButtonClickListener listener) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, (dialog, which) -> listener.onClick(this));
    }

    public void setCancelButton(String text, OnButtonClickListener listener) {
        setButton(DialogInterface.BUTTON_NEGATIVE, text, (dialog, which) -> listener.onClick(this));
    }

    public void close() {
        dismiss();
    }
}
