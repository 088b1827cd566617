/*
 * Exposes a MaterialSearchView as a read-only JVM field, with no getter method.
 */
package app.ui.dialogs

import app.search.MaterialSearchView

class SearchViewHolder2(@JvmField val searchView: MaterialSearchView)
