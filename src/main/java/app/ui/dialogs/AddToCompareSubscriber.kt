/*
 * Handles the response to an add-to-compare request from product details. Either outcome first
 * runs the base observer's handling, then turns off the loading state on the details screen's
 * binding and shows a long toast. On success the toast is the server's message; on error it is a
 * fixed "something went wrong" string.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class AddToCompareSubscriber(context: Context, activity: Context, override: Boolean, private val controller: ProductDetailsPresenter) : ResponseObserver<BaseModel>(activity, override) {

    public override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        // Loading is cleared before the message check, so the spinner stops even when the server
        // sends an empty message.
        controller.mContext.mContentViewBinding.setLoading(false)
        val message = baseModel.message
        if (message.isNotEmpty()) {
            val baseActivity = context as BaseActivity
            // Any toast still on screen is cancelled first so only the newest one shows.
            baseActivity.mToast?.cancel()
            baseActivity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            baseActivity.mToast!!.show()
        }
    }

    public override fun onError(throwable: Throwable) {
        super.onError(throwable)
        controller.mContext.mContentViewBinding.setLoading(false)
        // The server's error details are not shown; the user always sees this one resource string.
        val message = controller.mContext.resources.getString(com.cartpk.android1.R.string.something_went_wrong)
        if (message.isNotEmpty()) {
            val baseActivity = context as BaseActivity
            baseActivity.mToast?.cancel()
            baseActivity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            baseActivity.mToast!!.show()
        }
    }

}
