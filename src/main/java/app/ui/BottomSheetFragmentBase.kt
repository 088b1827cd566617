/*
 * Base bottom sheet fragment that ignores outside taps, opens at full screen height, and when
 * destroyed clears the host activity's subscriptions, cancels pending network calls and re-enables
 * touch. Its dialog is a BackPressDialog, so back finishes the host activity instead of
 * dismissing. Subclasses release view references by overriding clearViews, which runs right after
 * the view is destroyed.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.network.ApiClient

open class BottomSheetFragmentBase : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog { // back press finishes the host activity
        return BackPressDialog(this, activity!!, theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling disabled, outside taps do not close the sheet, so it closes only through
        // code.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists here because onCreateDialog runs before onCreateView, so the
        // expand listener is in place before the first show.
        dialog?.setOnShowListener(ExpandOnShowListener.instance)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BaseActivity).mCompositeDisposable.clear()
        // Drops every queued and running call on the client's dispatcher, so no response arrives
        // for a destroyed sheet.
        ApiClient.getDispatcher().cancelAll()
        // Needs the fragment still attached, since context!! throws once it is detached.
        ViewUtils.enableTouchEvents(context!!)
    }

    open fun clearViews() {}

    internal class ExpandOnShowListener : DialogInterface.OnShowListener {
        companion object {
            val instance = ExpandOnShowListener()
        }

        override fun onShow(dialog: DialogInterface?) {
            val view = (dialog as BottomSheetDialog).findViewById<View>(com.cartpk.android1.R.id.design_bottom_sheet)
            if (view != null) {
                val behavior = BottomSheetBehavior.from(view)
                // A peek height equal to the screen height makes the collapsed state show the
                // whole sheet.
                behavior.setPeekHeight(ViewUtils.screenHeight)
            }
        }
    }
}
