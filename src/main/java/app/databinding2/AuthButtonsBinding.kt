/*
 * Binds a row of login, checkout and register buttons to a handler, and shows the checkout button
 * only when the inherited enabled value is true. invalidateAll sets bits in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views those bits cover. Each button gets a ClickListener with a fixed id, and onClick
 * uses that id to start the login, checkout or register screen and then calls dismiss on the
 * handler's checkout.
 */
package app.databinding2

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.handlers.CheckoutButtonsHandler
import app.listeners.ClickListener
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class AuthButtonsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ToggleBinding(bindingComponent, root, 0), ClickListener.ClickHandler {
    /**
     * Maps four views from root into slots 0 to 3, in the order the init block reads them:
     * container, login, checkout, register.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    /**
     * Bit 0x4 is the full rebind (listeners plus visibility) and bit 0x2 marks a change of the
     * enabled value; init replaces the all-ones start value by calling invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val checkoutListener: View.OnClickListener
    val registerListener: View.OnClickListener
    val loginListener: View.OnClickListener
    val buttonContainer: LinearLayoutCompat
    val loginButton: AppCompatButton
    val checkoutButton: AppCompatButton
    val registerButton: AppCompatButton
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var visibilityInt2 = 0
        // The flags are copied and cleared under the lock, so bits set by another thread while the
        // views update stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val enabled = this.enabled
        if ((dirtyFlags and 0x6) != 0L) {
            // safeUnbox turns a null enabled into false, so with no value set the checkout button
            // is GONE; true gives 0, which is View.VISIBLE.
            val showCheckout = ViewDataBinding.safeUnbox(enabled)
            if ((dirtyFlags and 0x6) != 0L) {
                dirtyFlags = dirtyFlags or if (showCheckout) 0x10L else 0x8L
            }
            visibilityInt2 = if (showCheckout) 0 else View.GONE
        }
        // Listeners are attached only on a full rebind, which init triggers once.
        if ((dirtyFlags and 0x4) != 0L) {
            loginButton.setOnClickListener(loginListener)
            checkoutButton.setOnClickListener(checkoutListener)
            registerButton.setOnClickListener(registerListener)
        }
        if ((dirtyFlags and 0x6) != 0L) {
            checkoutButton.visibility = visibilityInt2
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only the full-rebind bit; the 0x6 mask also covers it, so one pass redoes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returns false because the superclass is given zero observable fields, so no field change is
     * tracked here.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * viewId is the id given to each ClickListener in init: 1 login, 2 checkout, 3 register. A
     * null handler makes any click do nothing, and a null activity or context throws at the !!
     * operators.
     */
    override fun onClick(viewId: Int, sourceView: View) {
        val applicationAsMobikulApplication: MobikulApplication
        val presenterHolder: CheckoutButtonsHandler
        val presenterHolder2: CheckoutButtonsHandler
        when (viewId) {
            1 -> {
                presenterHolder2 = handler ?: return
                applicationAsMobikulApplication = presenterHolder2.checkout.activity!!.application as MobikulApplication
                val loginIntent = applicationAsMobikulApplication.getLoginIntent(presenterHolder2.checkout.context!!)
                // Login and register build the same intent from the application object and differ
                // only in this extra, 1 for login and 2 for register; both use request code 1001.
                loginIntent.putExtra(
                    "loginOrRegisterPage",
                    1
                )
                presenterHolder2.checkout.activity!!.startActivityForResult(loginIntent, 1001)
                presenterHolder2.checkout.dismiss()
            }
            2 -> {
                presenterHolder = handler ?: return
                // The checkout's isVirtualCart flag is passed on to the checkout activity as an
                // extra.
                val checkoutIntent = Intent(presenterHolder.checkout.context!!, CheckoutActivity::class.java).putExtra(
                    "isVirtualCart",
                    presenterHolder.checkout.isVirtualCart
                )
                presenterHolder.checkout.activity!!.startActivity(checkoutIntent)
                presenterHolder.checkout.dismiss()
            }
            3 -> {
                val presenterHolder1 = handler ?: return
                applicationAsMobikulApplication = presenterHolder1.checkout.activity!!.application as MobikulApplication
                val registerIntent = applicationAsMobikulApplication.getLoginIntent(presenterHolder1.checkout.context!!)
                registerIntent.putExtra(
                    "loginOrRegisterPage",
                    2
                )
                presenterHolder1.checkout.activity!!.startActivityForResult(registerIntent, 1001)
                presenterHolder1.checkout.dismiss()
            }
        }
    }

    init {
        checkoutListener = ClickListener(this, 2)
        registerListener = ClickListener(this, 3)
        loginListener = ClickListener(this, 1)
        buttonContainer = bindings[0] as LinearLayoutCompat
        buttonContainer.tag = null
        loginButton = bindings[1] as AppCompatButton
        loginButton.tag = null
        checkoutButton = bindings[2] as AppCompatButton
        checkoutButton.tag = null
        registerButton = bindings[3] as AppCompatButton
        registerButton.tag = null
        // Stores this binding on the root view under the data binding id so it can be looked up
        // from the view; invalidateAll then schedules the first bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
