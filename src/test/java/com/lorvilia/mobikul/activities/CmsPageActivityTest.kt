/*
 * Opens CmsPageActivity with a page id and title and checks the HTML it hands to its WebView, then
 * what a tapped link in that page does. The WebView's shadow records the last loadDataWithBaseURL
 * call, which the tests poll until the server's content arrives. The link test then calls the
 * page's WebViewClient directly with a hand-made request and reads the intent the application
 * recorded as started.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import com.cartpk.android1.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CmsPageActivityTest : ShopTest() {

    /**
     * The page is chosen by id; the title is passed along as its own extra.
     */
    private fun page(id: String, title: String): CmsPageActivity =
        open(CmsPageActivity::class.java, Intent().putExtra("cmsPageId", id).putExtra("cmsPageTitle", title))

    @Test
    fun cmsPageShowsTheShopsContent() {
        val page = page("2", "Delivery Policy")
        val web = shadowOf(page.mContentViewBinding.webView)
        // Null data means nothing has loaded yet, so the safe calls keep the poll going until the
        // server's delivery text arrives.
        assertTrue(waitFor { web.lastLoadDataWithBaseURL?.data?.contains("Orders placed before 6 pm") == true })
    }

    @Test
    fun linkOnAPageOpensInACustomTabWithCopy() {
        val page = page("1", "About Us")
        val web = page.mContentViewBinding.webView
        assertTrue(waitFor { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("recipes.example.org") == true })
        // the user taps the page's link
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://recipes.example.org/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the URL itself, so the WebView does not navigate.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        // The tab's intent is read from the application's shadow rather than the activity's.
        val tab = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://recipes.example.org/", tab.dataString)
        // The view intent is pinned to one browser package.
        assertEquals("com.android.chrome", tab.`package`)
        // The custom tabs menu extra carries exactly one added menu item.
        assertEquals(1, tab.getParcelableArrayListExtra<android.os.Bundle>("android.support.customtabs.extra.MENU_ITEMS")!!.size)
    }
}
