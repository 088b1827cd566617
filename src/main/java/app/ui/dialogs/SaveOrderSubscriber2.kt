/*
 * Observes the save-order request and routes its outcome to the checkout presenter, which it keeps
 * privately. The loading indicator on the presenter's fragment is switched off before routing, so
 * it stops on success, on a failed response and on a network error alike.
 */
package app.ui.dialogs

import android.content.Context
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import app.network.ResponseObserver

class SaveOrderSubscriber2(context: Context, isProgressShowing: Boolean, sessionId: String,
    private val presenter: CheckoutPresenter) :
    ResponseObserver<SaveOrderResponseModel>(context, isProgressShowing) {
    override fun onNext(saveOrderResponseModel: SaveOrderResponseModel) {
        super.onNext(saveOrderResponseModel)
        presenter.fragment.contentViewBinding.setLoading(false)
        // The success flag alone decides between onOrderSaved and handleSaveOrderResponse.
        if (saveOrderResponseModel.success) {
            presenter.onOrderSaved(saveOrderResponseModel)
        } else {
            presenter.handleSaveOrderResponse(saveOrderResponseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragment.contentViewBinding.setLoading(false)
        presenter.showSaveOrderError(e)
    }
}
