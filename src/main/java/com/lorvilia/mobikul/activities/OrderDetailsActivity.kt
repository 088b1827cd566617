/*
 * Loads one order by incrementId and shows it. Each load replaces DeliveryBoysFragment, passing it
 * the order as JSON, and rebuilds the options menu. The rebuilt menu shows the cancel item
 * according to the order's state and, once the order is loaded, posts OrderDetailsInitializer.
 * Cancel goes through a confirm dialog to cancelOrder, and a successful cancel reloads the order.
 * BackdropToggle slides the front container down by the back layer's height, or back up, and
 * NavigationIconClickListener does the same from a menu item. All dialogs share mCustomDialog.
 * Only showError and showCancelDialog skip building a dialog when one is already showing.
 */
package com.lorvilia.mobikul.activities

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.OrderDetailsBinding
import app.home.listeners.OrderDetailsInitializer
import app.home.listeners.OrderRefreshListener
import app.network.ResponseObserver
import app.ui.DeliveryBoysFragment
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.OrderDetailsDialogClickListener

/**
 * One order (extra incrementId): its items and delivery boys (DeliveryBoysFragment), addresses, methods and totals in the front layer; the
 * more-options item slides it down to show the invoices, shipments and refunds behind it. A pending
 * order can be canceled.
 */
class OrderDetailsActivity : BaseActivity() {

    lateinit var contentViewBinding: OrderDetailsBinding
    /**
     * This is the more-options item (id Menu.FIRST), kept so other code can reach it after
     * onCreateOptionsMenu. It starts hidden.
     */
    var menuItemMoreOptions: MenuItem? = null
    /**
     * Holds the backdrop toggle used by the more-options item. Nothing shown in this class sets
     * it.
     */
    var navigationIconClickListener: NavigationIconClickListener? = null

    /**
     * Read from the intent on every access. A missing extra gives an empty string, which then goes
     * into both the title and the requests.
     */
    private val incrementId: String
        get() = intent.getStringExtra("incrementId") ?: ""

