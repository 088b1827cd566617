/*
 * Handles a tap on a store row of StoreAdapter by switching the app to that store. When the tapped
 * store differs from the saved one, it closes the drawer and stores the store's id, code and name.
 * It then resets the cart, locale and login, and restarts the app at the splash screen in a new
 * task. The hosting fragment's context must be a HomeActivity, and also a BaseActivity so it can
 * be finished.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import app.checkout.LocaleHelper
import app.checkout.SessionUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.models.homepage.StoreData

class StoreClickListener2(
    val fragment: StoreAdapter,
    val storeData: StoreData,
    val holder: StoreAdapter.StoreViewHolder,
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Tapping the store that is already saved does nothing.
        if (SessionUtils.getStoreId(fragment.fragment.context!!) != storeData.id) {
            (fragment.fragment.context as HomeActivity).contentViewBinding.drawer.closeDrawers()
            fragment.expandedPosition = holder.adapterPosition
            // Each field is written only when it is non-null, so a missing code or name keeps the
            // value saved before.
            storeData.id?.let {
                SessionUtils.setStoreId(fragment.fragment.context!!, it)
            }
            storeData.code?.let {
                SessionUtils.setStoreCode(fragment.fragment.context!!, it)

            }

            storeData.name?.let {
                SessionUtils.setStoreName(fragment.fragment.context!!, it)
            }

            SessionUtils.setCartId(fragment.fragment.context!!, "")
            LocaleHelper.setAppLocale(fragment.fragment.context!!)
            SessionUtils.setLoggedIn(fragment.fragment.context!!, false)
            // Logged out, the customer's token and id go too: no call acts for the customer until the next login.
            fragment.fragment.context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .remove("customerToken").remove("customerId").apply()

            // CLEAR_TASK together with NEW_TASK empties the current task, so the splash screen
            // starts as its only activity.
            val mIntent = Intent(fragment.fragment.context!!, SplashScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            fragment.fragment.context!!.startActivity(mIntent)

            (fragment.fragment.context as BaseActivity).finish()
            fragment.notifyDataSetChanged()
        }
    }
}
