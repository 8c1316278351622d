package in.nic.bhopal.ttds.helper;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import in.nic.bhopal.ttds.R;

public class DialogUtil {

    /**
     * Shows a message with a single OK button. Type 1 is for messages after which the screen has
     * nothing left to do ("no data", "saved successfully", "not authorized"): OK finishes the
     * activity, and the dialog can't be dismissed any other way. Any other type (0 for
     * validation and error messages) only closes the dialog and leaves the user on the screen.
     * Nothing is shown when the activity is already finishing.
     */
    public static void showDialog(final Activity activity, String title, String message, final int type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(type != 1);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (type == 1) {
                    activity.finish();
                }
            }
        });
        builder.show();
    }

    /**
     * A two-button question. The dialog can't be cancelled with back or an outside tap, so
     * exactly one of the listener's methods runs.
     */
    public static void openConfirmDialog(Activity activity, String title, String message, String negativeText,
                                         String positiveText, final ConfirmDialogOnClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onYesClicked();
            }
        });
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onNoClicked();
            }
        });
        builder.show();
    }

    /**
     * Same as the long form, titled with the app name and answered with YES or NO.
     */
    public static void openConfirmDialog(Activity activity, String message, ConfirmDialogOnClickListener listener) {
        if (activity == null) {
            return;
        }
        openConfirmDialog(activity, activity.getString(R.string.app_name), message, "NO", "YES", listener);
    }

    public interface ConfirmDialogOnClickListener {
        void onYesClicked();

        void onNoClicked();
    }
}
