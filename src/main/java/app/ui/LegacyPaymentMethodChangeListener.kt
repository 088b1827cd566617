/*
 * Handles a change of payment-method radio button on the billing address screen. The checked
 * button's tag is stored as the selected method. Every view found under the "extraInformation" tag
 * is hidden. Then the view tagged "extraInformation" followed by the method tag, if there is one,
 * is shown with themed colors.
 */
package app.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.cartpk.android1.R

class LegacyPaymentMethodChangeListener(val owner: BillingAddressFragment2) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radioButton = group.findViewById<RadioButton>(checkedId)
        owner.contentBinding.reviewsAndPaymentsModel!!.selectedPaymentMethod = radioButton.tag.toString()
        for (view in owner.findViewsByTag(owner.contentBinding.paymentMethodRg,"extraInformation")) {
            view.visibility = View.GONE
        }

        // A method with no view tagged this way leaves all extra information hidden.
        if (owner.contentBinding.paymentMethodRg.findViewWithTag<View>("extraInformation" + radioButton.tag.toString()) != null) {
            val textView = owner.contentBinding.paymentMethodRg.findViewWithTag<View>("extraInformation" + radioButton.tag.toString()) as TextView
            textView.visibility = View.VISIBLE
            textView.setBackgroundColor(owner.resources.getColor(R.color.color_whiteBlack))
            textView.setTextColor(owner.resources.getColor(R.color.text_color_primary))
        }

    }
}
