/*
 * A checkout step that loads the cart's address info and, once an address is selected, the
 * shipping methods for it, drawn as radio buttons. loadAddressInfo leads into loadShippingMethods
 * whenever selectedAddressData is set; picking an address, adding one (request 1008) or retrying
 * repeats only that second request. The group's listener writes the chosen method code back into
 * the address model. Progress is shown on the CheckoutActivity's binding, so the fragment must
 * live in that activity, and each error dialog's listener decides what Try again repeats.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.CheckoutAddressBinding2
import app.network.ResponseObserver
import app.ui.dialogs.AddressFragmentLauncher
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ShippingMethodsResetClickListener

/**
 * The shipping step of CheckoutActivity: the address to ship to (saved ones, or a new one) and the
 * shipping methods the shop offers for it; Next goes on to review and payment.
 */
class BillingAddressFragment : Fragment() {

    /**
     * Assigned in onCreateView; contentBinding and presenter both return this same object.
     */
    lateinit var mContentViewBinding: CheckoutAddressBinding2

    /** The binding under the other names the step's listeners use. */
    val contentBinding get() = mContentViewBinding
    val presenter get() = mContentViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_info, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's paymentMethod variable receives an AddressFragmentLauncher for this
        // fragment.
        mContentViewBinding.setPaymentMethod(AddressFragmentLauncher(this))
        mContentViewBinding.scrollView.setOnScrollChangeListener(NextButtonScrollListener(this))
        // Each button's tag holds its method code; when the group is cleared, checkedId is
        // View.NO_ID, no view matches, and null is stored.
        mContentViewBinding.shippingMethodRg.setOnCheckedChangeListener { group, checkedId ->
            mContentViewBinding.address?.selectedShippingMethod = group.findViewById<View>(checkedId)?.tag?.toString()
        }
        loadAddressInfo()
    }

    /**
     * Throws if the host is not a CheckoutActivity.
     */
    private fun setLoading(loading: Boolean) = (activity as CheckoutActivity).mContentViewBinding.setLoading(loading)

    private fun loadAddressInfo() {
        // Returns early once the fragment is detached.
        val context = context ?: return
        setLoading(true)
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getCheckoutAddressInfo(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getQuoteId(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<CheckoutAddressInfoResponseModel>(context, true) {
                override fun onNext(addressInfo: CheckoutAddressInfoResponseModel) {
                    super.onNext(addressInfo)
                    setLoading(false)
                    if (!addressInfo.success) {
                        // AddressErrorClickListener gets the failed reply and decides what its Try
                        // again does.
                        showError(addressInfo.message, AddressErrorClickListener(this@BillingAddressFragment, addressInfo))
                        return
                    }
                    mContentViewBinding.setAddress(addressInfo)
                    // Without a selected address nothing more loads until the customer picks or
                    // adds one.
                    if (addressInfo.selectedAddressData != null) loadShippingMethods()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setLoading(false)
                    showError(NetworkErrorHelper.getErrorMessage(context, e), FinishActivityClickListener(this@BillingAddressFragment))
                }
            })
    }

    private fun loadShippingMethods() {
        val context = context ?: return
        // Needs both loaded address info and a selected address, otherwise no request is made.
        val address = mContentViewBinding.address?.selectedAddressData ?: return
        setLoading(true)
        // The id "new" marks an address typed in but not saved, whose fields go along as
        // newAddressRequestData; a saved address sends only its id.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getShippingMethods(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getQuoteId(context), address.id,
                if (address.id == "new") mContentViewBinding.address!!.newAddressRequestData else null, SessionUtils.getCurrencyCode(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<ShippingMethodsModel>(context, true) {
                override fun onNext(shippingMethods: ShippingMethodsModel) {
                    super.onNext(shippingMethods)
                    setLoading(false)
                    // The reply replaces the binding's model, and showShippingMethods redraws from
                    // it.
                    mContentViewBinding.updateShippingMethods(shippingMethods)
                    showShippingMethods()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setLoading(false)
                    // Try again goes through ShippingMethodsResetClickListener rather than
                    // straight to a reload.
                    showError(NetworkErrorHelper.getErrorMessage(context, e), ShippingMethodsResetClickListener(0, this@BillingAddressFragment))
                }
            })
    }

    /** One radio button a shipping method, the one the cart has already checked. */
    fun showShippingMethods() {
        val group = mContentViewBinding.shippingMethodRg
        // Rebuilt from scratch each time, so buttons from an earlier reply never remain.
        group.removeAllViews()
        // Read once before the loop; group.check below fires the group listener, which writes the
        // same code back.
        val selected = mContentViewBinding.address?.selectedShippingMethod
        mContentViewBinding.shippingMethodsModel?.shippingMethods?.forEach { carrier ->
            carrier.method.forEach { method ->
                val button = RadioButton(context).apply {
                    // Ids are generated because the buttons come from data; the method code
                    // travels in the tag.
                    id = View.generateViewId()
                    tag = method.code
                    // A carrier titled Flat Rate with method label Fixed and price 5.00 reads
                    // "Flat Rate: Fixed 5.00".
                    text = "${carrier.title}: ${method.label} ${method.price}"
                    // A method that carries error text is listed but cannot be picked.
                    isEnabled = method.error.isEmpty()
                }
                group.addView(button)
                // Restores the earlier choice when that code is still offered.
                if (method.code == selected) group.check(button.id)
            }
        }
    }

    fun onAddressSelected(address: BillingShippingAddress) {
        // Changes the current model and sets it again so the binding redraws, then asks for
        // methods for the new address.
        mContentViewBinding.address?.selectedAddressData = address
        mContentViewBinding.setAddress(mContentViewBinding.address)
        loadShippingMethods()
    }

    /** Try again after shipping methods failed to load. */
    fun onConfirm() = loadShippingMethods()

    /**
     * Repeats the step from the address info onward.
     */
    fun handleOtherError() = loadAddressInfo()

    /**
     * Null once the view is gone.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1008: an address was added, to the address book or (a guest's) for this order only.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            val typed = data?.getStringExtra("addressData")
            val addressInfo = mContentViewBinding.address
            // Without typed data or a loaded model, the address info is fetched again instead.
            if (typed == null || addressInfo == null) return loadAddressInfo()
            // The typed data goes into the loaded model, which is set on the binding again before
            // methods load for it.
            addressInfo.useNewAddress(typed)
            mContentViewBinding.setAddress(addressInfo)
            loadShippingMethods()
        }
    }

    private fun showError(message: String?, listener: android.content.DialogInterface.OnClickListener) {
        // Nothing is shown when the context is gone or is not a BaseActivity.
        val activity = context as? BaseActivity ?: return
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, listener)
        // AlertUtils may return null, and then no dialog appears.
        AlertUtils.createDialog(builder, activity)?.show()
    }

    /**
     * The comment lives in the companion object, so it is shared by every instance and outlives
     * the fragment; the empty string means none.
     */
    companion object {
        /** The order comment typed on this step. */
        @JvmStatic
        var comment: String = ""
    }
}
