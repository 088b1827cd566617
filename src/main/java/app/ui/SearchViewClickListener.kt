/*
 * Click listener that hands the wish-list fragment to the activity's search-view callback; nothing
 * happens while that callback is null.
 */
package app.ui

import android.view.View
import com.lorvilia.mobikul.activities.HomeActivity

class SearchViewClickListener(
    private val fragment: WishListFragment,
    private val activity: HomeActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.callBackForSearchView?.invoke(fragment)
    }
}
