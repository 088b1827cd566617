/*
 * Click handler that passes the fragment to the activity's callBackForSearchView; nothing happens
 * while that callback is null.
 */
package app.ui

import android.view.View
import com.lorvilia.mobikul.activities.HomeActivity

class SearchClickListener2(private val fragment: ProductAttributeHost, private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.callBackForSearchView?.invoke(fragment)
    }
}
