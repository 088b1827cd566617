/*
 * Shows a dialog built from a data-bound layout: onCreateView inflates it, clears the window
 * background and sets a PresenterHolder wrapping this dialog as the binding's handler.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ItemBinding
import app.ui.dialogs.PresenterHolder
import com.cartpk.android1.R

class CameraSearchChoiceDialog : DialogFragment() {

    lateinit var binding: ItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_search_choice_dialog, container, false)
        // The safe calls make this step do nothing when there is no dialog or window yet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setHandler(PresenterHolder(this))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
