/*
 * Opens the sort and layered filter dialog for a catalog fragment, but only when there is
 * something to show.
 */
package app.ui.dialogs

import app.ui.CatalogFragment
import app.ui.CustomOptionsView

class FilterDialogLauncher(@JvmField val fragment: CatalogFragment) {

    fun showLayeredFilter() {
        val sortOptions = fragment.sortOptions
        // The catalogProducts value is read only when sortOptions is empty, and it must then be
        // non-null.
        if (sortOptions.length() > 0 || fragment.contentBinding.catalogProducts!!
                .layeredData
                .isNotEmpty()
        ) {
            val dialog = CustomOptionsView(fragment)
            dialog.show(fragment.parentFragmentManager, dialog.tag)
        }
    }
}
