/*
 * Observer for a cart update request made from the checkout fragment. Both outcomes first turn off
 * the fragment's loading state; errors are handed to the fragment, while a response shows its
 * message as a long toast and, on success, triggers a cart reload.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import app.util.AlertUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import org.json.JSONArray

class UpdateCartSubscriber(context: Context,
                           showProgressDialogAndHideNoInternet: Boolean,
                           owner : CartCheckoutFragment,
                           products : JSONArray,
                           options: JSONArray
) : ResponseObserver<BaseModel>(context,showProgressDialogAndHideNoInternet){

    val owner : CartCheckoutFragment
    init{
        this.owner = owner
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.contentViewBinding.setLoading(false)
        owner.handleError(e)
    }

    override fun onNext(pBaseModel: BaseModel) {
        super.onNext(pBaseModel)
        owner.contentViewBinding.setLoading(false)
        var nToastMsg = pBaseModel.message
        if (nToastMsg.length > 0) {
                        // Assumes the observer's context is a BaseActivity, which holds the
                        // currently shown toast.
                        val ctx = context as BaseActivity

                        if (ctx.mToast != null) {
                            // Cancels any toast still showing so messages do not queue up.
                            ctx.mToast!!.cancel()
                        }
                        val toast = AlertUtils.makeToast(context, nToastMsg, Toast.LENGTH_LONG, context as BaseActivity)
                        toast!!.show()
        }
        if (pBaseModel.success) {
            owner.loadCartDetails()
        }
    }

}
