/*
 * Runs when the user confirms removing the current product from the wish list. It dismisses the
 * dialog, marks the presenter as updating, plays the wish list animation in reverse and sends the
 * removal request off the main thread. The response is handled on the main thread. On success it
 * clears the product's wish list state and refreshes the cached product JSON; on failure it snaps
 * the animation back to its end frame.
 */
package app.ui.dialogs

import android.content.DialogInterface
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import app.checkout.SessionUtils
import app.network.ResponseObserver

class WishListRemoveListener(val presenter: ProductDetailsPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // Stays true until onNext or onError resets it.
        presenter.updating = true
        // Negative speed plays the animation backward.
        presenter.host.contentViewBinding.wishlistAnimationView.setSpeed(-1f)
        presenter.host.contentViewBinding.wishlistAnimationView.playAnimation()
        // The item is identified by wishListItemId, not the product id; productDetails must be
        // non-null here or the assertion throws.
        ApiClient.getClient()!!.create(ApiDetails::class.java).removeFromWishList(SessionUtils.getStoreId(
            presenter.host.requireContext()),
            SessionUtils.getCustomerToken(
                presenter.host.requireContext()),
            presenter.host.contentViewBinding.productDetails!!.wishListItemId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(presenter.host.requireContext(), false) {
                override fun onNext(removeFromWishList: BaseModel) {
                    super.onNext(removeFromWishList)
                    presenter.updating = false
                    if (removeFromWishList.success) {
                        presenter.host.contentViewBinding.productDetails!!.isInWishList = false
                        presenter.host.contentViewBinding.wishlistAnimationView.isSelected = false
                        presenter.host.contentViewBinding.productDetails!!.wishListItemId = ""
                        // Writes the updated details, serialized with Gson, into the product cache
                        // under the customer token, cart id and product id so later loads show the
                        // removal.
                        BaseActivity.productCache.updateProductData(
                            SessionUtils.getCustomerToken(presenter.host.requireContext()),
                            SessionUtils.getCartId(
                                presenter.host.requireContext()),
                            presenter.host.contentViewBinding.productDetails!!.id,
                            Gson().toJson(presenter.host.contentViewBinding.productDetails))
                    } else {
                        presenter.host.contentViewBinding.wishlistAnimationView.cancelAnimation()

                        // Progress 1 is the final frame, undoing the reverse play.
                        presenter.host.contentViewBinding.wishlistAnimationView.setProgress(1f)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    presenter.updating = false
                    presenter.host.contentViewBinding.wishlistAnimationView.cancelAnimation()
                    presenter.host.contentViewBinding.wishlistAnimationView.setProgress(1f)
                }
            })
    }
}
