package app.ui

import android.widget.RadioButton
import android.widget.RadioGroup

class TimeSlotCheckListener(val activity: CartCheckoutFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        val r = group.findViewById<RadioButton>(checkedId)
        activity.commentText = r.getTag().toString()
        val splitTime: List<String> = activity.commentText!!.split(":00-")
        activity.shippingAddressText = splitTime[0]
        val split: List<String> = splitTime[1].split(":")
        activity.paymentText = split[0]
        activity.couponText =
            activity.shippingAddressText + ":0_" + activity.paymentText + ":0"
        // throws when the checkout view binding is not available
        activity.contentViewBinding!!
        // The summary takes the slot's charge once a shipping method is chosen.
        activity.loadReviewsAndPayments()
    }
}
