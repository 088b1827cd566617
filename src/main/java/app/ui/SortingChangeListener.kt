package app.ui

import android.widget.RadioGroup
import org.json.JSONArray

class SortingChangeListener(private val owner: CustomOptionsView) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Example: child index 5 selects sortingData[2] in direction 1. The page resets to 1.
        val checkedIndex = radioGroup.indexOfChild(radioGroup.findViewById(i))
        owner.fragment.sortOptions = JSONArray()
        // each sorting option has two radio buttons, one per direction
        owner.fragment.sortOptions.put(owner.fragment.contentBinding.catalogProducts!!.sortingData[checkedIndex / 2].code)
        owner.fragment.sortOptions.put(checkedIndex % 2)
        owner.fragment.pageNumber = 1
        // sortOptions always holds two entries here, so sorting is always marked applied.
        owner.fragment.contentBinding.setShowSortIcon(owner.fragment.sortOptions.length() > 0)
    }
}
