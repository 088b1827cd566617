/*
 * Deferred task that builds a backdrop toggle between the fragment's main container and back
 * layer, using down and up arrow icons, and then calls setupDetails.
 */
package app.ui

import androidx.core.content.ContextCompat
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class ToggleSetupRunnable(private val fragment: NetworkFragment) : Runnable {

    override fun run() {
        // While contentBinding is still null, the task does nothing, and setupDetails is skipped
        // too.
        if (fragment.contentBinding != null) {
            val it = fragment.context
            // With a null context, let yields null and the trailing !! throws, so nothing is
            // assigned.
            fragment.detailsHelper =
                it?.let {
                    OrderDetailsActivity.BackdropToggle(it, fragment.binding.mainContainer, fragment.binding.backLayer, null, ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_down_arrow_action_bar), ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_up_arrow_action_bar))
                }!!
            fragment.setupDetails()
        }
    }
}
