/*
 * Routes a home screen item by its type. A category opens a CatalogFragment inside HomeActivity,
 * and a product starts the product details activity. Both paths first hide the bottom sheet if it
 * is showing. Any other type does nothing.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.View
import app.ui.CatalogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.cartpk.android1.R
import com.lorvilia.mobikul.helpers.MobikulApplication

class HomeNavigator(private val mContext: BaseActivity) {

    /**
     * The cast throws unless the given activity is a HomeActivity, so this navigator can only be
     * built from that screen.
     */
    private val homeActivity: HomeActivity = mContext as HomeActivity
    /**
     * One Bundle lives as long as the navigator and is refilled with the same three keys on each
     * category navigation.
     */
    private val bundle: Bundle = Bundle()

    fun navigateTo(type:String,name:String,id:String,dominantColor:String){
        when(type){
            "category"->{
                if (homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility == View.VISIBLE)
                    homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility = View.GONE
                bundle.putString("catalogType", "category")
                bundle.putString("catalogTitle", name)
                bundle.putString("catalogId", id)
                homeActivity.addFragmentWithArgs(CatalogFragment(), bundle, true)
            }
            "product"->{
                if (homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility == View.VISIBLE)
                    homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility = View.GONE
                // The details intent comes from the application object. The dominantColor, name
                // and id are then added to it as extras.
                val intent = (mContext.applicationContext as MobikulApplication).getProductDetailsIntent(mContext)
                intent.putExtra("productDominantColor",dominantColor)
                intent.putExtra("productName",name)
                intent.putExtra("productId",id)
                mContext.startActivity(intent)
            }
        }
    }

}
