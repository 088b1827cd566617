package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.core.text.HtmlCompat
import android.widget.FrameLayout
import app.ui.SubCategoryFragment

/**
 * A category with sub-categories opened from the drawer: its banners, hot sellers, sub-categories
 * and products, shown by a SubCategoryFragment with this screen's extras (catalogTitle, catalogId)
 * as its arguments.
 */
class SubCategoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.list })
        supportActionBar?.title = HtmlCompat.fromHtml(intent.getStringExtra("catalogTitle") ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.list, SubCategoryFragment().apply { arguments = intent.extras }, SubCategoryFragment::class.java.simpleName)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun loadData(activity: SubCategoryActivity) {
            (activity.supportFragmentManager.findFragmentByTag(SubCategoryFragment::class.java.simpleName) as SubCategoryFragment)
                .loadSubCategoryData()
        }
    }
}
