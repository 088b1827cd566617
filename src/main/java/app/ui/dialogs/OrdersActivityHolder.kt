package app.ui.dialogs

import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

/**
 * Gives observers a reference to the orders activity they report back to.
 */
class OrdersActivityHolder(
    val mContext: OrdersAndReturnsActivity
)
