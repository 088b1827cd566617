/*
 * Hides the soft keyboard for a NestedScrollView whenever it scrolls, using one shared listener
 * object.
 */
package app.search

import androidx.core.widget.NestedScrollView
import app.checkout.ViewUtils

object ScrollListener : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        ViewUtils.hideKeyboardForView(v)
    }
}
