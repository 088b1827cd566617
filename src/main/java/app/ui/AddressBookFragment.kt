/*
 * Lists the customer's addresses, fetched from the shop API and shown through the data binding,
 * with an AddressAdapter for the additional ones. The fragment is the AddressHost that
 * AddressActionHandler and AddressAdapter call back through setLoading, addressCount and
 * refreshAddresses. Each load raises the loading flag, then either fills the binding or shows a
 * single error dialog kept on the hosting BaseActivity. In that dialog Try again reloads and
 * Dismiss closes the screen; a 1008 result from the add-address screen also reloads.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AddressAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.databinding2.AddressBookBinding
import app.network.ResponseObserver
import app.ui.dialogs.AddressActionHandler
import app.ui.dialogs.AddressHost
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The address book inside the home screen (from the hamburger sheet and from checkout): the default
 * billing and shipping addresses and the others, each to edit or delete, and a button for a new
 * one. The argument callerFragmentName names the screen that opened it.
 */
class AddressBookFragment : Fragment(), AddressHost {

    /**
     * Assigned in onCreateView; every other member assumes it is set.
     */
    private lateinit var contentViewBinding: AddressBookBinding

    /**
     * Never null: an empty string when there are no arguments or no such key.
     */
    val callerFragmentName: String
        get() = arguments?.getString("callerFragmentName") ?: ""

    fun viewModel() = contentViewBinding

    override fun setLoading(loading: Boolean) = contentViewBinding.setLoading(loading)

    /**
     * Throws until a successful load has set addressBook on the binding.
     */
    override fun addressCount() = contentViewBinding.addressBook!!.addressCount

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_address_book, container, false)
        // The same "addressBook" tag is passed to AddressAdapter in refreshAddresses.
        contentViewBinding.setHandler(AddressActionHandler(this, "addressBook"))
        contentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        return contentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshAddresses()
    }

    override fun refreshAddresses() {
        val context = requireContext()
        contentViewBinding.setLoading(true)
        // The token and store id are read from SessionUtils on every call, so a retry uses the
        // current session; network work runs on io and results come back on the main thread.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getAddressBookData("", SessionUtils.getCustomerToken(context), SessionUtils.getStoreId(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<AddressBookResponseModel>(context, false) {
                override fun onNext(value: AddressBookResponseModel) {
                    super.onNext(value)
                    contentViewBinding.setLoading(false)
                    // A reply can arrive with success false; its otherError value
                    // "customerNotExist" marks an ended session.
                    if (value.success) {
                        contentViewBinding.setAddressBook(value)
                        // A new adapter on each load, over the additional addresses only; the
                        // default ones are shown through the binding.
                        contentViewBinding.recyclerView.adapter = AddressAdapter(this@AddressBookFragment, value.additionalAddress, "addressBook")
                    } else {
                        showError(value.message, value.otherError == "customerNotExist")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    contentViewBinding.setLoading(false)
                    // NetworkErrorHelper turns the throwable into the text shown.
                    showError(NetworkErrorHelper.getErrorMessage(context, e))
                }
            })
    }

    /** An ended session (customerNotExist) gets OK, which logs out and opens login; any other error Try again / Dismiss. */
    private fun showError(message: String?, sessionEnded: Boolean = false) {
        // A null context ends the method here; the cast requires a BaseActivity host.
        val activity = context as BaseActivity? ?: return
        // One error dialog at a time per activity: while one is showing, a new error is dropped,
        // not queued.
        if (activity.mCustomDialog?.isShowing == true) {
            return
        }
        if (sessionEnded) {
            // Not cancellable and with OK as its only button, so leaving the dialog means logging
            // out.
            activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.error).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> ViewUtils.logout(activity) }
                .create()
            activity.mCustomDialog?.show()
            return
        }
        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // The dialog is dismissed first, so a second failure can show a new one.
                refreshAddresses()
            }
            .setNegativeButton(R.string.dismiss, DialogDismissListener(this))
            .create()
        activity.mCustomDialog?.show()
    }

    /** The error dialog was closed without trying again: the address book closes too. */
    fun onDialogDismissed() {
        // Closes this screen the way Back would.
        requireActivity().onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 1008 with RESULT_OK reloads; other codes and cancelled results change nothing.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            refreshAddresses()
        }
    }
}
