/*
 * On click, it passes the CatalogFragment to the activity's callBackForSearchView, and does
 * nothing while that callback is null.
 */
package app.ui

import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity

class SearchCallbackClickListener(
    private val fragment: CatalogFragment,
    private val activity: BaseActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.callBackForSearchView?.invoke(fragment)
    }
}
