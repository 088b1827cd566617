package app.ui

import android.view.View
import android.widget.AdapterView

/** Copies the chosen prefix into the account form bound to the fragment. */
class PrefixSelectedListener(private val owner: AccountInfoFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        owner.contentViewBinding.accountInfo!!.prefixValue = parent.selectedItem.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // the stored prefix stays as it was
    }
}
