/*
 * Removes one given entry from the owner's selected options, then redraws the selected options so
 * the view matches the updated map.
 */
package app.ui

import android.view.View

internal class EntryRemoveListener(private val owner: CustomOptionsView, private val entry: MutableMap.MutableEntry<*, *>) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.selectionModel.selectedOptions.entrySet().remove(entry)
        owner.refreshSelectedOptions()
    }
}
