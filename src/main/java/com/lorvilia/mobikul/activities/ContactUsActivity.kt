package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import com.cartpk.android1.R
import app.databinding2.ContactFormBinding
import app.ui.ContactUsFragment

class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form is the feedback fragment's, whose handler sends it; it prefills a signed-in
        // customer's name and e-mail, and its back arrow closes this screen.
        val form = ContactUsFragment()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, form).commitNow()
        backPressedCallback = { onBackPressed() }
        supportActionBar?.title = getString(R.string.activity_title_contact_us)
    }

    override fun onStart() {
        super.onStart()
        mContentViewBinding = (supportFragmentManager.findFragmentById(android.R.id.content) as ContactUsFragment).mContentViewBinding
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Currently no options to show here.
        return true
    }

    /**
     * Set in onStart, from the form fragment; reading it earlier throws.
     */
    lateinit var mContentViewBinding: ContactFormBinding
}
