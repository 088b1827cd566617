package app.ui.dialogs

import android.content.Intent
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.models.user.AddressBookResponseModel

/** Holds the dashboard whose address tab opens the address book, or the form of one address. */
class AddressNavigator(val activity: DashboardActivity) {

    fun openAddressBook() {
        activity.startActivity(Intent(activity, AddressBookActivity::class.java))
    }

    /** The form of the address [addressId]; the dashboard loads again once it is saved (request 1008). */
    fun editAddress(addressBook: AddressBookResponseModel?, addressId: String) {
        activity.startActivityForResult(Intent(activity, AddEditAddressActivity::class.java)
            .putExtra("addressId", addressId).putExtra("addressCount", addressBook?.addressCount ?: 0), 1008)
    }
}
