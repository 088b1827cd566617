package com.lorvilia.mobikul.network

import com.cartpk.android1.server.ShopServer
import com.lorvilia.mobikul.models.user.LoginResponseModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own client and calls against the shop server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiDetailsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("app.server.url", ShopServer.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            ShopServer.stop()
            System.clearProperty("app.server.url")
        }
    }

    private val api = ApiClient.getClient()!!.create(ApiDetails::class.java)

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
