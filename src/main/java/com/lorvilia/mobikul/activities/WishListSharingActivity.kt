/*
 * Shows the wish-list sharing form: it inflates its layout through data binding, binds a new
 * SearchFilterState as the form data and a WishListShareHandler built on this activity as the
 * listener, and sets the action bar title.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.cartpk.android1.R
import app.databinding2.FormInputBinding2
import app.model.address.SearchFilterState
import app.ui.dialogs.WishListShareHandler

class WishListSharingActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before then throws, since it is lateinit.
     */
    lateinit var contentViewBinding: FormInputBinding2

	override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list_sharing)


        supportActionBar?.title = getString(R.string.activity_title_wish_list_sharing)
        contentViewBinding.formData = SearchFilterState()
        contentViewBinding.listener = WishListShareHandler(this)
    }

    /**
     * Returns true with no items inflated, so the options menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
