package unnamed

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import app.ui.dialogs.ProductDetailsPresenter
import app.ui.dialogs.WishListRemoveListener
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The two entries of the popup on a product already in the wish list: 0 adds it again with the
 * options now chosen, 1 asks, then takes it off the wish list. Either closes the popup.
 */
class WishListPopupClickListener(private val index: Int, private val viewModel: ProductDetailsPresenter,
                                 private val window: PopupWindow) : View.OnClickListener {

    override fun onClick(view: View) {
        window.dismiss()
        if (index == 0) {
            viewModel.addToWishList()
        } else {
            val activity = view.context as BaseActivity
            activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.remove_item)
                .setPositiveButton(R.string.ok, WishListRemoveListener(viewModel))
                .setNegativeButton(R.string.dismiss) { dialog, _ -> dialog.dismiss() }
                .create()
            activity.mCustomDialog?.show()
        }
    }
}
