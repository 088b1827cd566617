/*
 * Spinner listener that writes the chosen suffix text into the owning dialog's sign-up form
 * binding.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

class SuffixSelectListener( owner: ConfirmDialog): AdapterView.OnItemSelectedListener{
    val owner: ConfirmDialog
    init{
        this.owner = owner
    }
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position : Int, id : Long) {
        // Stores the selected item's string form; clearing the selection changes nothing.
        owner.contentViewBinding.signUpForm.suffix = parent.getSelectedItem().toString()
    }
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

}
