/*
 * Observable holder for a search query and sort order; setting either sends no change
 * notification.
 */
package app.model.address

import androidx.databinding.BaseObservable

class SearchFilterState : BaseObservable() {
    var query: String = ""
    var sortOrder: String = ""
}
