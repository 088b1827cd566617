/*
 * On click, passes the owning fragment to the activity's search-view callback, and does nothing if
 * that callback is unset.
 */
package app.ui

import android.view.View
import com.lorvilia.mobikul.activities.HomeActivity

internal class SearchClickListener(private val owner: CartCheckoutFragment, private val activity: HomeActivity) : View.OnClickListener{

    override fun onClick(v: View?) {
        activity.callBackForSearchView?.invoke(owner)
    }

}
