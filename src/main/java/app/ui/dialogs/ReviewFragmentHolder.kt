/*
 * Wraps a ProductReviewFragment; the fragment getter returns the same object as mFragmentContext.
 */
package app.ui.dialogs

import app.ui.ProductReviewFragment

class ReviewFragmentHolder(val mFragmentContext: ProductReviewFragment) {
    val fragment get() = mFragmentContext
}
