/*
 * Pairs a Context with a MaterialSearchView in two read-only properties.
 */
package app.ui.dialogs

import android.content.Context
import app.search.MaterialSearchView

class SearchContextHolder(val context: Context, val searchView: MaterialSearchView)
