/*
 * Handles a click on a dialog by removing one product from the customer's compare list through the
 * API and refreshing the compare screen when the server reports success. The click dismisses the
 * dialog, turns on the compare activity's loading flag and sets removingFromCompare on the
 * handler, then sends the delete request with the store id and customer token from SessionUtils.
 * The request runs on the IO scheduler and its result comes back on the main thread, where either
 * outcome clears the loading flag and shows a long toast that replaces any toast the activity
 * still shows.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.widget.Toast
import app.checkout.SessionUtils
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails

/**
 * fragmentContext.context must be a CompareProductsActivity that is also a BaseActivity, or the
 * casts below throw ClassCastException.
 */
class RemoveFromCompareListener(val fragmentContext: ProductActionHandler,
                                val productId: String) : DialogInterface.OnClickListener {

    /**
     * Any button reaches the same code, since which is not checked.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        (fragmentContext.context as CompareProductsActivity).mContentViewBinding.loading = true
        // Set on the handler before the request is sent; the callbacks below leave it unchanged.
        fragmentContext.removingFromCompare = true
        ApiClient.getClient()!!.create(ApiDetails::class.java).deleteFromCompareList(SessionUtils.getStoreId(fragmentContext.context),
                SessionUtils.getCustomerToken(fragmentContext.context),
                productId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(fragmentContext.context, false) {
                    override fun onNext(removeFromCompareList: BaseModel) {
                        super.onNext(removeFromCompareList)
                        (fragmentContext.context as CompareProductsActivity).mContentViewBinding.loading = false
                        val context = fragmentContext.context
                        val message = removeFromCompareList.message
                        // An empty server message shows no toast, yet a successful removal still
                        // refreshes the list below.
                        if (message.isNotEmpty()) {
                            // Replace any toast the activity is still showing
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                        // Only success refreshes the list; a failed removal with a message just
                        // shows that message.
                        if (removeFromCompareList.success) {
                            (fragmentContext.context as CompareProductsActivity).refreshCompareList()
                        }
                    }

                    // Request or parsing failures end here, where no server message exists, so a
                    // fixed string resource is shown instead.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (fragmentContext.context as CompareProductsActivity).mContentViewBinding.loading = false
                        val context = fragmentContext.context
                        val message = context.getString(R.string.something_went_wrong)
                        // Same toast replacement as in onNext, using the generic error text.
                        if (message.isNotEmpty()) {
                            // Replace any toast the activity is still showing
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                    }
                })
    }

}
