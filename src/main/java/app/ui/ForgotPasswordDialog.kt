/*
 * Dialog fragment that shows a data-bound forgot-password form. The form model is filled from the
 * "email" argument and a ForgotPasswordHolder is bound as its view model. The dialog cannot be
 * dismissed by back press or outside touch, and its window gets a transparent background and no
 * title.
 */
package app.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.EditFormBinding
import app.model.address.ValueHolder
import app.ui.dialogs.ForgotPasswordHolder
import com.cartpk.android1.R

class ForgotPasswordDialog : DialogFragment() {

    lateinit var contentViewBinding: EditFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forgot_password_dialog,
            container,
            false
        )
        isCancelable = false
        contentViewBinding.setEnabled(false)
        // Arguments must have been set before the view is created; a missing "email" entry gives a
        // null value.
        contentViewBinding.formModel =
            ValueHolder(arguments!!.getString("email"))
        contentViewBinding.viewModel = ForgotPasswordHolder(this)
        contentViewBinding.titleText.setTypeface(null, Typeface.BOLD)
        contentViewBinding.submitButton.setTypeface(null, Typeface.BOLD)

        // Safe calls skip window styling when there is no dialog. requestFeature has to run before
        // the window's content is set.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return contentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
