/*
 * Shows the orders-and-returns lookup form, where a spinner picks whether the lookup uses email or
 * zip code. The spinner's selection events go to OrderSearchTypeListener and the form's actions go
 * to OrdersActivityHolder, and both are given this activity. orderBy starts as "email", which
 * matches the spinner's first entry.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.SpinnerFormBinding
import app.ui.dialogs.OrdersActivityHolder
import app.home.listeners.OrderSearchTypeListener
import com.cartpk.android1.R

class OrdersAndReturnsActivity : BaseActivity() {

    var orderBy: String = "email"
    lateinit var mContentViewBinding: SpinnerFormBinding



    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders_and_returns)

        supportActionBar?.title = getString(R.string.activity_title_orders_and_return)
        // Entry order sets the spinner positions: 0 is email and 1 is zip code.
        val list: ArrayList<String> = ArrayList<String>()
        list.add(getString(R.string.email))
        list.add(getString(R.string.zip_code))

        val dataAdapter: ArrayAdapter<String> = ArrayAdapter(this, R.layout.custom_spinner_item, list)
        mContentViewBinding.orderBySpinner.adapter = dataAdapter
        mContentViewBinding.orderBySpinner.onItemSelectedListener = OrderSearchTypeListener(this)
        mContentViewBinding.address = OrdersActivityHolder(this)
    }

    /**
     * Returns true without adding items or calling super.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
