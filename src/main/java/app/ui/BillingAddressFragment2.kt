/*
 * A checkout step that runs two requests side by side: address info for the billing side, and the
 * order review with payment methods for the shipping method, delivery day and time passed as
 * arguments. The review fills an items list, an item count, a price list and a radio group of
 * payment methods, each button carrying its method code in its tag. CheckoutPresenter, created in
 * onViewCreated, is bound to the layout and completes the order; results 1008 and 1009 come back
 * here to reload addresses or finish payment. Progress is shown on the CheckoutActivity's binding,
 * so the fragment must live in that activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OrderReviewItemsAdapter
import app.adapter.PriceDetailsAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.checkout.CheckoutConfig
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.CheckoutReviewBinding
import app.network.ResponseObserver
import app.ui.dialogs.CheckoutPresenter
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The review and payment step of CheckoutActivity: the order's items and totals for the shipping
 * method chosen ("shippingMethod" argument), the billing address, the coupon and the payment
 * methods; Place order goes through CheckoutPresenter.
 */
class BillingAddressFragment2 : Fragment() {

    /**
     * Assigned in onCreateView; contentBinding returns the same object.
     */
    lateinit var mContentViewBinding: CheckoutReviewBinding
    val contentBinding get() = mContentViewBinding

    /**
     * Set in onViewCreated before either load starts; onActivityResult relies on it.
     */
    lateinit var presenter: CheckoutPresenter

