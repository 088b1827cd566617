/*
 * After the base ResponseObserver handling, clears the binding's loading flag and shows the
 * model's or error's message as a long toast. Any toast still held in mToast is cancelled first,
 * so messages replace one another instead of queueing.
 */
package app.home.listeners

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel

class HomeResponseObserver(private val homeActivity: HomeActivity,context:Context,showProgress:Boolean) : ResponseObserver<BaseModel>(context,showProgress){
    override fun onNext(model: BaseModel) {
        super.onNext(model)
        homeActivity.mContentViewBinding.loading = false
        val message = model.message
        // An empty message shows no toast, but loading has already been cleared.
        if (message.isNotEmpty()) {
            homeActivity.mToast?.cancel()
            homeActivity.mToast = Toast.makeText(homeActivity, message, Toast.LENGTH_LONG)
            homeActivity.mToast!!.show()
        }
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        homeActivity.mContentViewBinding.loading = false
        val message = error.message
        // A null or empty error message likewise leaves only the loading flag cleared.
        if (message != null && message.isNotEmpty()) {
            homeActivity.mToast?.cancel()
            homeActivity.mToast = Toast.makeText(homeActivity, message, Toast.LENGTH_LONG)
            homeActivity.mToast!!.show()
        }
    }
}
