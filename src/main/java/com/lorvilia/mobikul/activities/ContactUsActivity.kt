package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.cartpk.android1.R
import app.databinding2.ContactFormBinding
import app.checkout.SessionUtils

class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assign the binding before the prefill below reads this lateinit field, or that read
        // throws.
        DataBindingUtil.setContentView<ContactFormBinding>(this, R.layout.activity_contact_us)
            .apply { mContentViewBinding = this }
        supportActionBar?.title = getString(R.string.activity_title_contact_us)

        // Prefill the form with the signed-in customer's details
        if (SessionUtils.isLoggedIn(this)) {
            mContentViewBinding.name2.setText(SessionUtils.getUserName(this))
            mContentViewBinding.email2.setText(SessionUtils.getUserEmail(this))
            // Name and email are already filled in, so the cursor starts in the message field.
            mContentViewBinding.msg2.requestFocus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Currently no options to show here.
        return true
    }

    /**
     * Set only in onCreate; reading it earlier throws.
     */
    lateinit var mContentViewBinding: ContactFormBinding
}
