package in.nic.bhopal.ttds.customview;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import in.nic.bhopal.ttds.R;

/**
 * A utility class for displaying progress dialogs
 */
public class MyProgressDialog {

    /**
     * Holds only the most recently shown dialog; hideProgress dismisses that one alone.
     */
    private Dialog mDialog;


    /**
     * Creates a new instance of this utility class
     *
     * @return a new instance of this utility class
     */
    public static MyProgressDialog getInstance() {
        // Each call returns a separate instance, so show and hide must go through the same object.
        return new MyProgressDialog();
    }

    /**
     * Shows a non-cancelable progress dialog; the message and cancelable flag are not used
     *
     * @param message    dialog message
     * @param cancelable true if the dialog is cancelable, false otherwise
     */
    public void showProgress(Activity context, String message, final boolean cancelable) {
        try {
            hideProgress();
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.progress_bar_dialog);
            // The transparent window background lets only the layout's own shape show.
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides a shown progress dialog
     */
    public void hideProgress() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                // Cleared after dismissal so a later hideProgress does nothing.
                mDialog = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

}
