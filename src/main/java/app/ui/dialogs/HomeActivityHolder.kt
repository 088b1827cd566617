package app.ui.dialogs

import app.ui.ContactUsFragment
import com.lorvilia.mobikul.activities.BaseActivity

class HomeActivityHolder(@JvmField var mContext: ContactUsFragment) {
    /**
     * Set once at construction; throws unless the fragment is attached to one of the app's activities
     * (home, or the contact screen).
     */
    val activity = mContext.context as BaseActivity
}
