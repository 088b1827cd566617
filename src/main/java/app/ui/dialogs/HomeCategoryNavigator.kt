/*
 * Opens the catalog screen from the home activity for one category, passing its title and id as
 * extras and marking the catalog type as a category.
 */
package app.ui.dialogs

import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity

class HomeCategoryNavigator(val mContext: HomeActivity) {
    fun openCatalog(name: String, id: String) {
        val intent = Intent(mContext, CatalogActivity::class.java)
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        mContext.startActivity(intent)
    }
}
