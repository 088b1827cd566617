/*
 * Shows the order confirmation screen after checkout, binding the saved-order response from the
 * launching Intent to the layout. It also clears the stored address details, and it routes the
 * back button to a fresh home task.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.SaveOrderBinding
import app.ui.dialogs.EmptyHolder
import app.checkout.DeviceUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData

class OrderPlacedActivity : BaseActivity() {
    private lateinit var mContentViewBinding: SaveOrderBinding

    /**
     * Back does not call super, so this activity is not simply finished; home is launched instead.
     */
    override fun onBackPressed() {
        val resultIntent = Intent(this, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack and makes home its root, so the checkout
        // screens cannot be reached again with back.
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(resultIntent)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = DataBindingUtil.setContentView(this,R.layout.activity_order_placed)

        val intent: Intent = intent
        // Null if the "saveOrderResponse" extra is absent; the binding then receives null.
        val orderResponse: SaveOrderResponseModel? = intent.getParcelableExtra("saveOrderResponse")
        mContentViewBinding.orderResponse = orderResponse
        mContentViewBinding.orderHandler = EmptyHolder()

        // Removing saved address data once the order is placed
        DeviceUtils.SessionUtils.saveAddressDetails(this, AddressDetailsData())
    }
}
