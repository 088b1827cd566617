/*
 * Collects a card number, expiry and CVC, then submits the order through ApiRequests.saveOrder
 * with the stripe_payments method. The delivery day, hours and time come in as intent extras in
 * onCreate. The pay button's click listener captures them, so they reach the request unchanged. On
 * a successful save the cart count is reset to zero and the response goes back to the caller as
 * RESULT_OK data under saveOrderResponse. A failed save or a network error only shows a toast and
 * leaves the screen open for another try.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.graphics.Typeface
import android.widget.Toast
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.network.ApiRequests
import app.network.ResponseObserver
import app.ui.BillingAddressFragment
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.PaymentCardBinding
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress

class PaymentActivity: AppCompatActivity() {
    lateinit var binding: PaymentCardBinding
    var billingShippingAddress: BillingShippingAddress? = null


    /**
     * No result is set on this path, so the caller receives the default cancelled result.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.tvHeading.setTypeface(null, Typeface.BOLD)
        binding.tvSubheading.setTypeface(null, Typeface.BOLD)

        val deliveryDay = intent.getStringExtra("deliveryDay")
        val deliveryHourFrom = intent.getStringExtra("deliveryHourFrom")
        val deliveryHourTo = intent.getStringExtra("deliveryHourTo")
        val deliveryTime = intent.getStringExtra("deliveryTime")
        binding.btnPayment.setOnClickListener { placeOrder(deliveryDay, deliveryHourFrom, deliveryHourTo, deliveryTime) }

        // This may be null when the caller passes no address; the check below treats null the same
        // as an empty value.
        billingShippingAddress = intent.getParcelableExtra("BillingShippingAddress")
        // Show the billing address only when it has a value
        if (!billingShippingAddress?.value.isNullOrEmpty()) {
            binding.tvBillingAddress.text = billingShippingAddress?.value
        } else {
            binding.tvBillingAddress.visibility = View.GONE
        }
    }

    /**
     * Places the order paid by the card typed in; the saved order goes back to the review step
     * (request 1009), which opens the confirmation. A field left empty is pointed out instead.
     */
    private fun placeOrder(deliveryDay: String?, deliveryHourFrom: String?, deliveryHourTo: String?, deliveryTime: String?) {
        // The fields are checked in this order, so focus and the error land on the first blank
        // one: with the number filled but expiry and CVC both blank, only the expiry field is
        // marked.
        val empty = listOf(binding.cardNumberInput, binding.expiryInput, binding.cvcInput).firstOrNull { it.text.isNullOrBlank() }
        if (empty != null) {
            empty.requestFocus()
            empty.error = getString(R.string.please_fill_in_card)
            return
        }
        // An expiry typed as "12/27" splits into month "12" and year "27"; text without a slash
        // becomes the month, and the year is sent as an empty string.
        val expiry = binding.expiryInput.text.toString().split("/")
        // Spaces are stripped from the card number, so "1234 5678" is sent as "12345678". The
        // request runs on the io scheduler and its results arrive on the main thread, where the
        // toasts and finish() must run.
        ApiRequests.saveOrder(this, "stripe_payments", JSONObject(), binding.cardNumberInput.text.toString().replace(" ", ""),
            expiry[0].trim(), expiry.getOrElse(1) { "" }.trim(), binding.cvcInput.text.toString(), "Card", "",
            BillingAddressFragment.comment, deliveryDay, deliveryHourFrom, "0", deliveryHourTo, "0", deliveryTime)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<SaveOrderResponseModel>(this, false) {
                override fun onNext(value: SaveOrderResponseModel) {
                    super.onNext(value)
                    // A refused order keeps the screen open with the server's message, so the card
                    // can be corrected and sent again.
                    if (!value.success) {
                        Toast.makeText(this@PaymentActivity, value.message, Toast.LENGTH_LONG).show()
                        return
                    }
                    // The cart count is cleared before the result is set, so the screen that
                    // receives the response already sees an empty cart.
                    SessionUtils.setCartCount(this@PaymentActivity, 0)
                    setResult(RESULT_OK, Intent().putExtra("saveOrderResponse", value))
                    finish()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Toast.makeText(this@PaymentActivity, NetworkErrorHelper.getErrorMessage(this@PaymentActivity, e), Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Any menu item, including the home arrow, closes the screen without a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

}
