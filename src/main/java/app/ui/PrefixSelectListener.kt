/*
 * Spinner listener that copies the chosen prefix text into the owning dialog's sign-up form
 * binding.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

class PrefixSelectListener(owner: ConfirmDialog): AdapterView.OnItemSelectedListener{
    val owner : ConfirmDialog
    init{
        this.owner = owner
    }
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position : Int, id : Long) {
        // Uses the selected item's string form, whatever its type.
        owner.contentViewBinding.signUpForm.prefix = parent.getSelectedItem().toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }

}
