/*
 * Builds an alert dialog and shows it on a BaseActivity, storing it in mCustomDialog.
 * CloseDialogListener and QuantityClickListener later dismiss the dialog through that same field,
 * and while it is showing any new call is ignored.
 */
package app.checkout

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

class DialogHelper  {

    companion object {
        fun show(activity: BaseActivity?,
                 title : String?,
                 message : String?,
                 cancelable : Boolean = true,
                 posBtnText : String?  = null,
                 posBtnListener : DialogInterface.OnClickListener?  = null,
                 navBtnText : String? = null,
                 navBtnListener : DialogInterface.OnClickListener? = null)  {

            // With no activity, title or message, the call returns without showing anything.
            if (activity == null || title == null || message == null) {
                return;
            }

            // Only one stored dialog shows at a time, so a second call made while the first is
            // visible is dropped, not queued.
            if (activity.mCustomDialog?.isShowing == true) {
                return;
            }

            val alertBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            alertBuilder.setTitle(title);
            alertBuilder.setMessage(message);
            alertBuilder.setCancelable(cancelable);
            // A custom positive button needs both its text and its listener; if either is null, an
            // ok button from resources takes its place.
            if (posBtnText != null && posBtnListener != null) {
                alertBuilder.setPositiveButton(posBtnText, posBtnListener);
            } else {
                alertBuilder.setPositiveButton(activity.resources.getString(R.string.ok), DismissListener);
            }

            // The negative button appears only when both its text and its listener are given.
            if (navBtnText != null && navBtnListener != null) {
                alertBuilder.setNegativeButton(navBtnText, navBtnListener);
            }

            // kept on the activity so a later call can see that a dialog is already showing
            activity.mCustomDialog = alertBuilder.create();
            activity.mCustomDialog?.show();
        }
    }
}
