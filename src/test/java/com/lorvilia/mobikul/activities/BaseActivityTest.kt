/*
 * Checks, under Robolectric, the product cache that BaseActivity exposes as a static field. A key
 * never stored reads back as empty strings, a second put under the same key replaces both its ETag
 * and its body, and entries under different keys stay apart.
 */
package com.lorvilia.mobikul.activities

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun responseCacheAnswersWithWhatWasStoredUnderItsETag() {
        // The activity is built and set up before the static cache is read, so the cache is read
        // in the state a running activity leaves it.
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        val cache = BaseActivity.productCache
        assertEquals("", cache.getETag("getHomePageData1"))
        assertEquals("", cache.getCachedResponse("getHomePageData1"))

        cache.put("getHomePageData1", "W/\"5e1\"", "{\"success\":true}")
        // Same key again: the asserts below expect this second tag, 5e2, and this body, not the
        // first ones.
        cache.put("getHomePageData1", "W/\"5e2\"", "{\"success\":true,\"cartCount\":3}")
        // A different key, so it must not disturb the home page entry stored above.
        cache.put("getCartDetails1", "W/\"9\"", "{\"success\":false}")

        assertEquals("W/\"5e2\"", cache.getETag("getHomePageData1"))
        assertEquals("{\"success\":true,\"cartCount\":3}", cache.getCachedResponse("getHomePageData1"))
        assertEquals("{\"success\":false}", cache.getCachedResponse("getCartDetails1"))
    }
}
