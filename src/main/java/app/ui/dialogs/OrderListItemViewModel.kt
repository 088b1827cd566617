package app.ui.dialogs

import android.content.Context
import android.os.Bundle
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * What a row of the order list needs: its order (incrementId) and the home screen that opens the
 * order's details with the bundle as arguments; reorder puts the order's products in the cart again.
 */
abstract class OrderListItemViewModel(val context: Context, @JvmField val incrementId: String) {

    @JvmField
    val bundle = Bundle()

    /** The home screen the list is shown in; a list on a screen of its own has none. */
    @JvmField
    val activity: HomeActivity? = context as? HomeActivity

    abstract fun reorder()
}
