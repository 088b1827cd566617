/*
 * Binds a guest order-lookup form, showing a progress bar while loading and validating the form
 * when its button is clicked. setLoading and setAddress store values and set dirty bits.
 * executeBindings applies only the progress-bar visibility and the click listener. The click
 * handler reaches the form through the address holder's mContext and its mContentViewBinding. If
 * every check passes, it turns loading on and sends the entered values to the guest-order-details
 * API, with the response handled on the main thread by GuestOrderDetailsCallback.
 */
package app.databinding2

import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.cartpk.android1.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails

import app.listeners.ClickListener
import app.checkout.ViewUtils
import app.checkout.SessionUtils
import app.ui.dialogs.GuestOrderDetailsCallback
import app.ui.dialogs.OrdersActivityHolder

import io.reactivex.android.schedulers.AndroidSchedulers

class OrderLookupBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : SpinnerFormBinding(bindingComponent, root, 0, bindings[9] as TextInputEditText, bindings[8] as TextInputLayout, bindings[6] as TextInputEditText, bindings[5] as TextInputLayout, bindings[7] as AppCompatSpinner, bindings[4] as TextInputEditText, bindings[3] as TextInputLayout, bindings[11] as TextInputEditText, bindings[10] as TextInputLayout), ClickListener.ClickHandler {

    /**
     * mapBindings fills twelve slots: slots 0 to 2 come from the layout's tagged views and slots 3
     * to 11 from the ids in sViewsWithIds. The private constructor casts slots 3 to 11 for the
     * superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    val mboundView0 : RelativeLayout
    val mboundView1 : AppCompatButton
    val mboundView2 : ProgressBar
    val mCallback16: View.OnClickListener

    /**
     * Dirty bits: 1 is loading, 2 is address and 4 is a full rebind. 8 and 16 record which branch
     * loading took. The field starts at -1 until init's invalidateAll sets it to 4.
     */
    var mDirtyFlags = -1L
    companion object {

        @JvmField
        val sViewsWithIds : SparseIntArray
        init {
            val views = SparseIntArray()
            views.put(R.id.order_id_til, 3)
            views.put(R.id.order_id, 4)
            views.put(R.id.last_name_til, 5)
            views.put(R.id.last_name, 6)
            views.put(R.id.order_by_spinner, 7)
            views.put(R.id.email_til, 8)
            views.put(R.id.email, 9)
            views.put(R.id.zip_til, 10)
            views.put(R.id.zip, 11)
            sViewsWithIds = views
        }
    }
    init {

        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)

        mboundView1 = bindings[1] as AppCompatButton
        mboundView1.setTag(null)

        mboundView2 = bindings[2] as ProgressBar
        mboundView2.setTag(null)

        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback16 = ClickListener(this, 1)
        invalidateAll()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so setters called during binding queue their bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val loading = this.mLoading

