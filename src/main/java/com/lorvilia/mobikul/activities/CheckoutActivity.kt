package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.ToggleFrameBinding
import app.ui.BillingAddressFragment
import app.ui.BillingAddressFragment2
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/**
 * Checkout in two steps: the shipping step (address and shipping method), then the review and
 * payment step, which places the order. "isVirtualCart" tells a cart that ships nothing.
 */
class CheckoutActivity : BaseActivity() {

    lateinit var mContentViewBinding: ToggleFrameBinding
    val contentBinding get() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, BillingAddressFragment().apply { arguments = intent.extras }, BillingAddressFragment::class.java.simpleName)
                .commit()
        }
    }

    /** Goes on from the shipping step with the chosen method and address and the delivery day and slot. */
    fun selectShippingMethod(shippingMethod: String, addressInfo: CheckoutAddressInfoResponseModel?, deliveryDay: String?, deliveryHourFrom: String?,
                             deliveryMinuteFrom: String?, deliveryHourTo: String?, deliveryMinuteTo: String?, deliveryTime: String?) {
        val arguments = Bundle().apply {
            putString("shippingMethod", shippingMethod)
            putParcelable("shippingAddress", addressInfo?.selectedAddressData)
            putString("deliveryDay", deliveryDay)
            putString("deliveryHourFrom", deliveryHourFrom)
            putString("deliveryMinuteFrom", deliveryMinuteFrom)
            putString("deliveryHourTo", deliveryHourTo)
            putString("deliveryMinuteTo", deliveryMinuteTo)
            putString("deliveryTime", deliveryTime)
        }
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            .replace(R.id.container, BillingAddressFragment2().apply { this.arguments = arguments }, BillingAddressFragment2::class.java.simpleName)
            .addToBackStack(BillingAddressFragment2::class.java.simpleName)
            .commit()
    }
}
