/*
 * Observes a network call for the delivery chat screen. It adds nothing on success. On error, it
 * shows the message from NetworkErrorHelper as a long toast that replaces any toast the activity
 * still shows.
 */
package app.home.listeners

import android.content.Context
import android.widget.Toast
import app.checkout.NetworkErrorHelper
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.DeliveryChatActivity
import com.lorvilia.mobikul.models.BaseModel

class DeliveryChatSubscriber(
    activity: DeliveryChatActivity,
    context: Context?,
    lockTouchEvent: Boolean
): ResponseObserver<BaseModel>(context!!, lockTouchEvent) {
    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val errorMsg = NetworkErrorHelper.getErrorMessage(context, e)!!
        if (errorMsg.isNotEmpty()) {
            // The context must be a BaseActivity, since the shared toast slot lives there. An
            // empty message shows no toast.
            val mBaseActivity = context as BaseActivity
            mBaseActivity.mToast?.cancel()
            mBaseActivity.mToast = Toast.makeText(context, errorMsg, Toast.LENGTH_LONG)
            mBaseActivity.mToast!!.show()
        }
    }
}
