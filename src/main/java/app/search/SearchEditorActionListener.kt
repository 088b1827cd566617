/*
 * Submits the search for every editor action, whatever its id or key event, and marks it handled.
 */
package app.search

import android.view.KeyEvent
import android.widget.TextView

class SearchEditorActionListener(val searchView: MaterialSearchView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        searchView.submitSearch()
        return true
    }
}
