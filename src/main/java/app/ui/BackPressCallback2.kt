/*
 * Handles a back press by marking the catalog fragment as refreshing, showing a short toast, then
 * having the hosting BaseActivity remove the fragment.
 */
package app.ui

import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import com.lorvilia.mobikul.activities.BaseActivity

class BackPressCallback2(private val fragment: CatalogFragment, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // The flag is set before the fragment is removed.
        fragment.isRefreshing = true
        Toast.makeText(fragment.context, "This backstack is working", Toast.LENGTH_SHORT).show()
        (fragment.activity as BaseActivity).removeFragment()
    }
}
