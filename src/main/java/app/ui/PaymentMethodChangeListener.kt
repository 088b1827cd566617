/*
 * Handles a change of payment-method radio button on the cart checkout screen. The checked
 * button's tag becomes the selected method in the reviews-and-payments model. Every view found
 * under the "extraInformation" tag in the group is hidden. Then the matching detail view, if there
 * is one, is shown with themed colors.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.cartpk.android1.R

class PaymentMethodChangeListener(val owner: CartCheckoutFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radioButton = group.findViewById<RadioButton>(checkedId)
        owner.contentViewBinding.reviewsAndPaymentsModel!!.selectedPaymentMethod = radioButton.tag.toString()
        for (view in owner.findViewsByTag(owner.contentViewBinding.paymentMethodRg,"extraInformation")) {
            view.visibility = View.GONE
        }
        when (radioButton.tag) {
            "stripe_payments" -> {
                // Passing the selected billing shipping address
                val bundle = Bundle()
                bundle.putParcelable("BillingShippingAddress", owner.contentViewBinding.checkoutAddressInfo!!.selectedAddressData)
            }
        }
        // The tags are joined with no separator, so the stripe_payments method looks for
        // "extraInformationstripe_payments". A method with no such view leaves all extra
        // information hidden.
        if (owner.contentViewBinding.paymentMethodRg.findViewWithTag<View>("extraInformation" + radioButton.tag.toString()) != null) {
            val textView = owner.contentViewBinding.paymentMethodRg.findViewWithTag<View>("extraInformation" + radioButton.tag.toString()) as TextView
            textView.visibility = View.VISIBLE
            textView.setBackgroundColor(owner.resources.getColor(R.color.color_whiteBlack))
            textView.setTextColor(owner.resources.getColor(R.color.text_color_primary))
        }

    }
}
