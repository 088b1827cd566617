/*
 * Handles the save-order API result for the checkout screen: the base observer runs first, the
 * activity's loading indicator is cleared, then a success goes to the presenter's onOrderSaved, an
 * unsuccessful response to handleSaveOrderResponse, and a thrown error to showSaveOrderError.
 */
package app.ui.dialogs

import android.content.Context
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel

/**
 * CheckoutSaveOrderObserver - Observer for the save order request - It handles the
 * success and error response of the save order API
 */
class CheckoutSaveOrderObserver(val presenter: CheckoutPresenter, context: Context, shouldShowNetworkErrorAsToast: Boolean) : ResponseObserver<SaveOrderResponseModel>(context, shouldShowNetworkErrorAsToast) {

    /**
     * The context must be a CheckoutActivity, or the casts in both callbacks throw
     * ClassCastException.
     */
    override fun onNext(saveOrderResponseModel: SaveOrderResponseModel) {
        super.onNext(saveOrderResponseModel)

        (context as CheckoutActivity).contentBinding.setLoading(false)

        if (saveOrderResponseModel.success) {
            presenter.onOrderSaved(saveOrderResponseModel)
        } else {
            presenter.handleSaveOrderResponse(saveOrderResponseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (context as CheckoutActivity).contentBinding.setLoading(false)
        presenter.showSaveOrderError(e)
    }
}
