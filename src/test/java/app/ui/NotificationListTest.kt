/*
 * Checks the notification list opened over the home screen and where each kind of row leads.
 * list() runs home's notification callback and polls until the bottom sheet has a view with either
 * a first row or the empty-state animation. tap() finds a row by title in the adapter's data,
 * scrolls to it, checks it is really there and clicks its content area. What a tap started is read
 * from Robolectric's queue of started intents. That intent is either built into an activity by
 * openNext or inspected directly through started.
 */
package app.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import app.adapter.NotificationAdapter
import app.adapter.ProductGridAdapter
import app.checkout.SessionUtils
import app.databinding2.NotificationItemBinding
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OtherNotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shop's notifications over home, each opening what it is about. */
class NotificationListTest : ShopTest() {

    /** Opens the list as the toolbar's notification item does, and waits for its rows or its empty state. */
    private fun list(): NotificationBottomSheet {
        val home = open(HomeActivity::class.java)
        // This is the callback the toolbar item runs. The !! fails if home has not set it.
        home.notificationCallback!!.invoke()
        var sheet: NotificationBottomSheet? = null
        assertTrue(waitFor {
            // The sheet is looked up again on every round, since it may not be in the fragment
            // manager on the first ones.
            sheet = home.supportFragmentManager.fragments.filterIsInstance<NotificationBottomSheet>().firstOrNull()
            sheet?.view != null && (sheet!!.contentViewBinding.itemsRecycler.findViewHolderForAdapterPosition(0) != null ||
                sheet!!.view!!.findViewById<View>(R.id.animation_view) != null)
        })
        return sheet!!
    }

    /** Taps the row showing [title], where the row takes its tap. */
    private fun tap(sheet: NotificationBottomSheet, title: String) {
        val rows = sheet.contentViewBinding.itemsRecycler
        // This is an index into the adapter's data, not into the laid-out children. When no
        // notification has that title it is -1, and no view holder will be found.
        val index = (rows.adapter as NotificationAdapter).listData.indexOfFirst { it.title == title }
        rows.scrollToPosition(index)
        // Scrolling only requests a layout; the view holder exists once the looper has run it.
        assertTrue(waitFor { rows.findViewHolderForAdapterPosition(index) != null })
        val row = DataBindingUtil.getBinding<NotificationItemBinding>(rows.findViewHolderForAdapterPosition(index)!!.itemView)!!
        // The bound title must match the data and the content area must have a height, so the
        // click lands on a row that is actually laid out.
        assertEquals(title, row.titleText.text.toString())
        assertTrue(row.contentLayout.height > 0)
        row.contentLayout.performClick()
    }

    /**
     * Each read takes the next started intent off Robolectric's queue, or gives null when none is
     * left.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun customNotificationListsItsProducts() {
        tap(list(), "Breakfast basket")
        val catalog = openNext() as CatalogActivity
        assertTrue(waitFor {
            (catalog.contentViewBinding.productsRv.adapter as ProductGridAdapter?)?.items?.map { it.name }?.toSet() ==
                setOf("Whole Wheat Loaf", "Milk Buns (6)", "Sunny Bananas (dozen)")
        })
    }

    @Test
    fun productAndCategoryNotificationsOpenTheirScreens() {
        val sheet = list()
        tap(sheet, "Cake of the week")
        // Product notifications are checked through the extra on the started intent, without
        // building the activity.
        assertEquals("111", started.getStringExtra("productId"))
        tap(sheet, "Weekend deals")
        // Kept in a local, because reading started a second time would take another intent off the
        // queue.
        val category = started
        assertEquals(CatalogActivity::class.java.name, category.component!!.className)
        assertEquals("23", category.getStringExtra("catalogId"))
    }

    @Test
    fun otherNotificationShowsItsText() {
        tap(list(), "Store hours")
        val screen = openNext() as OtherNotificationActivity
        assertTrue(waitFor { texts(screen).contains("Store hours") })
    }

    @Test
    fun storeWithoutNotificationsShowsTheEmptyState() {
        // The stored store id is switched before the list opens, so the request is for store "2",
        // which the test expects to have no notifications.
        SessionUtils.setStoreId(context, "2")
        val sheet = list()
        val empty = sheet.view!!.findViewById<View>(R.id.animation_view)
        // The empty state is checked three ways: its description, that it is shown, and a shown
        // text with the same string.
        assertEquals(context.getString(R.string.no_notifications), empty.contentDescription)
        assertTrue(empty.isShown)
        assertTrue(texts(sheet.view!!).contains(context.getString(R.string.no_notifications)))
    }
}
