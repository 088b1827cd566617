/*
 * Switches the orders-and-returns lookup between email and zip. The spinner's first entry selects
 * email and every other position selects zip, showing the matching input and hiding the other.
 */
package app.home.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

class OrderSearchTypeListener(private val activity: OrdersAndReturnsActivity) :
        AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position == 0) {
            activity.orderBy = "email"
            activity.mContentViewBinding.emailTil.visibility = View.VISIBLE
            activity.mContentViewBinding.zipTil.visibility = View.GONE
        } else {
            activity.orderBy = "zip"
            activity.mContentViewBinding.emailTil.visibility = View.GONE
            activity.mContentViewBinding.zipTil.visibility = View.VISIBLE
        }
    }

    /**
     * When nothing is selected, the last choice stays in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}
}
