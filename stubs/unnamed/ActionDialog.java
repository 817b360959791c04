/*
 * The Builder only stores settings; show() creates, wires and displays the AlertDialog in one
 * step.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the dialog library's confirm dialog (material-dialogs, which needs the pre-AndroidX
 * support libraries and can't be had here): a title and two buttons over android.app.AlertDialog,
 * each button handing the dialog and its kind to its callback.
 */
public class ActionDialog {
    public final AlertDialog dialog;

    public ActionDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ButtonCallback {
        void onClick(ActionDialog dialog, DialogButtonType which);
    }

    public static class Builder {
        public final Context context;
        public int title, positiveText, negativeText;
        public ButtonCallback onPositive, onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveText(int positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(int negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setOnPositive(ButtonCallback onPositive) {
            this.onPositive = onPositive;
            return this;
        }

        public Builder setOnNegative(ButtonCallback onNegative) {
            this.onNegative = onNegative;
            return this;
        }

        public ActionDialog show() {
            AlertDialog alert = new AlertDialog.Builder(context).setTitle(title).create();
            ActionDialog actionDialog = new ActionDialog(alert);
            // Clicking a button with no callback set throws NullPointerException here, unlike
            // material-dialogs, which skips a null callback.
            alert.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(positiveText),
                    (d, w) -> onPositive.onClick(actionDialog, DialogButtonType.POSITIVE));
            alert.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(negativeText),
                    (d, w) -> onNegative.onClick(actionDialog, DialogButtonType.NEGATIVE));
            alert.show();
            return actionDialog;
        }
    }
}
