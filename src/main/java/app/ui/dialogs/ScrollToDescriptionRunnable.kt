package app.ui.dialogs

class ScrollToDescriptionRunnable(private val controller: ProductDetailsPresenter) : Runnable {

    override fun run() {
        // Scroll so that the description heading comes into view
        controller.mContext.mContentViewBinding.scrollView.smoothScrollTo(0,
                controller.mContext.mContentViewBinding.scrollView.top + controller.mContext.mContentViewBinding.descriptionHeading.top)
    }

}
