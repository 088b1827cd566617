/*
 * Reports the result of a price-alert request as a long toast: the server's message on success, or
 * a generic string resource on error. Both paths call the ResponseObserver base first and clear
 * the loading flag on the presenter's content binding.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class PriceAlertSubscriber constructor(context: Context, shouldShowLoader: Boolean, private val controller: ProductDetailsPresenter) : ResponseObserver<BaseModel>(context, shouldShowLoader) {
    override fun onNext(addPriceAlertResponse: BaseModel) {
        super.onNext(addPriceAlertResponse)
        controller.mContext.mContentViewBinding.setLoading(false)
        showToast(addPriceAlertResponse.message)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        controller.mContext.mContentViewBinding.setLoading(false)
        showToast(controller.mContext.resources.getString(R.string.something_went_wrong))
    }

    private fun showToast(message: String) {
        // An empty message shows no toast; the context must be a BaseActivity, or the cast throws.
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            // Replace any toast that is still on screen
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
