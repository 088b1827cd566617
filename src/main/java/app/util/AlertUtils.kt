package app.util

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.lorvilia.mobikul.activities.BaseActivity

/** Toasts and dialogs shown on a BaseActivity, one at a time, and the text helpers of the bindings. */
object AlertUtils {

    /** Replaces the activity's toast with a new one, which the caller shows. */
    @JvmStatic
    fun makeToast(context: Context, message: String?, duration: Int, activity: BaseActivity?): Toast? {
        activity?.mToast?.cancel()
        val toast = Toast.makeText(context, message, duration)
        activity?.mToast = toast
        return toast
    }

    /** Builds the activity's dialog; null while another one of its dialogs is showing. */
    @JvmStatic
    fun createDialog(builder: AlertDialog.Builder, activity: BaseActivity?): Dialog? {
        if (activity?.mCustomDialog?.isShowing == true) {
            return null
        }
        val dialog = builder.create()
        activity?.mCustomDialog = dialog
        return dialog
    }

    /** The message followed by the value, as string concatenation writes it ("null" for null). */
    @JvmStatic
    fun formatMessage(message: String?, value: Any?) = message + value

    @JvmStatic
    fun setButtonTint(context: Context, colorRes: Int, button: CompoundButton) =
        CompoundButtonCompat.setButtonTintList(button, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}
