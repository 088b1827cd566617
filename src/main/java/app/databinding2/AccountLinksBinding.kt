/*
 * Binds one account-menu row: an icon with a count badge, a label and a direction arrow, all
 * filled from a LabeledCount bundle. Tapping the row opens the screen chosen by the bundle's code.
 * The setters record which inputs changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and refreshes only the views they cover.
 * The handler is never used while binding; onClick reads both handler and bundle at tap time and
 * then closes the home drawer.
 */
package app.databinding2

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import app.checkout.BindingAdapters
import app.checkout.DeviceUtils
import app.listeners.ClickListener
import app.model.address.LabeledCount
import app.ui.WishListFragment
import app.ui.dialogs.FragmentContextHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.MyReviewListActivity

/**
 * os holds the five views found by the data binding mapper, in binding-index order, and init casts
 * each one by position, so slots 0 to 4 must hold these exact view types.
 */
open class AccountLinksBinding private constructor(
    e: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ProductDetailBinding2(e, view, 0), ClickListener.ClickHandler {

    /**
     * Bit 0x1 marks a handler change, 0x2 a bundle change and 0x4 a full refresh. Starting at -1
     * sets every bit until init calls invalidateAll, which leaves only 0x4.
     */
    var dirtyFlags: Long = -1L
    val sectionLayout: LinearLayoutCompat
    val accountLinkLayout: LinearLayoutCompat
    val linkIcon: AppCompatImageView
    val linkText: AppCompatTextView
    val arrowIcon: AppCompatImageView
    val linkClickListener: View.OnClickListener

    constructor(e: androidx.databinding.DataBindingComponent?, view: View) : this(e, view, ViewDataBinding.mapBindings(e, view, 5, null, null))

    init {
        sectionLayout = os[0] as LinearLayoutCompat
        // The mapper found this view by its tag, and the tag is cleared once the view is kept in a
        // field; each view below is treated the same way.
        sectionLayout.setTag(null)

        accountLinkLayout = os[1] as LinearLayoutCompat
        accountLinkLayout.setTag(null)

        linkIcon = os[2] as AppCompatImageView
        linkIcon.setTag(null)

        linkText = os[3] as AppCompatTextView
        linkText.setTag(null)

        arrowIcon = os[4] as AppCompatImageView
        arrowIcon.setTag(null)

        // Storing this binding on the root view lets data binding find this instance again from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // Row clicks arrive in onClick with id 1, but onClick ignores the id and dispatches on the
        // bundle code instead.
        linkClickListener = ClickListener(this, 1)

        invalidateAll()
    }

    /**
     * Nothing happens unless both handler and bundle are set. Codes 101 to 107 open screens and
     * 108 opens the scanner with request 1015. Any other code opens nothing but still closes the
     * drawer.
     */
    final override fun onClick(id: Int, view: View?) {
        val fragmentContext = handler
        val bundle = this.bundle
        if (fragmentContext != null) {
            if (bundle != null) {
                when(bundle.code)
                {
                    101->{
                        fragmentContext.fragmentContext.startActivity(Intent(fragmentContext.fragmentContext.context,DashboardActivity::class.java))
                    }
                    102->{
                        fragmentContext.fragmentContext.startActivity(Intent(fragmentContext.fragmentContext.context,MyOrdersActivity::class.java))

                    }
                    103->{
                        fragmentContext.fragmentContext.startActivity(Intent(fragmentContext.fragmentContext.context,MyReviewListActivity::class.java))

                    }
                    104->{
                        fragmentContext.fragmentContext.startActivity(Intent(fragmentContext.fragmentContext.context,AddressBookActivity::class.java))

                    }
                    105->{
                        fragmentContext.fragmentContext.startActivity(Intent(fragmentContext.fragmentContext.context,AccountInfoActivity::class.java))

                    }
                    // Unlike the other codes, 106 starts no activity; it adds WishListFragment to
                    // the host, which must be a HomeActivity or the cast throws.
                    106->{
                        (fragmentContext.fragmentContext.context as HomeActivity).addFragment(WishListFragment(), false)

                    }

                    107->{
                        fragmentContext.fragmentContext.startActivity(Intent(fragmentContext.fragmentContext.context,MyDownloadableProductsActivity::class.java))
                    }

                    // The scanner is opened with request code 1015 through the host activity,
                    // which must be a BaseActivity.
                    108->{
                        (fragmentContext.fragmentContext.activity as BaseActivity).openScanner(1015)
                    }
                }

                (fragmentContext.fragmentContext.context as HomeActivity).contentViewBinding.drawer.closeDrawers()

            }
        }
    }


    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        var label: String? = null
        val bundle = this.bundle
        var count = 0
        val flag0x4 = flags and 4L
        if (flag0x4 != 0L && flag0x4 != 0L) {
            flags = flags or (if (DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") 16L else 8L)
        }
        val flag0x6 = 6L and flags
        // Label and count are read when the bundle or a full refresh is pending. With a null
        // bundle they stay null and 0, so the text is cleared and the badge gets 0. Example: init
        // sets 0x4 and setBundle adds 0x2, so flags is 0x6 and both views are filled.
        if (flag0x6 != 0L && bundle != null) {
            label = bundle.label
            count = bundle.count
        }
        // The listener and the arrow depend only on the session language, so only a full refresh
        // sets them. Language "ar" shows the left-pointing arrow; any other language shows the
        // right one.
        if ((flags and 4L) != 0L) {
            accountLinkLayout.setOnClickListener(linkClickListener)
            val arrow1 = if (DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowIcon.context, R.drawable.ic_left_arrow_grey) else androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowIcon.context, R.drawable.ic_right_arrow_grey)
            BindingAdapters.setImageDrawable(arrowIcon, arrow1)

        }
        if (flag0x6 != 0L) {
            BindingAdapters.setCountBadge(linkIcon, count)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(linkText, label)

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

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Bit 0x2 makes the next executeBindings refresh the badge and the label; property id 10 is
     * announced to observers.
     */
    override fun setBundle(bundle: LabeledCount?) {
        this.mBundle = bundle
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Bit 0x1 matches no block in executeBindings, so the new handler only matters when onClick
     * reads it.
     */
    override fun setHandler(handler: FragmentContextHolder?) {
        this.mHandler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Returns false for every index, so no observed field change marks this binding dirty.
     */
    override fun onFieldChange(index: Int, `object`: Any?, fieldId: Int): Boolean {

        return when(index){
            else->{
                false
            }
        }
    }

}
