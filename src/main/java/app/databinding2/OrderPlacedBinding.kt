/*
 * Shows the result of a saved order: an order id text, an email text, and a create-account card
 * that is visible only when the response asks for it. Three views share one onClick and are told
 * apart by the id each ClickListener was built with. The status text opens order details, the home
 * button restarts HomeActivity, and the submit button shows a ConfirmDialog. Setting the response
 * or handler, or an observable change in the response, marks dirtyFlags bits and requests a
 * rebind, and executeBindings applies only what changed.
 */
package app.databinding2

import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listeners.ClickListener
import app.ui.ConfirmDialog
import app.ui.dialogs.EmptyHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel

class OrderPlacedBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : SaveOrderBinding(
    bindingComponent, root, 1,
    os[5] as AppCompatButton,
    os[4] as AppCompatTextView,
    os[6] as AppCompatTextView,
    os[1] as AppCompatTextView
), ClickListener.ClickHandler {
    /**
     * Bit 1 is the order response, bit 2 the handler and bit 4 a full rebind. Init replaces the
     * starting -1 with 4.
     */
    var dirtyFlags: Long = -1
    val mboundView0: LinearLayoutCompat
    val homeButton: AppCompatButton
    val createAccountCard: CardView
    val showDialogClickListener: View.OnClickListener
    val orderDetailsClickListener: View.OnClickListener
    val homeClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS)
    )

    init {
        submitButton.setTag(null)
        orderIdText.setTag(null)
        mboundView0 = os[0] as LinearLayoutCompat
        mboundView0.setTag(null)
        homeButton = os[2] as AppCompatButton
        homeButton.setTag(null)
        createAccountCard = os[3] as CardView
        createAccountCard.setTag(null)
        orderStatusText.setTag(null)
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this)
        // The ids map to actions in onClick: 1 is order details, 2 is home and 3 is the dialog.
        showDialogClickListener = ClickListener(this, 3)
        orderDetailsClickListener = ClickListener(this, 1)
        homeClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    override fun onClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            // Both the handler and the response must be set. The response's increment id goes to
            // OrderDetailsActivity under "incrementId".
            1 -> {
                val holder = orderHandler
                val response = orderResponse

                if (holder != null && response != null) {
                    val incrementId = response.incrementId
                    val intent = Intent(callbackArg.context, OrderDetailsActivity::class.java)
                    intent.putExtra("incrementId", incrementId)
                    callbackArg.context.startActivity(intent)
                }
            }
            // Only the handler is checked. The flags clear the existing task and start
            // HomeActivity as the root of a new one, so Back does not return to this screen.
            2 -> {
                val holder = orderHandler
                holder?.run {
                    val intent = Intent(callbackArg.context, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    callbackArg.context.startActivity(intent)
                }
            }
            // Only the handler must be set, and the response, possibly null, goes into the dialog
            // arguments under "saveOrderResponse". The cast requires the view to sit in an
            // OrderPlacedActivity.
            3 -> {
                val holder = orderHandler
                val response = orderResponse

                if (holder != null) {
                    val dialog = ConfirmDialog()

                    val args = Bundle()
                    args.putParcelable("saveOrderResponse", response)
                    dialog.arguments = args

                    dialog.show(
                        (callbackArg.context as OrderPlacedActivity).supportFragmentManager,
                        dialog
                            .tag
                    )
                }

            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var showCreateAccountLink = false
        var orderId: String? = null
        var email: String? = null
        val orderResponse = orderResponse
        var content: String? = null
        var message: String? = null
        // Mask 5 covers bits 1 and 4, so a new or changed response, or a full rebind, rebuilds the
        // texts and the card visibility. A handler change alone (bit 2) does not, because the
        // handler is read only on click.
        if (dirtyFlags and 5L != 0L) {
            // With no response the flag stays false, so the card is GONE, and null is passed into
            // both format strings.
            if (orderResponse != null) {
                showCreateAccountLink = orderResponse.showCreateAccountLink
                orderId = orderResponse.incrementId
                email = orderResponse.email
            }
            if (dirtyFlags and 5L != 0L) {
                if (showCreateAccountLink) {
                    dirtyFlags = dirtyFlags or 16L
                } else {
                    dirtyFlags = dirtyFlags or 8L
                }
            }
            // The status view gets the order id string and the id view gets the email string, each
            // formatted from a one-argument resource.
            content = orderStatusText.resources.getString(R.string.your_order_id_is_x, orderId)

            message = orderIdText.resources.getString(R.string.email_address_x, email)
        }
        // The listeners never change, so they are attached only on a full rebind.
        if (dirtyFlags and 4L != 0L) {
            submitButton.setOnClickListener(showDialogClickListener)
            homeButton.setOnClickListener(homeClickListener)
            orderStatusText.setOnClickListener(orderDetailsClickListener)
        }
        if (dirtyFlags and 5L != 0L) {
            TextViewBindingAdapter.setText(orderIdText, message)
            createAccountCard.visibility = if (showCreateAccountLink) View.VISIBLE else View.GONE
            TextViewBindingAdapter.setText(orderStatusText, content)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeOrderResponse(`object` as SaveOrderResponseModel?, fieldId)
        }
        return false
    }

    /**
     * Only a change with field id 0 marks bit 1 and returns true, which makes the base class
     * rebind. Other ids leave the flags untouched.
     */
    private fun onChangeOrderResponse(OrderResponse: SaveOrderResponseModel?, fieldId: Int): Boolean {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun setOrderResponse(OrderResponse: SaveOrderResponseModel?) {
        // Slot 0 subscribes this binding to the response, so its property changes reach
        // onFieldChange.
        updateRegistration(0, OrderResponse)
        this.mOrderResponse = OrderResponse
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setOrderHandler(OrderHandler: EmptyHolder?) {
        this.mOrderHandler = OrderHandler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    companion object {
        /**
         * The view with id msg takes slot 6, which the parent receives as its last text view.
         */
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.msg, 6)
        }
    }
}