        // Mask 5 is loading or a full rebind. loading true makes the progress bar VISIBLE; false
        // or null (safeUnbox gives false) makes it GONE.
        val ifFalseViewVISIBILITYViewVISIBLE = if ((dirtyFlags and 5L) != 0L) {
            val booleanBoolean = ViewDataBinding.safeUnbox(loading)
            if ((dirtyFlags and 5L) != 0L) {

                dirtyFlags = dirtyFlags or (if (booleanBoolean) 16L else 8L)
            }
            (if (booleanBoolean) View.VISIBLE else View.GONE)
        } else {
            0
        }
        // The listener is attached only on a full rebind, because mCallback16 is fixed in init.
        if ((dirtyFlags and 4L) != 0L) {

            this.mboundView1.setOnClickListener(mCallback16)
        }
        if ((dirtyFlags and 5L) != 0L) {

            mboundView2.setVisibility(ifFalseViewVISIBILITYViewVISIBLE)
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 4, which matches both masks tested in executeBindings, so the listener and
            // the visibility are both applied.
            mDirtyFlags = 4L
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun setLoading(loading: Boolean?) {
        this.mLoading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }
    /**
     * Bit 2 is outside masks 4 and 5, so a new address changes no view here. The holder is read
     * only when the button is clicked.
     */
    override fun setAddress(address: OrdersActivityHolder?) {
        this.mAddress = address
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
    // Validates the lookup form and, when every field is valid, requests the guest order details
    override fun onClick(sourceId: Int, callbackArg_0: View?) {

        val address = this.mAddress
        // Nothing is validated or sent until setAddress has supplied a holder.
        if (address != null) {


            var isValid: Boolean

            // orderBy "zip" checks only that the zip is not blank. Any other value requires an
            // email that is not blank and that, once trimmed, matches Patterns.EMAIL_ADDRESS.
            if (address.mContext.orderBy == "zip") {
                if (!address.mContext.mContentViewBinding.zip.text!!.toString().isBlank()) {

                    address.mContext.mContentViewBinding.zipTil.isErrorEnabled = false
                    address.mContext.mContentViewBinding.zipTil.error = null
                    isValid = true
                } else {
                    address.mContext.mContentViewBinding.zipTil.error = address.mContext.getString(R.string.zip_code) + " " + address.mContext.getString(R.string.is_required)
                    ViewUtils.shakeView(address.mContext, address.mContext.mContentViewBinding.zipTil)
                    address.mContext.mContentViewBinding.zip.requestFocus()
                    isValid = false
                }
            } else {
                if (address.mContext.mContentViewBinding.email.text!!.toString().isBlank()) {
                    address.mContext.mContentViewBinding.emailTil.error = address.mContext.getString(R.string.email) + " " + address.mContext.getString(R.string.is_required)
                    ViewUtils.shakeView(address.mContext, address.mContext.mContentViewBinding.emailTil)
                    address.mContext.mContentViewBinding.email.requestFocus()
                    isValid = false
                } else {
                    if (!(Patterns.EMAIL_ADDRESS.matcher(address.mContext.mContentViewBinding.email.text!!.toString().trim()).matches())) {
                        address.mContext.mContentViewBinding.emailTil.error = address.mContext.getString(R.string.enter_a_valid) + " " + address.mContext.getString(R.string.email)
                        ViewUtils.shakeView(address.mContext, address.mContext.mContentViewBinding.emailTil)
                        address.mContext.mContentViewBinding.email.requestFocus()
                        isValid = false
                    } else {
                        address.mContext.mContentViewBinding.emailTil.isErrorEnabled = false
                        address.mContext.mContentViewBinding.emailTil.error = null
                        isValid = true
                    }
                }

            }

            // From here on, the last-name and order-id checks can only lower isValid, so the
            // request is sent only if all three checks pass. Example: orderBy "zip", zip "12345",
            // last name "  " and order id "100" give true, then false, so nothing is sent.
            if (address.mContext.mContentViewBinding.lastName.text!!.toString().trim().isEmpty()) {
                address.mContext.mContentViewBinding.lastNameTil.error = address.mContext.getString(R.string.last_name) + " " + address.mContext.getString(R.string.is_required)
                ViewUtils.shakeView(address.mContext, address.mContext.mContentViewBinding.lastNameTil)
                address.mContext.mContentViewBinding.lastName.requestFocus()
                isValid = false
            } else {
                address.mContext.mContentViewBinding.lastNameTil.isErrorEnabled = false
                address.mContext.mContentViewBinding.lastNameTil.error = null
            }


            // Each failing check calls requestFocus in turn, so when several fields fail, focus
            // ends on the last one that failed; an empty order id takes it last.
            if (address.mContext.mContentViewBinding.orderId.text!!.toString().trim().isEmpty()) {
                address.mContext.mContentViewBinding.orderIdTil.error = address.mContext.getString(R.string.order_id) + " " + address.mContext.getString(R.string.is_required)
                ViewUtils.shakeView(address.mContext, address.mContext.mContentViewBinding.orderIdTil)
                address.mContext.mContentViewBinding.orderId.requestFocus()
                isValid = false
            } else {
                address.mContext.mContentViewBinding.orderIdTil.isErrorEnabled = false
                address.mContext.mContentViewBinding.orderIdTil.error = null
            }
            if (isValid) {
                // Turns on loading in the content binding before the request starts.
                address.mContext.mContentViewBinding.setLoading(true)
                // All four fields are sent as raw, untrimmed text whatever orderBy is. The
                // getClient()!! throws if no client is returned. The call runs on the io
                // scheduler, and its result is delivered on the main thread.
                ApiClient.getClient()!!.create(ApiDetails::class.java).getGuestOrderDetails(SessionUtils.getStoreId(address.mContext), address.mContext.orderBy, address.mContext.mContentViewBinding.orderId.text!!.toString(), address.mContext.mContentViewBinding.lastName.text!!.toString(), address.mContext.mContentViewBinding.email.text!!.toString(), address.mContext.mContentViewBinding.zip.text!!.toString())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(GuestOrderDetailsCallback(address, address.mContext, true))
            }
        }
    }

}
