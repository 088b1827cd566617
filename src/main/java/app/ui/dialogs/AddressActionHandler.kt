/*
 * Lets a host screen confirm and delete an address on the server, or open the editor for one
 * address. deleteAddress builds a confirmation dialog, and only its positive button sends the
 * delete request. The reply shows a toast with its message and, when successful, asks the host to
 * reload its addresses; a thrown error shows a generic toast instead. Loading is turned on before
 * the request and off in both reply paths. The host activity keeps the dialog in mCustomDialog,
 * which the check below uses to avoid opening a second one.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.DismissListener
import app.checkout.SessionUtils
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Handles edit and remove actions for addresses, of the address book or of the dashboard.
class AddressActionHandler(val mContext: AddressHost, val from: String) {

    /**
     * Casts the host's context to BaseActivity at once, so a host whose context is any other type
     * throws before a dialog appears.
     */
    fun deleteAddress(addressId: String) {
        // for removing address
        val context = mContext.context as BaseActivity
        val title: String? = mContext.getString(R.string.remove_item)
        val message: String? = mContext.getString(R.string.remove_address_item_msg)
        val positiveText: String? = mContext.getString(R.string.yes_remove_it)
        val positiveListener = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                // The dialog is closed before loading starts, so the spinner is not hidden behind
                // a dialog that is still showing.
                dialog!!.dismiss()
                mContext.setLoading(true)
                val context1 = mContext.context as BaseActivity
                val id = addressId
                // The request runs on an io thread, and onNext or onError is delivered on the main
                // thread, where the toast and the host's loading state are updated.
                ApiClient.getClient()!!.create<ApiDetails>(ApiDetails::class.java).deleteAddress(SessionUtils.getCustomerToken(context1), SessionUtils.getCustomerId(context1), id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(object : ResponseObserver<BaseModel>(mContext.context as BaseActivity, false) {
                        override fun onNext(deleteAddress: BaseModel) {
                            super.onNext(deleteAddress)
                            mContext.setLoading(false)
                            val activity = mContext.context as BaseActivity
                            val message = deleteAddress.message
                            // An empty message shows no toast, but success is read only from the
                            // success flag, so a successful reply with an empty message still
                            // refreshes the list.
                            if (message.isNotEmpty()) {
                                // Cancelling the previous toast replaces it at once instead of
                                // letting long toasts queue up one after another.
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                            if (deleteAddress.success) {
                                mContext.refreshAddresses()
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // Loading is cleared on failure too, so the host never stays stuck in
                            // the loading state.
                            mContext.setLoading(false)
                            val activity = mContext.context as BaseActivity
                            val message = mContext.getString(R.string.something_went_wrong)
                            if (message.isNotEmpty()) {
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                        }
                    })
            }
        }
        val negativeText: String? = mContext.getString(R.string.cancel)
        // If the title or message is null, no dialog is built and the delete can never start.
        if (title != null && message != null) {
            // don't stack a second dialog over one that is already showing
            if (context.mCustomDialog != null && context.mCustomDialog!!.isShowing) {
                return
            }
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            builder.setTitle(title).setMessage(message).setCancelable(false)
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener)
            } else {
                // This fallback button only dismisses the dialog, so no delete is sent.
                builder.setPositiveButton(context.resources.getString(R.string.ok), DismissListener)
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, CancelClickListener)
            }
            // Storing the dialog on the activity is what lets the isShowing check above see it the
            // next time this runs.
            context.mCustomDialog = builder.create()
            context.mCustomDialog?.show()
        }
    }

    /**
     * Starts the editor with the address id and the host's current address count as extras; no
     * server call is made here.
     */
    fun editAddress(addressId: String) {
        val editAddressIntent = Intent(mContext.context, AddEditAddressActivity::class.java)
        editAddressIntent.putExtra("addressId", addressId)
        editAddressIntent.putExtra("addressCount", mContext.addressCount())
        // The result is delivered to the host's onActivityResult under request code 1008.
        mContext.startActivityForResult(editAddressIntent, 1008)
    }

    /**
     * Backs the cancel button: it closes the dialog, and the delete request is never sent.
     */
    object CancelClickListener : DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog!!.dismiss()
            }
    }

}
