/*
 * Runnable that smoothly scrolls the checkout's main scroller to the shipping text's top plus the
 * scroller's own top.
 */
package app.ui.dialogs

internal class ScrollToDiscountTask(val fragmentContext: CheckoutPresenter) : Runnable {

    override fun run() {
        fragmentContext.mFragmentContext.mContentViewBinding.mainScroller
                .smoothScrollTo(0, fragmentContext.mFragmentContext.mContentViewBinding.mainScroller.top
                        + fragmentContext.mFragmentContext.mContentViewBinding.shippingText.top)
    }
}
