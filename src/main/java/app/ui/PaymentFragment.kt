/*
 * Shows a card entry form at checkout, checks the fields on submit and then gets a payment key
 * through two chained API calls. onCreateView inflates the binding, and onActivityCreated then
 * fills it in: it shows the billing address, prefills saved card details and sets the listeners.
 * On a valid submit, pay() registers the order amount and trades the returned order id for a key.
 * It stores that key on the parent CartCheckoutFragment, passes the card on through
 * CardDetailsSaver and closes the form.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cartpk.android1.R
import com.stripe.android.view.CardMultilineWidget
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import app.checkout.AppStore
import app.databinding.ResourceIds
import app.databinding2.PaymentCardBinding
import app.delivery.limits.CreditCardDetails
import app.model.auth.AuthRequestModel
import app.network.ApiClient2
import app.checkout.SessionUtils
import app.core.common.model.payment.OrderRegistrationRequest
import app.core.common.model.payment.PaymentKeyRequest
import app.model.auth.AuthModel
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentFragment(val mContext: CartCheckoutFragment) : BaseErrorFragment() {
    lateinit var binding: PaymentCardBinding
    var billingAddress: BillingShippingAddress? = null
    var savedAddress: CreditCardDetails? = null
    var paymentMethod: String? = null
    /**
     * Maps resource ids to views found in the current view; it is created on first lookup and
     * emptied when the view is destroyed or resources are released.
     */
    var viewCache: HashMap<Int, View?>? = null
    /**
     * Sent with the card details in pay(); it stays "Card" unless the payment button was tapped
     * before submit.
     */
    var cardType = "Card"
    var cardInfo = CreditCardDetails()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts an API call with a fixed request as soon as the activity exists; MessageCallback
        // gets the reply, and nothing else in this method waits for it.
        ApiClient2.apiInterface.payMobAuthToken(
            AuthRequestModel(
                "ZXlKaGJHY2lPaUpJVXpVeE1pSXNJblI1Y0NJNklrcFhWQ0o5LmV5SmpiR0Z6Y3lJNklrMWxjbU5vWVc1MElpd2ljSEp2Wm1sc1pWOXdheUk2TVRBNE5qZzRMQ0p1WVcxbElqb2lhVzVwZEdsaGJDSjkuaXdBVThFUUdWcmkzTnFJd2t3dV9HMmdFcEwxWUZNLWR1Z2xGVHdLZzhpRkNxd21TZmUzNndhM2pqNWNWVjNsZ1FUMVV6R3dobW9kelZTUzg3VGw1eGc="
            )
        ).enqueue(MessageCallback(this))
        val address = requireContext()
        savedAddress = AppStore.loadSavedState(address)
        var widget: CardMultilineWidget? =
            findCachedView(ResourceIds.multi_line_input_widget) as CardMultilineWidget?
        binding.tvHeading.setTypeface(null, Typeface.BOLD)
        binding.tvSubheading.setTypeface(null, Typeface.BOLD)
        billingAddress = arguments?.getParcelable<BillingShippingAddress>("BillingShippingAddress")
        if (billingAddress?.value == null || billingAddress?.value?.length == 0) {
            binding.tvBillingAddress.visibility = View.GONE
        } else {
            // The \\n in the pattern are a backslash followed by n, not newlines, so only that
            // exact literal text is stripped before the rest is rendered as HTML.
            val html = billingAddress?.value?.replace("<br />\\n\\n", "")
            binding.tvBillingAddress.text = Html.fromHtml(html)
        }
        binding.btnPayment.setOnClickListener {
            cardType = "cardpay"
        }

        if (!savedAddress?.creditCardNumber.isNullOrEmpty()) {
            binding.cardNumberInput.setText(savedAddress?.creditCardNumber)
            binding.expiryInput.setText(savedAddress?.expiryDate)
            binding.cvcInput.setText(savedAddress?.cvc)
        }
        (findCachedView(ResourceIds.et_card_number) as AppCompatEditText
                ).addTextChangedListener(
            CardNumberFormatter(
                this@PaymentFragment
            )
        )
        (findCachedView(ResourceIds.submit) as Button
                ).setOnClickListener {
            // If the activity window lacks focus, the tap only moves focus back to the card number
            // field.
            if (requireActivity().hasWindowFocus()) {
                // Fields are checked in this order: card number, expiry, then cvc, each first for
                // emptiness and then for length. The first field that fails takes focus and an
                // error, and pay() runs only when every check passes.
                if (binding.cardNumberInput.text!!.isEmpty()) {
                    binding.cardNumberInput.requestFocus()
                    if (binding.cardNumberInput.text!!.length == 16) {
                        binding.cardNumberInput.setError("Invalid card number")
                    } else if (binding.expiryInput.text!!.length == 4) {
                        binding.cardNumberInput.setError("Invalid expiry ")
                    } else if (binding.cvcInput.text!!.length == 3) {
                        binding.cardNumberInput.setError("Invalid cvc number")
                    } else binding.cardNumberInput.setError("please fill in card number")
                } else if (binding.expiryInput.text!!.isEmpty()) {
                    binding.expiryInput.requestFocus()
                    if (binding.expiryInput.text!!.length == 16) {
                        binding.expiryInput.setError("Invalid card number")
                    } else if (binding.expiryInput.text!!.length == 4) {
                        binding.expiryInput.setError("Invalid expiry ")
                    } else if (binding.cvcInput.text!!.length == 3) {
                        binding.expiryInput.setError("Invalid cvc number")
                    } else binding.expiryInput.setError("please fill in card expiry")
                } else if (binding.cvcInput.text!!.isEmpty()) {
                    binding.cvcInput.requestFocus()
                    binding.cvcInput.setError("please fill in card cvc")
                } else if (binding.cardNumberInput.text.toString().filter { it.isDigit() }.length != 16) {
                    binding.cardNumberInput.requestFocus()
                    binding.cardNumberInput.setError("Invalid card number")
                } else if (binding.expiryInput.text.toString().filter { it.isDigit() }.length != 4) {
                    binding.expiryInput.requestFocus()
                    binding.expiryInput.setError("Invalid expiry ")
                } else if (binding.cvcInput.text!!.length != 3) {
                    binding.cvcInput.requestFocus()
                    binding.cvcInput.setError("Invalid cvc number")
                } else {
                    pay()
                    return@setOnClickListener
                }
            } else {
                binding.cardNumberInput.requestFocus()
            }
        }

        var imgCard =    (findCachedView(ResourceIds.img_cross_icon) as AppCompatImageView)
        imgCard.setOnClickListener {
            imgCard.visibility = View.VISIBLE
        }
    }

    /**
     * The card goes with the order: the payment gateway registers the order's total and gives a
     * payment key for it, the card and the key are handed to the cart tab, and the form closes.
     */
    private fun pay() {
        val number = binding.cardNumberInput.text.toString().replace(" ", "")
        // Expiry "12/25" splits into month "12" and year "25"; without a slash the whole text
        // becomes the month, and the year falls back to an empty string below.
        val expiry = binding.expiryInput.text.toString().split("/")
        val cvc = binding.cvcInput.text.toString()
        if (binding.saveCardCheckBox.isChecked) {
            // The card number and expiry are stored as typed, with spaces and slash, and the third
            // value is saved as an empty string.
            AppStore.saveState(requireContext(), CreditCardDetails(binding.cardNumberInput.text.toString(), binding.expiryInput.text.toString(), ""))
        }
        val review = mContext.contentViewBinding.reviewsAndPaymentsModel
        // The grand total is scaled by 100, e.g. 25 becomes 2500; a missing review or total gives
        // 0.
        val amountCents = (review?.orderReviewData?.grandTotal?.unFormatValue ?: 0) * 100L
        val currency = review?.orderReviewData?.currencyCode
        // The reply is read untyped, and the second call, for the payment key, starts only after
        // it yields an order id.
        ApiClient2.apiInterface.payMobOrderRegistration(
            OrderRegistrationRequest(paymentMethod, false, amountCents, currency, SessionUtils.getQuoteId(requireContext()).toString())
        ).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The id is taken as a map entry of any numeric type, so 123 or 123.0 both give
                // 123; a missing body or id gives null.
                val orderId = ((response.body() as? Map<*, *>)?.get("id") as? Number)?.toLong()
                // A missing order id takes the same path as a network failure, so the user sees
                // the same error toast.
                if (orderId == null) return onFailure(call, IllegalStateException(response.message()))
                ApiClient2.apiInterface.payMobPaymentKey(PaymentKeyRequest(paymentMethod, amountCents, orderId.toString(), currency))
                    .enqueue(object : Callback<AuthModel> {
                        override fun onResponse(call: Call<AuthModel>, response: Response<AuthModel>) {
                            val key = response.body()?.token ?: return onFailure(call, IllegalStateException(response.message()))
                            // The key is stored on the checkout screen before the card details are
                            // passed on and the form is popped; if the fragment has no activity,
                            // the pop is skipped.
                            mContext.paymentToken = key
                            CardDetailsSaver(mContext)(number, expiry[0].trim(), expiry.getOrElse(1) { "" }.trim(), cvc, cardType, null)
                            activity?.supportFragmentManager?.popBackStack()
                        }

                        override fun onFailure(call: Call<AuthModel>, t: Throwable) = paymentFailed()
                    })
            }

            override fun onFailure(call: Call<Any>, t: Throwable) = paymentFailed()
        })
    }

    private fun paymentFailed() {
        // Replies can arrive after the fragment has left its activity, and the isAdded check keeps
        // requireContext from throwing then.
        if (isAdded) Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the cast throws if the layout's binding is
        // not a PaymentCardBinding, and binding must be set here before onActivityCreated uses it.
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.activity_payment, container, false
        )
        binding = viewBinding as PaymentCardBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here keeps findCachedView from returning views of a destroyed
        // hierarchy once the view is recreated.
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun releaseResources() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    /**
     * Each id is looked up once and then cached. Before the view exists it returns null without
     * caching, and an id that isn't found is stored as null and searched again on the next call.
     */
    fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![resId]
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById(resId)
            viewCache!![resId] = cachedView
        }
        return cachedView
    }


}
