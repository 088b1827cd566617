/*
 * Starts the app through its launch intent into the splash screen and expects the splash to finish
 * and hand over to the home screen. The home screen must show the served deals, a product with its
 * price and two categories, with the heading in the app's Montserrat regular font.
 */
package com.lorvilia.mobikul.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cartpk.android1.ShopTest
import io.github.inflationx.calligraphy3.TypefaceUtils
import org.junit.Assert.assertEquals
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
        // in the default font the application sets up
        assertEquals(TypefaceUtils.load(context.assets, "fonts/Montserrat-Regular.ttf"), find(home!!.window.decorView, "Deals of the day")!!.typeface)
    }

    /**
     * Depth-first search with children in index order. It gives null when nothing matches exactly,
     * and the caller's !! turns that into a failure.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
