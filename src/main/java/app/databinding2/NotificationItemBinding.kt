/*
 * Binds one notification card to a `NotificationList` entry and routes a tap on it to a screen
 * chosen by the notification's type. Setting either the notification or the handler records a
 * dirty bit and requests a rebind. `executeBindings` copies the notification's title, content,
 * banner and colour into the views, and on a full rebind it sets the click listener and the
 * shimmer height. `onClick` reads the same two fields and builds an `Intent` for the matching
 * activity.
 */
package app.databinding2

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.OtherNotificationActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.extra.NotificationList

import app.checkout.BindingAdapters
import app.checkout.ViewUtils
import app.listeners.ClickListener
import app.listeners.ClickListener.ClickHandler
import app.ui.dialogs.EmptyMarker

/**
 * Slot 3 is the title and slot 2 the date text, passed to the superclass; the `0` means no
 * observable slots are registered.
 */
class NotificationItemBinding private constructor(component:
                              DataBindingComponent?,
        view: View,
        bindings: Array<Any?>) : NotificationBinding(component, view, 0,
        (bindings[3] as TextView?),
        (bindings[2] as TextView?)), ClickHandler {

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))
    /**
     * Bits: 0x1 handler, 0x4 notification, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1
    val cardView: MaterialCardView
    val contentLayout: RelativeLayout
    val shimmerLayout: ShimmerFrameLayout
    val imageView: ImageView


    val clickListener: View.OnClickListener
    init  {
        this.cardView = bindings[0] as MaterialCardView
        this.cardView .setTag(null)
        this.contentLayout = bindings[1] as RelativeLayout
        this.contentLayout .setTag(null)
        this.shimmerLayout = bindings[4] as ShimmerFrameLayout
        this.shimmerLayout .setTag(null)
        this.imageView = bindings[5] as ImageView
        this.imageView .setTag(null)
        this.titleText.setTag(null)
        this.dateText.setTag(null)
        setRootTag(view)
        // listeners
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Nothing is registered with `updateRegistration`, so changes inside a `NotificationList`
     * reach the views only when `setNotifications` is called again.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setNotifications(Notifications: NotificationList?) {
        this.notifications = Notifications
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
    /**
     * The handler's bit 0x1 matches no view mask, so setting it alone changes no view.
     */
    override fun setNotificationHandler(notificationHandler: EmptyMarker?) {
        this.notificationHandler = notificationHandler
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Mask 0xc is notification or full rebind. A null notification makes every text and image
     * input null instead of skipping the update.
     */
    override fun executeBindings() {
        var banner : String? = null
        var title : String? = null
        var content : String? = null
        var dominantColor : String? = null
        var notifications: NotificationList? = this.notifications

        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        /*================Start variable======================*/

        if (dirtyFlags != 0L) {
            if ((dirtyFlags and 0xcL) != 0L) {
                    title = notifications?.title
            
                    banner = notifications?.banner
                    dominantColor = notifications?.dominantColor
                    content = notifications?.content
            }
        }
        /*================End variable======================*/
        /*================Start content view======================*/

        if ((dirtyFlags and 0x8L) != 0L) {
            this.contentLayout.setOnClickListener(this.clickListener)
            // The height is two thirds of the screen width less 120; for example, a screen width
            // of 1080 gives (960 * 2) / 3 = 640.
            BindingAdapters.setLayoutHeight(this.shimmerLayout, (ViewUtils.screenWidth - 120) * 2 / 3)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title)
            // The date view is given the notification's `content`, not a date field.
            TextViewBindingAdapter.setText(this.dateText, content)
            BindingAdapters.loadImage(this.imageView, banner, dominantColor)
        }
        /*================End content view======================*/

    }
    /**
     * The handler acts only as a gate: both it and the notification must be set. A type outside
     * the four listed cases does nothing.
     */
    override fun onClick(sourceView: Int, view: View) {

        val handler = notificationHandler
        val notification = notifications
        if (handler != null && notification != null) {
            when(notification.notificationType) {
                "custom"->{
                    val intent = Intent(view.context, CatalogActivity::class.java)
                    intent.putExtra("catalogType", "customCollection")
                    intent.putExtra("catalogTitle", notification.title)
                    intent.putExtra("catalogId", notification.id)
                    view.context.startActivity(intent)
                }
                "product"->{
                    // The product intent comes from the application object, so the application
                    // context must be a `MobikulApplication`.
                    val intent = (view.context?.applicationContext as MobikulApplication).getProductDetailsIntent(view.context!!)
                    intent.putExtra("productDominantColor", notification.dominantColor)
                    intent.putExtra("productName", notification.productName)
                    intent.putExtra("productId", notification.productId)
                    view.context.startActivity(intent)
                }
                "category"->{
                    val intent = Intent(view.context, CatalogActivity::class.java)
                    intent.putExtra("catalogType", "category")
                    intent.putExtra("catalogTitle", notification.categoryName)
                    intent.putExtra("catalogId", notification.categoryId)
                    view.context.startActivity(intent)
                }
                "others"->{
                    val intent = Intent(view.context, OtherNotificationActivity::class.java)
                    intent.putExtra("notificationId", notification.id)
                    view.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Both are null, so `mapBindings` gets no id lookups for this layout.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
}
