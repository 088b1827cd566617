/*
 * Observes a wish-list removal started through WishlistToCartHelper. The loading state ends on
 * every outcome. On success, the row at the position given at construction is removed and the
 * whole list is redrawn. An emptied list restarts paging at 1 and reloads. Refusals and network
 * errors go to a single error dialog in the activity's mCustomDialog slot.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.adapter.WishListAdapter
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.network.ResponseObserver
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/**
 * Ends the removal of the wish-list row at position: the row leaves the list, and an emptied list
 * is loaded again so that its empty state shows.
 */
class RemoveFromWishListSubscriber(val helper: WishlistToCartHelper, val position: Int, context: Context, lockTouch: Boolean) :
        ResponseObserver<BaseModel>(context, lockTouch) {

    override fun onNext(value: BaseModel) {
        super.onNext(value)
        helper.mContext.contentBinding.setLoading(false)
        if (value.success) {
            val activity = context as BaseActivity
            if (value.message.isNotEmpty()) {
                AlertUtils.makeToast(context, value.message, Toast.LENGTH_SHORT, activity)?.show()
            }
            val adapter = helper.mContext.contentBinding.wishListRv.adapter as WishListAdapter
            // The row is removed by the position captured when the request began, then
            // notifyDataSetChanged redraws every row.
            adapter.listData.removeAt(position)
            adapter.notifyDataSetChanged()
            // Paging restarts at page 1 before the reload.
            if (adapter.listData.isEmpty()) {
                helper.mContext.pageNumber = 1
                helper.mContext.loadWishList()
            }
        } else {
            showError(value.message)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        helper.mContext.contentBinding.setLoading(false)
        showError(NetworkErrorHelper.getErrorMessage(context, e))
    }

    private fun showError(message: String?) {
        val activity = context as BaseActivity
        // A null message, or a dialog already showing, means nothing is shown. The dialog cannot
        // be cancelled, so only OK closes it.
        if (message == null || activity.mCustomDialog?.isShowing == true) return
        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.error).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.ok, DismissListener).create()
        activity.mCustomDialog?.show()
    }
}
