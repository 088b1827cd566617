/*
 * Routes the result of a save-order request to CheckoutPresenter after turning off the fragment's
 * loading state on every path.
 */
package app.ui.dialogs

import android.content.Context
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel

class SaveOrderObserver(
    context: Context,
    showLoader: Boolean,
    sessionId: String,
    val presenter: CheckoutPresenter
) : ResponseObserver<SaveOrderResponseModel>(context, showLoader) {
    override fun onNext(model: SaveOrderResponseModel) {
        super.onNext(model)
        presenter.fragment.loader().setLoading(false)
        // A successful reply goes to onOrderSaved and an unsuccessful one to
        // handleSaveOrderResponse, while errors go to showSaveOrderError.
        if (model.success) {
            presenter.onOrderSaved(model)
        } else {
            presenter.handleSaveOrderResponse(model)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragment.loader().setLoading(false)
        presenter.showSaveOrderError(e)
    }
}
