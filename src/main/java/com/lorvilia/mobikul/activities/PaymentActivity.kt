package com.lorvilia.mobikul.activities

import android.graphics.Typeface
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


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity_payment layout must generate a PaymentCardBinding, or this assignment fails
        // at runtime.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.tvHeading.setTypeface(null, Typeface.BOLD)
        binding.tvSubheading.setTypeface(null, Typeface.BOLD)

        intent.getStringExtra("deliveryDay")
        intent.getStringExtra("deliveryHourFrom")
        intent.getStringExtra("deliveryHourTo")
        intent.getStringExtra("deliveryTime")

        // Reads the parcelable under the exact key "BillingShippingAddress". A missing extra
        // leaves it null, so the address row is hidden.
        billingShippingAddress = intent.getParcelableExtra("BillingShippingAddress")
        // Show the billing address only when it has a value
        if (!billingShippingAddress?.value.isNullOrEmpty()) {
            binding.tvBillingAddress.text = billingShippingAddress?.value
        } else {
            binding.tvBillingAddress.visibility = View.GONE
        }
    }

    /**
     * Every menu item, including the home button, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

}
