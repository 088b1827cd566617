/*
 * Applies the sort picked in the sort bottom sheet to the catalog: it rebuilds the sort options,
 * restarts at page 1, reloads the products and closes the sheet.
 */
package app.ui

import android.widget.RadioGroup
import org.json.JSONArray

class SortRadioListener(private val cbRef: SortBottomSheet) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Each sorting entry owns two consecutive children: index / 2 picks the entry and index %
        // 2 gives the second value, so child 5 gives entry 2 and value 1.
        val activeId = radioGroup.indexOfChild(radioGroup.findViewById(checkedId))
        cbRef.catalogFragment.sortOptions = JSONArray()
        cbRef.catalogFragment.sortOptions.put(cbRef.catalogFragment.contentBinding.catalogProducts!!.sortingData.get((activeId / 2)).code)
        cbRef.catalogFragment.sortOptions.put(activeId % 2)
        // Reset before loadProducts so the new sort starts from the first page.
        cbRef.catalogFragment.pageNumber = 1
        // The array holds two values at this point, so the sort icon is shown.
        cbRef.catalogFragment.contentBinding.setShowSortIcon(cbRef.catalogFragment.sortOptions.length() > 0)
        cbRef.catalogFragment.loadProducts()
        cbRef.dismiss()
    }
}
