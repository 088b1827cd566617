package app.ui.dialogs

import app.ui.ContactUsFragment
import com.lorvilia.mobikul.activities.HomeActivity

class HomeActivityHolder(@JvmField var mContext: ContactUsFragment) {
    /**
     * Set once at construction; throws unless the fragment is attached to a HomeActivity.
     */
    val activity = mContext.context as HomeActivity
}
