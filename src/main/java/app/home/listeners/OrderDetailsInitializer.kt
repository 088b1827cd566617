/*
 * Wires the order details screen's more-options menu item to a NavigationIconClickListener that
 * switches between the main container and the back layer. It shows the item only when the order
 * has invoices, shipments or credit memos. Its work happens only when run is called.
 */
package app.home.listeners

import androidx.core.content.ContextCompat
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsInitializer(private val activity: OrderDetailsActivity) : Runnable {

    override fun run() {
        // Does nothing if the menu item has not been set on the activity yet.
        if (activity.menuItemMoreOptions != null) {
            val mainContainer = activity.contentViewBinding.mainContainer
            val backLayer = activity.contentViewBinding.backLayer
            val ic_up = ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_action_bar)
            val ic_down = ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_action_bar)
            activity.navigationIconClickListener =
                    OrderDetailsActivity.NavigationIconClickListener(activity, mainContainer, backLayer, null, ic_up, ic_down)

            activity.menuItemMoreOptions!!.setOnMenuItemClickListener(activity.navigationIconClickListener)
            // Requires orderDetailsModel to be loaded. With all three lists null or empty, the
            // item is hidden.
            activity.menuItemMoreOptions!!.isVisible = !activity.contentViewBinding.orderDetailsModel!!.invoiceList.isNullOrEmpty()
                    || !activity.contentViewBinding.orderDetailsModel!!.shipmentList.isNullOrEmpty()
                    || !activity.contentViewBinding.orderDetailsModel!!.creditMemoList.isNullOrEmpty()
        }
    }
}
