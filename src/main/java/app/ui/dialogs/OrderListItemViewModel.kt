package app.ui.dialogs

import android.content.Context
import android.os.Bundle
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * What a row of the order list needs: its order (incrementId) and the home screen that opens the
 * order's details with the bundle as arguments; reorder puts the order's products in the cart again.
 */
abstract class OrderListItemViewModel(val context: Context, val incrementId: String) {

    val bundle = Bundle()

    val activity: HomeActivity
        get() = context as HomeActivity

    abstract fun reorder()
}
