/*
 * Casts the fragment's context to HomeActivity once at construction, throwing if it isn't one.
 */
package app.ui.dialogs

import com.lorvilia.mobikul.activities.HomeActivity
import app.ui.AddressBookFragment

class HomeActivityHolder3(@JvmField var fragment: AddressBookFragment) {
    @JvmField
    val activity: HomeActivity = fragment.context as HomeActivity
}
