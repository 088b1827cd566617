package app.ui.dialogs

class ScrollToDeliveryTask(private val handler: CheckoutOrderHandler) : Runnable {
    override fun run() {
        // Brings the comment field, just opened, into view.
        val binding = handler.mFragmentContext.mContentViewBinding
        binding.scrollView.smoothScrollTo(0, binding.scrollView.top + binding.etComment.top)
    }
}
