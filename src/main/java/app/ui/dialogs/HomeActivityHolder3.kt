package app.ui.dialogs

import com.lorvilia.mobikul.activities.HomeActivity
import app.ui.AddressFragment

/**
 * Construction fails unless the fragment's context is a HomeActivity.
 */
class HomeActivityHolder3(@JvmField var fragment: AddressFragment) {
    @JvmField
    val activity: HomeActivity = fragment.context as HomeActivity
}
