/*
 * Spinner listener that writes the selected item's text into the bound account info's suffix
 * value; clearing the selection changes nothing.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel

class SuffixSpinnerListener(private val owner: AccountInfoFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Throws if the binding has no accountInfo set yet.
        val accountInfo: AccountInfoResponseModel = owner.contentViewBinding.accountInfo!!
        // Uses the spinner's selected item rather than the position argument.
        accountInfo.suffixValue = parent.selectedItem.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
