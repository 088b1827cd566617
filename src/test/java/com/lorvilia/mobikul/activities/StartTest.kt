package com.lorvilia.mobikul.activities

import com.cartpk.android1.ShopTest
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : ShopTest() {

    @Test
    fun launcherOpensTheHomePageTheShopServes() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = open(SplashScreenActivity::class.java, launcher)
        var home: HomeActivity? = null
        assertTrue(waitFor { home = openNext() as HomeActivity?; home != null })
        assertTrue(splash.isFinishing)
        assertTrue(waitFor { texts(home!!).containsAll(listOf("Deals of the day", "Red Hill Apples 1kg", "Rs 380.00", "Meat", "Bakery")) })
    }
}
