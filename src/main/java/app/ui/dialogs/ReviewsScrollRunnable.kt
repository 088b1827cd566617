/*
 * Adds the scroll view's own top to the heading's top, e.g. 900 + 120 scrolls to y 1020.
 */
package app.ui.dialogs

// Scrolls the page to the reviews heading.
class ReviewsScrollRunnable(val owner: ProductDetailsPresenter) : Runnable {
    override fun run() {
        val scrollTop = owner.mContext.mContentViewBinding.scrollView.getTop()
        owner.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, owner.mContext.mContentViewBinding.reviewsHeading.getTop() + scrollTop)
    }
}
