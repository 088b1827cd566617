package app.ui.dialogs

import android.os.Bundle
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * FragmentLaunchParams - Holds the activity, the name of the fragment that is to be opened and a
 * Bundle of arguments
 */
class FragmentLaunchParams(@JvmField val activity: HomeActivity, @JvmField val fragmentName: String) {

    /**
     * Each instance gets its own empty Bundle, so arguments are never shared between launches.
     */
    @JvmField
    val bundle = Bundle()
}
