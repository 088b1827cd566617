/*
 * Receives the save-order network response for checkout and hands it back to the checkout
 * presenter. Each path first clears the fragment's loading state. A successful response goes to
 * onOrderSaved, an unsuccessful one to handleSaveOrderResponse, and a thrown error to
 * showSaveOrderError.
 */
package app.ui.dialogs

import android.content.Context
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import app.network.ResponseObserver

class SaveOrderCallback(context: Context, isShowProgress: Boolean, sessionId: String,
    val presenter: CheckoutPresenter) :
    ResponseObserver<SaveOrderResponseModel>(context, isShowProgress) {
    override fun onNext(saveOrderResponseModel: SaveOrderResponseModel) {
        super.onNext(saveOrderResponseModel)
        presenter.fragment.contentViewBinding.setLoading(false)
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
