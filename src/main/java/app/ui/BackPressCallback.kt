/*
 * Back-press handler that shows a short toast, then asks the host's activity to remove a fragment;
 * it fires only while the callback is enabled.
 */
package app.ui

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.lorvilia.mobikul.activities.BaseActivity

class BackPressCallback(
    private val host: ProductAttributeHost,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    /**
     * The host's activity must be a BaseActivity, or the cast throws.
     */
    override fun handleOnBackPressed() {
        Toast.makeText(
            host
                .context,
            "This"
                    + " backstack is working",
            Toast.LENGTH_SHORT
        ).show()
        (host.activity as BaseActivity).removeFragment()
    }
}
