package app.ui.dialogs

import android.content.Context
import app.ui.WishListFragment

/**
 * The wish-list screen's state as its list and its paging read it: whether a page is loading, and
 * the wish list shown so far.
 */
class DialogHost(val fragment: WishListFragment, val context: Context) {

    /** The screen's loading overlay shows while a page is on its way. */
    val isLoading: Boolean?
        get() = fragment.contentBinding.showEmpty

    val wishListResponse
        get() = fragment.contentBinding.wishList

    /** Whether the answer of a dialog shown over the list asks for the failed page again. */
    var shouldConfirm = true

    fun confirm() {
        fragment.pageNumber--
        fragment.loadWishList()
    }

    /** Nothing to undo: the list keeps what it shows. */
    fun dismissWithoutConfirm() {}
}
