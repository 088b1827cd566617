/*
 * Opens the catalog screen for a custom carousel, passing its title and id as intent extras.
 */
package app.ui.dialogs

import android.content.Intent
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity

class CustomCarouselNavigator(private val activity: BaseActivity) {

    /**
     * The name becomes the catalog title and the id the catalog id, both passed through unchanged.
     */
    fun openCatalog(name: String, id: String) {
        Intent(activity, CatalogActivity::class.java).apply {
            putExtra("catalogType", "customCarousel")
            putExtra("catalogTitle", name)
            putExtra("catalogId", id)
        }.run {
            activity.startActivity(this)
        }
    }
}
