/*
 * Whatever fragment it receives is ignored; each call just runs HomeActivity.openSearch for the
 * activity.
 */
package app.home.listeners

import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.activities.HomeActivity

internal class FragmentAttachCallback(private val homeActivity: HomeActivity) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        HomeActivity.openSearch(homeActivity)

    }
}
