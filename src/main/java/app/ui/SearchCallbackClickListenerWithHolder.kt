package app.ui

import android.view.View
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Click listener that passes the fragment to the home activity's search view callback.
 */
class SearchCallbackClickListenerWithHolder(
    private val holder: DeliveryBoysFragment,
    private val activity: HomeActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null callback makes the click a no-op; the clicked view is ignored.
        activity.callBackForSearchView?.invoke(holder)
    }
}
