/*
 * Shows a quantity picker with five preset choices and an entry row that asks for a custom
 * quantity. Each view gets a ClickListener created once in init with an id from 1 to 6, and
 * ClickListener passes that id back to onClick here. For ids 1 to 5, onClick sends the matching
 * string resource to CartQtyUpdater.updateQty. For id 6, it closes the popup and opens a dialog
 * where the user types a quantity. The listeners are attached only when invalidateAll has set the
 * bit 0x2. sortViewModel is read when a click happens, so it has to be set before any click has an
 * effect.
 */
package app.databinding2

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as BindingR
import app.checkout.CloseDialogListener
import app.checkout.QuantityClickListener
import app.listeners.ClickListener
import app.ui.CartCheckoutFragment
import app.ui.dialogs.CartQtyUpdater
import app.util.AlertUtils
import com.cartpk.android1.R
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity

class QuantityDialogBinding(e: DataBindingComponent?, view: View) : SortBinding(e, view, 0), ClickListener.ClickHandler {
    /**
     * Holds bit 0x1 for a new sortViewModel and bit 0x2 for a full rebind. Shared access goes
     * through synchronized(this).
     */
    var mDirtyFlags: Long = -1
    val rootLayout: LinearLayout
    val oneView: TextView
    val twoView: TextView
    val threeView: TextView
    val fourView: TextView
    val fiveView: TextView
    val enterQtyView: RelativeLayout
    // listeners
    val fiveListener: View.OnClickListener
    val sixListener: View.OnClickListener
    val threeListener: View.OnClickListener
    val fourListener: View.OnClickListener
    val twoListener: View.OnClickListener
    val oneListener: View.OnClickListener

    init {
        // The seven slots are cast in order to the types below, so a layout whose views differ in
        // type or order fails here with ClassCastException.
        val bindings: Array<Any?> = ViewDataBinding.mapBindings(e, view, 7, null, null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        oneView = bindings[1] as TextView
        oneView.setTag(null)
        twoView = bindings[2] as TextView
        twoView.setTag(null)
        threeView = bindings[3] as TextView
        threeView.setTag(null)
        fourView = bindings[4] as TextView
        fourView.setTag(null)
        fiveView = bindings[5] as TextView
        fiveView.setTag(null)
        enterQtyView = bindings[6] as RelativeLayout
        enterQtyView.setTag(null)
        view.setTag(BindingR.id.dataBinding, this)
        // The second argument is the sourceView value that onClick switches on. sixListener goes
        // to enterQtyView, which is the custom-quantity path.
        fiveListener = ClickListener(this, 5)
        sixListener = ClickListener(this, 6)
        threeListener = ClickListener(this, 3)
        fourListener = ClickListener(this, 4)
        twoListener = ClickListener(this, 2)
        oneListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only this bit leads executeBindings to attach the listeners, and init sets it for
            // the first bind.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setSortViewModel(sortViewModel: CartQtyUpdater?) {
        this.sortViewModel = sortViewModel
        synchronized(this) {
            // executeBindings never tests 0x1. Nothing on screen depends on the model, because
            // onClick reads it fresh on each click.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x2L != 0L) {
            oneView.setOnClickListener(oneListener)
            twoView.setOnClickListener(twoListener)
            threeView.setOnClickListener(threeListener)
            fourView.setOnClickListener(fourListener)
            fiveView.setOnClickListener(fiveListener)
            enterQtyView.setOnClickListener(sixListener)
        }
    }

    /**
     * Every branch reads this.sortViewModel at click time, and while it is null a click does
     * nothing.
     */
    override fun onClick(sourceView: Int, view: View) {
        when (sourceView) {
            1 -> {
                val sortViewModel: CartQtyUpdater? = this.sortViewModel
                if (sortViewModel != null) {
                    // The quantity is passed as the text of a string resource, so it reaches
                    // updateQty as a String and not as a number.
                    sortViewModel.updateQty(oneView.resources.getString(R.string.one))
                }
            }
            2 -> {
                val sortViewModel: CartQtyUpdater? = this.sortViewModel
                if (sortViewModel != null) {
                    sortViewModel.updateQty(twoView.resources.getString(R.string.two))
                }
            }
            3 -> {
                val sortViewModel: CartQtyUpdater? = this.sortViewModel
                if (sortViewModel != null) {
                    sortViewModel.updateQty(threeView.resources.getString(R.string.three))
                }
            }
            4 -> {
                val sortViewModel: CartQtyUpdater? = this.sortViewModel
                if (sortViewModel != null) {
                    sortViewModel.updateQty(fourView.resources.getString(R.string.four))
                }
            }
            5 -> {
                val sortViewModel: CartQtyUpdater? = this.sortViewModel
                if (sortViewModel != null) {
                    sortViewModel.updateQty(fiveView.resources.getString(R.string.five))
                }
            }
            6 -> {
                // asks for a custom quantity in a dialog
                val sortViewModel: CartQtyUpdater? = this.sortViewModel
                if (sortViewModel != null) {
                    // The quantity popup is dismissed first, so only the new dialog remains on
                    // screen.
                    sortViewModel.popup.dismiss()

                    val context = sortViewModel.context
                    // position of cart item
                    val position: Int = sortViewModel.pos
                    val currentFragment: CartCheckoutFragment? = sortViewModel.cartSheet
                    if (context != null) {
                        // This cast throws ClassCastException if the updater's context is not a
                        // BaseActivity.
                        val baseActivity: BaseActivity = (context as BaseActivity)
                        // Any custom dialog still showing is dismissed so that two dialogs do not
                        // stack.
                        if (baseActivity.mCustomDialog != null) {
                            val shownDialog: Dialog = baseActivity.mCustomDialog!!
                            if (shownDialog.isShowing) {
                                baseActivity.mCustomDialog?.dismiss()
                            }
                        }

                        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        builder.setTitle(context.getString(R.string.enter_quantity))
                        val initView: View = baseActivity.getLayoutInflater().inflate(R.layout.dialog_enter_qty, null)
                        builder.setView(initView)
                        // Not cancelable, so back and outside taps do nothing, and only the
                        // buttons wired below can close it.
                        builder.setCancelable(false)

                        // createDialog may return null, and then nothing is shown.
                        val dialog: Dialog? = AlertUtils.createDialog(builder, baseActivity)

                        dialog?.show()
                        // Uses mCustomDialog rather than the local dialog. This depends on
                        // AlertUtils.createDialog having stored the dialog there, or the !!
                        // below throws.
                        val customDialogWindow: Window? = baseActivity.mCustomDialog?.window
                        // The soft keyboard is requested to stay visible so the user can type a
                        // quantity straight away.
                        customDialogWindow!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

                        // These lookups run after show() and read from mCustomDialog. Each !!
                        // throws if the view id is not in the dialog's layout.
                        val qtyTextInputLayout: TextInputLayout = baseActivity.mCustomDialog!!.findViewById(R.id.qty_til)!!
                        val saveButton: AppCompatTextView = baseActivity.mCustomDialog!!.findViewById(R.id.save_btn)!!
                        // The save handler gets the input layout, the context, the cart position
                        // and the fragment. cartSheet must be non-null here, or !! throws.
                        saveButton.setOnClickListener(QuantityClickListener(qtyTextInputLayout, context, position, currentFragment!!))

                        val cancelButton: AppCompatTextView = baseActivity.mCustomDialog!!.findViewById(R.id.cancel_btn)!!
                        cancelButton.setOnClickListener(CloseDialogListener(context))
                    }
                }
            }
        }
    }
}
