package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

// Shows the result of adding a stock alert as a toast.
class AddStockAlertCallback(context: Context, showLoader: Boolean, val parent: ProductDetailsPresenter) : ResponseObserver<BaseModel>(context, showLoader) {

    /**
     * Method called when a response is received from the API.
     *
     * @param model [BaseModel]
     */
    override fun onNext(model: BaseModel) {
        super.onNext(model)
        // Loading on the parent's binding is cleared first, on success and on error alike.
        parent.mContext.mContentViewBinding.setLoading(false)
        // An empty message shows nothing, and the success flag is never checked here.
        if (model.message!!.isNotEmpty()) {
            val mActivity: BaseActivity = context as BaseActivity
            // Cancelling the previous toast keeps only the newest message on screen.
            if (mActivity.mToast != null) {
                mActivity.mToast!!.cancel()
            }
            mActivity.mToast = Toast.makeText(context, model.message!!, Toast.LENGTH_LONG)
            mActivity.mToast!!.show()
        }
    }

    /**
     * Method called when an error occurs in the API call.
     *
     * @param e1 [Throwable]
     */
    override fun onError(e1: Throwable) {
        super.onError(e1)
        parent.mContext.mContentViewBinding.setLoading(false)
        // The error itself is not shown; every failure gets the same generic text.
        val messageToDisplay = parent.mContext.getResources().getString(R.string.something_went_wrong)
        if (messageToDisplay.isNotEmpty()) {
            val mActivity: BaseActivity = context as BaseActivity
            if (mActivity.mToast != null) {
                mActivity.mToast!!.cancel()
            }
            mActivity.mToast = Toast.makeText(context, messageToDisplay, Toast.LENGTH_LONG)
            mActivity.mToast!!.show()
        }
    }
}
