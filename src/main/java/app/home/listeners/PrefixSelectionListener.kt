/*
 * Copies the chosen prefix item, as text, into the account form's prefixValue, and leaves it
 * unchanged when the selection is cleared.
 */
package app.home.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AccountInfoActivity

class PrefixSelectionListener(private val activity: AccountInfoActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.binding().accountInfo!!.prefixValue = parent.selectedItem.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
