/*
 * Runnable that smoothly scrolls the handler's scroll view to the delivery-date heading, targeting
 * the scroll view's top plus the heading's top.
 */
package app.ui.dialogs

class DeliveryScrollTask constructor(private val fragment: CheckoutOrderHandler) : Runnable {
    override fun run() {
        val top = fragment.mFragmentContext.mContentViewBinding.scrollView.top + fragment.mFragmentContext.mContentViewBinding.tvHeadingDeliveryDate.top
        fragment.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, top)
    }
}
