package com.lorvilia.mobikul.activities

import android.os.Bundle
import app.ui.AddressBookFragment
import com.cartpk.android1.R

/**
 * The address book as a screen of its own (from the account links): it shows AddressBookFragment,
 * which loads, edits and deletes the addresses.
 */
class AddressBookActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = getString(R.string.address_book)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            val fragment = AddressBookFragment()
            fragment.arguments = Bundle().apply { putString("callerFragmentName", AddressBookActivity::class.java.simpleName) }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, AddressBookFragment::class.java.simpleName).commitNow()
        }
    }

    /** Loads the addresses again. */
    fun loadAddresses() {
        (supportFragmentManager.findFragmentByTag(AddressBookFragment::class.java.simpleName) as AddressBookFragment).refreshAddresses()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
