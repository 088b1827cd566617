/*
 * Tests account screens for the signed-in sample customer. An address is first saved through the
 * API, so the dashboard can be checked to show the customer's name and the billing text that the
 * address book returns. The dashboard's Account Information link must open the account screen. A
 * second test checks the message shown when the customer has no reviews.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cartpk.android1.ShopTest
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account dashboard, for the signed-in sample customer. */
class DashboardTest : ShopTest() {

    @Test
    fun dashboardShowsTheCustomerAndTheSavedAddress() {
        signIn()
        val token = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerToken", "")
        val address = JSONObject().put("firstname", "Ayesha").put("lastname", "Khan").put("street", "7 Jail Road")
            .put("city", "Lahore").put("region_id", 1).put("telephone", "03211234567").put("country_id", "PK")
        // Saved directly on the server before the screen opens, so the dashboard loads it on its
        // first fetch.
        assertTrue(api.saveAddress(token, "1", "", address).blockingFirst().success)
        // The expected text is read back from the server rather than built here, so it matches
        // however the server formats the address.
        val billing = api.getAddressBookData("", token, "1").blockingFirst().billingAddress.value
        val dashboard = open(DashboardActivity::class.java)
        assertTrue(waitFor { texts(dashboard).containsAll(listOf("Ayesha Khan", billing)) })
        // its account information link
        views(dashboard.window.decorView).first { it is TextView && it.text.toString() == "Account Information" }.performClick()
        // openNext yields the screen the link started.
        assertTrue(openNext() is AccountInfoActivity)
    }

    @Test
    fun myReviewsWithoutReviewsSaySo() {
        signIn()
        val list = open(MyReviewListActivity::class.java)
        // The sample customer has no reviews, so the list shows its empty message.
        assertTrue(waitFor { texts(list).contains("You have not reviewed any product yet.") })
    }

    /**
     * Depth-first list of the view and all its descendants; a view that is not a group adds
     * nothing more.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
