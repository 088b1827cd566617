/*
 * Runnable that smoothly scrolls the presenter's scroll view to the more-information heading, at
 * the scroll view's top plus the heading's top.
 */
package app.ui.dialogs

class PriceAlertScrollTask constructor(private val controller: ProductDetailsPresenter) : Runnable {
    override fun run() {
        val top = controller.mContext.mContentViewBinding.scrollView.top + controller.mContext.mContentViewBinding.moreInformationHeading.top
        controller.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, top)
    }
}
