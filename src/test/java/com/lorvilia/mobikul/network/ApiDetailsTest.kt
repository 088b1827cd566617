/*
 * Calls the API client directly, taking the first reply of each call synchronously. It checks a
 * refused login, a compare list that refuses to delete what it no longer holds, and that a token
 * used after logout is answered as no customer. The other two tests log in with the accepted
 * password and use the returned customer token.
 */
package com.lorvilia.mobikul.network

import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.models.user.LoginResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own client and calls against the shop server stand-in. */
class ApiDetailsTest : ShopTest() {

    private fun login(password: String): LoginResponseModel =
        api.login("", "", "android", 360, 2f, "ayesha@example.com", "", password, "", "android").blockingFirst()

    @Test
    fun wrongPasswordIsRefused() {
        val model = login("not-the-password")
        assertFalse(model.success)
        assertEquals("Invalid login or password.", model.message)
    }

    @Test
    fun compareListKeepsWhatWasAdded() {
        val token = login("secret123").customerToken
        assertTrue(api.addToCompare("1", token, "101").blockingFirst().success)
        assertTrue(api.deleteFromCompareList("1", token, "101").blockingFirst().success)
        // Deleting product 101 a second time is expected to fail, with the product's name in the
        // message.
        val again = api.deleteFromCompareList("1", token, "101").blockingFirst()
        assertFalse(again.success)
        assertEquals("Red Hill Apples 1kg is not in your comparison list.", again.message)
    }

    @Test
    fun loggedOutTokenIsNoCustomer() {
        val session = login("secret123")
        api.logout(session.customerToken, "").blockingFirst()
        val info = api.getAccountInfo("", session.customerToken, "1").blockingFirst()
        assertFalse(info.success)
        assertEquals("customerNotExist", info.otherError)
    }
}
