/*
 * loadData fetches the form data, the countries and, when editing, the address for addressId.
 * showForm then binds it, and the country spinner's listener takes over. Deletion is offered in
 * the options menu and confirmed in a dialog whose listener leads on to deleteAddress. Success
 * shows a toast, sets RESULT_OK and finishes. Each dialog is stored in mCustomDialog, which
 * showError checks so that only one shows at a time.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.AddressFormBinding
import app.home.listeners.CountrySelectionListener
import app.home.listeners.EmailFocusListener
import app.model.address.AddressFormModel
import app.network.ResponseObserver
import app.ui.dialogs.AddressClickHandler
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AddEditAddressDialogClickListener
import unnamed.AddEditAddressDialogListener

/**
 * Adds an address (extra addressId empty) or edits one of the address book; at checkout a guest's
 * address comes as addressData (JSON) and goes back the same way. Request code 1008; the result is
 * RESULT_OK once the address is saved or deleted.
 */
class AddEditAddressActivity : BaseActivity() {

    /**
     * Set in onCreate before loadData runs, so every later method can use it.
     */
    lateinit var contentViewBinding: AddressFormBinding

    /** Keeps the typed region when the country spinner fires for the first time. */
    var ignoreRegionChange = false

    /**
     * Read from the intent on each access. A missing extra gives "", which means a new address and
     * is sent as is to both requests.
     */
    private val addressId: String
        get() = intent.getStringExtra("addressId") ?: ""

    fun binding() = contentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_address)
        supportActionBar?.title = getString(if (addressId.isEmpty()) R.string.new_address else R.string.edit_address)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        contentViewBinding.setShippingOption(AddressClickHandler(this))
        if (!SessionUtils.isLoggedIn(this)) {
            // The email field's focus listener is added only when no customer is logged in.
            contentViewBinding.emailLayout.editText?.onFocusChangeListener = EmailFocusListener(this)
        }
        loadData(this)
    }

    private fun showForm(form: AddressFormModel) {
        val sent = intent.getStringExtra("addressData")
        // Only a non-blank addressData replaces the address the shop returned. It also sets
        // ignoreRegionChange before the spinner is bound, so the listener sees it on its first
        // call.
        if (!sent.isNullOrBlank()) {
            form.addressData = mGson.fromJson(sent, AddressDetailsData::class.java)
            ignoreRegionChange = true
        }
        contentViewBinding.setAddressInfo(form)
        // Spinner positions follow form.countryData. A -1 from findCountryIndex (no match) is
        // coerced to 0, the first country.
        contentViewBinding.countrySpinner.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, form.countryData.map { it.name })
        contentViewBinding.countrySpinner.onItemSelectedListener = CountrySelectionListener(this)
        contentViewBinding.countrySpinner.setSelection(form.findCountryIndex().coerceAtLeast(0))
    }

    private fun showError(message: String?) {
        // While another dialog is showing, this error is dropped.
        if (mCustomDialog?.isShowing == true) {
            return
        }
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, AddEditAddressDialogListener(0, this))
            .setNegativeButton(R.string.dismiss, AddEditAddressDialogListener(1, this))
            .create()
        mCustomDialog?.show()
    }

    /** An address of the address book can be deleted from here; the first address can't. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Delete appears only for an existing address whose "addressCount" extra is above 1. A
        // missing count reads as 0, so no delete item is shown.
        if (addressId.isNotEmpty() && intent.getIntExtra("addressCount", 0) > 1) {
            menu.add(Menu.NONE, DELETE_ITEM, Menu.NONE, R.string.remove_item)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            DELETE_ITEM -> {
                mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.remove_item)
                    .setMessage(R.string.remove_address_item_msg)
                    .setPositiveButton(R.string.yes_remove_it, AddEditAddressDialogClickListener(0, this))
                    .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
                    .create()
                mCustomDialog?.show()
            }
            // Finishing here sets no result, so the caller gets RESULT_CANCELED.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        /**
         * Menu.FIRST is the item id that onOptionsItemSelected matches on.
         */
        private const val DELETE_ITEM = Menu.FIRST

        /** Loads the countries with their states and the address to edit. */
        @JvmStatic
        fun loadData(activity: AddEditAddressActivity) {
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .getAddressFormData("", SessionUtils.getCustomerToken(activity), SessionUtils.getStoreId(activity), activity.addressId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<AddressFormModel>(activity, true) {
                    override fun onNext(value: AddressFormModel) {
                        super.onNext(value)
                        // A reply that reports failure shows the shop's message with try again and
                        // dismiss.
                        if (value.success) {
                            activity.showForm(value)
                        } else {
                            activity.showError(value.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.showError(NetworkErrorHelper.getErrorMessage(activity, e))
                    }
                })
        }

        /** Deletes the address being edited; a failure offers to try again or to close. */
        @JvmStatic
        fun deleteAddress(activity: AddEditAddressActivity) {
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .deleteAddress(SessionUtils.getCustomerToken(activity), SessionUtils.getCustomerId(activity), activity.addressId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    override fun onNext(value: BaseModel) {
                        super.onNext(value)
                        if (value.success) {
                            // AlertUtils cancels any earlier toast of this activity first. A toast
                            // stays on screen after the activity finishes.
                            AlertUtils.makeToast(activity, value.message, Toast.LENGTH_LONG, activity)?.show()
                            // The result is set before finish so the caller's onActivityResult
                            // receives RESULT_OK.
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        } else {
                            activity.showDeleteError(value.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.showDeleteError(NetworkErrorHelper.getErrorMessage(activity, e))
                    }
                })
        }
    }

    /**
     * Unlike showError, this does not check for a dialog already showing. It replaces whatever
     * mCustomDialog refers to.
     */
    private fun showDeleteError(message: String?) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, AddEditAddressDialogClickListener(0, this))
            .setNegativeButton(R.string.close, AddEditAddressDialogClickListener(1, this))
            .create()
        mCustomDialog?.show()
    }
}
