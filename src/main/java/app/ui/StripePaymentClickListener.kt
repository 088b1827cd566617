/*
 * Click handler for a payment radio button: only when it is checked and tagged "stripe_payments"
 * does it open a PaymentFragment in the HomeActivity, passing the selected address under
 * "BillingShippingAddress".
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.lorvilia.mobikul.activities.HomeActivity

class StripePaymentClickListener (private val radioButton: RadioButton, private val fragment: CartCheckoutFragment ) : View.OnClickListener {

     override fun onClick(view: View) {
        if (radioButton.isChecked && radioButton.tag == "stripe_payments") {
            val bundle = Bundle()
            bundle.putParcelable("BillingShippingAddress", fragment.contentViewBinding.addressInfo!!.selectedAddressData)

            (fragment.context as HomeActivity).addFragmentWithArgs(
                PaymentFragment(
                    fragment
                ), bundle
            )
        }
    }
}
