package com.lorvilia.mobikul.activities

import android.content.Intent
import com.cartpk.android1.ShopTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CmsPageActivityTest : ShopTest() {

    @Test
    fun cmsPageShowsTheShopsContent() {
        val page = open(CmsPageActivity::class.java, Intent().putExtra("cmsPageId", "2").putExtra("cmsPageTitle", "Delivery Policy"))
        val web = shadowOf(page.mContentViewBinding.webView)
        assertTrue(waitFor { web.lastLoadDataWithBaseURL?.data?.contains("Orders placed before 6 pm") == true })
    }
}