    /** True once a coupon was applied or removed on this step. */
    var isCouponUpdated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_info, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CheckoutPresenter(this)
        mContentViewBinding.setCheckoutModel(presenter)
        // Buttons are only added later, when the review arrives; the listener handles picks among
        // them.
        mContentViewBinding.paymentMethodRg.setOnCheckedChangeListener(LegacyPaymentMethodChangeListener(this))
        // The two loads run independently, and only the review load drives the progress indicator.
        loadBillingAddresses()
        loadReviewsAndPaymentsData()
    }

    /** The checkout screen's progress, under the names the order replies use. */
    fun loader() = (activity as CheckoutActivity).mContentViewBinding
    /**
     * Another name for loader(); both reach the activity and throw if it is not a
     * CheckoutActivity.
     */
    val contentViewBinding get() = loader()

    private fun setLoading(loading: Boolean) = loader().setLoading(loading)

    private fun loadBillingAddresses() {
        val context = context ?: return
        // No progress is shown for this load.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getCheckoutAddressInfo(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getQuoteId(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<CheckoutAddressInfoResponseModel>(context, false) {
                override fun onNext(addressInfo: CheckoutAddressInfoResponseModel) {
                    super.onNext(addressInfo)
                    // The reply is bound as it arrives.
                    mContentViewBinding.setAddressInfo(addressInfo)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // This uses the default listener, so Try again reloads the review, not the
                    // addresses.
                    showError(NetworkErrorHelper.getErrorMessage(context, e))
                }
            })
    }

    /** The order review and the payment methods for the chosen shipping method. */
    fun loadReviewsAndPaymentsData() {
        val context = context ?: return
        setLoading(true)
        // Shipping method, delivery day and time are read from the arguments; a missing one is
        // sent as null.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getReviewsAndPaymentsData(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context),
                SessionUtils.getQuoteId(context), SessionUtils.getCurrencyCode(context), arguments?.getString("shippingMethod"),
                arguments?.getString("deliveryDay"), arguments?.getString("deliveryTime"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<ReviewsAndPaymentsResponseModel>(context, true) {
                override fun onNext(reviewsAndPayments: ReviewsAndPaymentsResponseModel) {
                    super.onNext(reviewsAndPayments)
                    setLoading(false)
                    if (!reviewsAndPayments.success) {
                        // CustomerErrorDialogListener gets the failed reply and decides what Try
                        // again does.
                        showError(reviewsAndPayments.message, CustomerErrorDialogListener(this@BillingAddressFragment2, reviewsAndPayments))
                        return
                    }
                    mContentViewBinding.setReviewsAndPayments(reviewsAndPayments)
                    // Payment is enabled only when at least one method came back.
                    mContentViewBinding.setPaymentEnabled(reviewsAndPayments.paymentMethods.isNotEmpty())
                    val review = reviewsAndPayments.orderReviewData
                    mContentViewBinding.itemsList.adapter = OrderReviewItemsAdapter(context, review.items)
                    // x_items is formatted with the number of review items, so three items fill it
                    // with 3.
                    view?.findViewById<TextView>(R.id.tvCounterItem)?.text = getString(R.string.x_items, review.items.size)
                    // The totals are followed by the grand total as the last row, and the shipping
                    // method code, or "" without one, goes to the adapter too.
                    view?.findViewById<RecyclerView>(R.id.price_details_rv)?.adapter =
                        PriceDetailsAdapter(context, ArrayList(review.totals + review.grandTotal), true, arguments?.getString("shippingMethod") ?: "")
                    val group = mContentViewBinding.paymentMethodRg
                    // Rebuilt on every load, so the payment method picked earlier is no longer
                    // checked afterwards.
                    group.removeAllViews()
                    reviewsAndPayments.paymentMethods.forEach { method ->
                        val button = RadioButton(context).apply {
                            id = View.generateViewId()
                            tag = method.code
                            text = method.title
                        }
                        group.addView(button)
                        // An icon is fetched only when the method has an image URL; the loader is
                        // handed the button it belongs to.
                        if (method.imageUrl.isNotEmpty()) RadioIconLoader(this@BillingAddressFragment2, method.imageUrl, button).execute()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setLoading(false)
                    showError(NetworkErrorHelper.getErrorMessage(context, e))
                }
            })
    }

    /**
     * The action of the default error listener's Try again.
     */
    fun retryLoading() = loadReviewsAndPaymentsData()

    fun onAddressSelected(address: BillingShippingAddress) {
        // Ignored until the address info has loaded.
        val addressInfo = mContentViewBinding.checkoutAddressData ?: return
        addressInfo.selectedAddressData = address
        // A billing address picked here no longer counts as the same as the shipping address.
        addressInfo.sameAsShipping = false
        mContentViewBinding.setAddressInfo(addressInfo)
    }

    /** Every view under parent whose tag starts with tag. */
    fun findViewsByTag(parent: ViewGroup, tag: String): List<View> {
        // Prefix match, depth first: tag "pay" also matches "payment", and a matching group comes
        // before its matching children.
        val views = ArrayList<View>()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.tag?.toString()?.startsWith(tag) == true) views.add(child)
            // Groups are searched whether or not they match themselves.
            if (child is ViewGroup) views.addAll(findViewsByTag(child, tag))
        }
        return views
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For 1009, "!= false" also accepts a result with no data or no redirect_url; only a
        // non-OK result, or a redirect_url without the success path, falls to the last branch.
        when {
            // 1008: a billing address was added.
            requestCode == 1008 && resultCode == Activity.RESULT_OK -> loadBillingAddresses()
            // 1009: the card payment saved the order, or the web payment of the saved order ended on
            // the shop's success page; anything else leaves the order unpaid.
            requestCode == 1009 && resultCode == Activity.RESULT_OK && data?.getStringExtra("redirect_url")?.contains(CheckoutConfig.pathArrayV2[0]) != false -> {
                // A saved order sent back in the result replaces the presenter's; without one the
                // presenter keeps what it holds.
                data?.getParcelableExtra<SaveOrderResponseModel>("saveOrderResponse")?.let { presenter.saveOrderResponse = it }
                presenter.openOrderPlacedActivity()
            }
            // Every other 1009 outcome; this listener only dismisses the dialog.
            requestCode == 1009 -> showError(getString(R.string.payment_not_completed), DismissListener.instance)
        }
    }

    /**
     * By default Try again dismisses the dialog and reloads the review.
     */
    private fun showError(message: String?, listener: android.content.DialogInterface.OnClickListener =
        android.content.DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss(); retryLoading() }) {
        val activity = context as? BaseActivity ?: return
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, listener)
        // When AlertUtils returns null, no dialog appears.
        AlertUtils.createDialog(builder, activity)?.show()
    }
}
