/*
 * Closes the add or edit address screen when the view it is attached to is clicked.
 */
package app.home.listeners

import android.view.View
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class FinishActivityClickListener(private val mAddEditAddressActivity: AddEditAddressActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        mAddEditAddressActivity.finish()
    }
}
