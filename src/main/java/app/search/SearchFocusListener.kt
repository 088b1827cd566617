/*
 * When the watched view gains focus, moves focus to the search field of MaterialSearchView and
 * asks InputMethodManager to show the soft keyboard for it, depending on the device's keyboard
 * configuration.
 */
package app.search

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager

class SearchFocusListener(val fragment: MaterialSearchView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val view: View = fragment.mBinding.etSearch
            view.requestFocus()
            // the soft keyboard is only shown when the device has no hardware keys
            if (view.context.resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS) {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
            }
        }
    }
}