    fun binding() = contentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        // the layout's toolbar holds the title, the more-options and cancel items
        setSupportActionBar(contentViewBinding.toolbar)
        // Because incrementId is empty when the extra is missing, the title can show "Order"
        // followed by nothing.
        supportActionBar?.title = getString(R.string.order_x, incrementId)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        contentViewBinding.swipeRefreshLayout.setOnRefreshListener(OrderRefreshListener(this))
        refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItemMoreOptions = menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.choose_an_action)
            .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_action_bar))
        menuItemMoreOptions!!.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The item is hidden when the menu is created. It is not made visible anywhere in this
        // class.
        menuItemMoreOptions!!.isVisible = false
        // a pending or a paid (processing) order may still be canceled; the shop refuses one already shipped
        menu.add(Menu.NONE, CANCEL_ITEM, Menu.NONE, R.string.cancel).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            isVisible = contentViewBinding.orderDetailsModel?.state in listOf("pending", "processing")
        }
        // The menu is also built before any order has loaded. Only a rebuild after showDetails,
        // with a model in the binding, posts the initializer. Posting it to mainContainer runs it
        // after the current layout pass.
        if (contentViewBinding.orderDetailsModel != null) {
            contentViewBinding.mainContainer.post(OrderDetailsInitializer(this))
        }
        return true
    }

    /**
     * Home closes the screen, and cancel opens the confirm dialog; both consume the click. Other
     * items, including more-options, go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            CANCEL_ITEM -> showCancelDialog()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Called from onCreate, from pull to refresh, from try again and after a successful cancel. It
     * always reloads the whole order.
     */
    fun refresh() {
        contentViewBinding.swipeRefreshLayout.isRefreshing = true
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getOrderDetails("", SessionUtils.getCustomerToken(this), SessionUtils.getStoreId(this), SessionUtils.getCurrencyCode(this), incrementId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<OrderDetailsModel>(this, false) {
                override fun onNext(value: OrderDetailsModel) {
                    super.onNext(value)
                    contentViewBinding.swipeRefreshLayout.isRefreshing = false
                    if (value.success) {
                        showDetails(value)
                    } else {
                        showError(value.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    contentViewBinding.swipeRefreshLayout.isRefreshing = false
                    showError(NetworkErrorHelper.getErrorMessage(this@OrderDetailsActivity, e))
                }
            })
    }

    private fun showDetails(model: OrderDetailsModel) {
        // Binding the model before invalidateOptionsMenu ensures the rebuilt menu sees the new
        // state when it decides whether cancel is visible.
        contentViewBinding.setOrderDetails(model)
        // the items and the delivery boys: the fragment the delivery boys' rows act through
        val items = DeliveryBoysFragment()
        // The fragment receives the order as Gson JSON under "orderDetails" and not as the model
        // object itself.
        items.arguments = Bundle().apply { putString("orderDetails", mGson.toJson(model)) }
        // replace drops the previous fragment, so a refresh does not stack copies in main_frame.
        supportFragmentManager.beginTransaction().replace(R.id.main_frame, items).commit()
        // This triggers onCreateOptionsMenu again, which updates the cancel item and posts
        // OrderDetailsInitializer.
        invalidateOptionsMenu()
    }

    /**
     * Yes hands the dialog to OrderDetailsDialogClickListener with 0, and its companion
     * cancelOrder then sends the cancel request. No only closes the dialog.
     */
    private fun showCancelDialog() {
        if (mCustomDialog?.isShowing == true) {
            return
        }
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.order_x, incrementId))
            .setMessage(R.string.cancel_order_question)
            .setPositiveButton(R.string.yes, OrderDetailsDialogClickListener(0, this))
            .setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        mCustomDialog?.show()
    }

    /**
     * Unlike showCancelError, this returns without doing anything when a dialog is already open.
     */
    private fun showError(message: String?) {
        if (mCustomDialog?.isShowing == true) {
            return
        }
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Try again reloads the order. The dialog cannot be cancelled, so one of its
                // buttons must be pressed.
                refresh()
            }
            .setNegativeButton(R.string.dismiss, OrderDetailsDialogClickListener(1, this))
            .create()
        mCustomDialog?.show()
    }

    /**
     * The backdrop: each toggle slides the front layer down by the height of the layer behind it,
     * or back up, and shows the icon for the next toggle on the clicked view.
     */
    open class BackdropToggle(
        private val context: Context,
        private val mainContainer: View,
        private val backLayer: View,
        private val interpolator: Interpolator?,
        private val openIcon: Drawable?,
        private val closeIcon: Drawable?
    ) : View.OnClickListener {

        /**
         * Only toggle changes this value. It starts false, meaning the front layer is up.
         */
        var backdropShown = false
            private set

        /**
         * Flips the state, animates the front container and returns the icon for the next toggle.
         * For example, with a back layer 400 px tall, opening moves translationY to 400, closing
         * moves it back to 0, and opening returns closeIcon.
         */
        fun toggle(view: View?): Drawable? {
            backdropShown = !backdropShown
            // The back layer is made visible on every toggle, including closing. It stays visible
            // behind the front layer once it has been shown.
            backLayer.visibility = View.VISIBLE
            // The back layer's measured height is read when the toggle runs. If that layer has not
            // been laid out yet, its height is 0 and the front layer does not move.
            val animator = ObjectAnimator.ofFloat(mainContainer, "translationY",
                if (backdropShown) backLayer.height.toFloat() else 0f)
            // The duration is the platform's short animation time. A null interpolator leaves the
            // animator's default interpolator in place.
            animator.duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            if (interpolator != null) {
                animator.interpolator = interpolator
            }
            animator.start()
            // After opening, the close icon is chosen; after closing, the open icon. The icon is
            // only placed on the view when it is an ImageView.
            val icon = if (backdropShown) closeIcon else openIcon
            if (view is ImageView) {
                view.setImageDrawable(icon)
            }
            return icon
        }

        /**
         * A clicked view that is an ImageView gets its icon swapped directly.
         */
        override fun onClick(view: View) {
            toggle(view)
        }
    }

    /** The backdrop toggle on the more-options menu item. */
    class NavigationIconClickListener(
        context: Context,
        mainContainer: View,
        backLayer: View,
        interpolator: Interpolator?,
        openIcon: Drawable?,
        closeIcon: Drawable?
    ) : BackdropToggle(context, mainContainer, backLayer, interpolator, openIcon, closeIcon), MenuItem.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            // A menu item is not a View, so null is passed and the returned icon is set on the
            // item instead.
            item.icon = toggle(null)
            return true
        }
    }

    companion object {
        /**
         * Chosen to differ from the more-options item's id, Menu.FIRST, so onOptionsItemSelected
         * can tell the two apart.
         */
        private const val CANCEL_ITEM = Menu.FIRST + 1

        /** Cancels the pending order; a failure offers to try again or to close the screen. */
        @JvmStatic
        fun cancelOrder(activity: OrderDetailsActivity) {
            // The request uses the activity's current incrementId, the same order that is shown on
            // the screen.
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .cancelOrder(SessionUtils.getCustomerToken(activity), SessionUtils.getStoreId(activity), activity.incrementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    override fun onNext(value: BaseModel) {
                        super.onNext(value)
                        if (value.success) {
                            AlertUtils.makeToast(activity, value.message, Toast.LENGTH_LONG, activity)?.show()
                            // Reloading after success rebuilds the menu, so the cancel item
                            // follows the new state the server reports.
                            activity.refresh()
                        } else {
                            activity.showCancelError(value.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.showCancelError(NetworkErrorHelper.getErrorMessage(activity, e))
                    }
                })
        }
    }

    /**
     * Try again uses the same listener and index as the confirm dialog's yes button, so it repeats
     * the cancel request. Dismiss only closes the dialog.
     */
    private fun showCancelError(message: String?) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, OrderDetailsDialogClickListener(0, this))
            .setNegativeButton(R.string.dismiss) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        mCustomDialog?.show()
    }
}
