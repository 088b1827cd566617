/*
 * Binds a dashboard layout with a collapsing app bar, three icons and two progress bars to a
 * StoragePermissionHelper view model and two Boolean state flags. Each setter records a bit in
 * dirtyFlags under the binding's lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. A full rebind, flagged by 0x8
 * from invalidateAll in init, sizes the app bar, fills in the user name and email and attaches
 * four ClickListener callbacks. Those callbacks route back into onClick with ids 1 to 4, which
 * read the current view model and open a dialog or an activity, or call its logged-in handler.
 */
package app.databinding2

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.BindingAdapters
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.listeners.ClickListener
import app.ui.FullImageDialog
import app.ui.dialogs.StoragePermissionHelper
import com.cartpk.android1.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * The primary constructor casts the mapped views by index into the superclass; indexes 2, 5 and 8
 * are kept in this class instead.
 */
class DashboardBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : TabbedToolbarBinding(bindingComponent, root, 0, bindings[0] as CoordinatorLayout, bindings[1] as AppBarLayout, bindings[11] as ImageView, bindings[10] as CollapsingToolbarLayout, bindings[7] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[9] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[3] as AppCompatImageView, bindings[13] as TabLayout, bindings[12] as Toolbar, bindings[14] as ViewPager), ClickListener.ClickHandler {

    /**
     * mapBindings fills a 15-slot array from root, placing the views listed in sViewsWithIds at
     * their given indexes.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    // bits: 0x1 collapsed, 0x2 viewModel, 0x4 expanded, 0x8 full rebind
    var dirtyFlags: Long = -1L

    /**
     * The id is the one given to ClickListener in init: 1 from mCallback129 on the superclass
     * thirdIcon, 2 from mCallback130 on secondIcon, 3 from mCallback131 on this class's thirdIcon
     * and 4 from mCallback132 on firstIcon; every branch does nothing when no view model is set.
     */
    override fun onClick(_number: Int, flag: View) {
        when (_number) {
            1 -> {
                // localize variables for thread safety
                val viewModelOnClickFragment: StoragePermissionHelper? = mViewModel
                // The dialog opens only when the stored banner URL is non-blank; the URL is read a
                // second time for the dialog, which is tagged with its class name.
                if (viewModelOnClickFragment != null && !SessionUtils.getBannerUrl(viewModelOnClickFragment.activity).isBlank()) {
                    FullImageDialog.newInstance(SessionUtils.getBannerUrl(viewModelOnClickFragment.activity))
                        .show(viewModelOnClickFragment.activity.supportFragmentManager, FullImageDialog::class.java.simpleName)
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModelOnClickLogout: StoragePermissionHelper? = mViewModel
                // Only a logged-in session reaches the handler, and secondIconSelected is set to
                // true first, whereas the login branch sets it false before the same call.
                if (viewModelOnClickLogout != null && SessionUtils.isLoggedIn(viewModelOnClickLogout.activity)) {
                    viewModelOnClickLogout.activity.secondIconSelected = true
                    viewModelOnClickLogout.handleLoggedInClick()
                }
            }
            3 -> {
                // localize variables for thread safety
                val viewModelOnClickAccountInfo: StoragePermissionHelper? = mViewModel
                if (viewModelOnClickAccountInfo != null) {
                    // Uses request code 1001, the same code the login branch uses, so both results
                    // arrive under one code.
                    viewModelOnClickAccountInfo.activity.startActivityForResult(Intent(viewModelOnClickAccountInfo.activity, AccountInfoActivity::class.java), 1001)
                }
            }
            4 -> {
                // localize variables for thread safety
                val viewModelOnClickLogin: StoragePermissionHelper? = mViewModel
                if (viewModelOnClickLogin != null) {
                    // A logged-in user goes through handleLoggedInClick with secondIconSelected
                    // false; otherwise the login intent comes from the application, which must be
                    // a MobikulApplication or the cast throws.
                    if (SessionUtils.isLoggedIn(viewModelOnClickLogin.activity)) {
                        viewModelOnClickLogin.activity.secondIconSelected = false
                        viewModelOnClickLogin.handleLoggedInClick()
                    } else {
                        val activity = viewModelOnClickLogin.activity
                        activity.startActivityForResult((activity.application as MobikulApplication).getLoginIntent(viewModelOnClickLogin.activity), 1001)
                    }
                }
            }
            else -> {
                return
            }
        }
    }

    /**
     * Assigned in init from indexes 2, 5 and 8; the four callbacks are created there too.
     */
    val _all: ProgressBar
    val loadingProgressBar: ProgressBar
    val thirdIcon: AppCompatTextView
    val mCallback132: View.OnClickListener
    val mCallback130: View.OnClickListener
    val mCallback131: View.OnClickListener
    val mCallback129: View.OnClickListener

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies property observers
     * and then requests a rebind; the bits OR together until executeBindings clears them.
     */
    override fun setViewModel(variable: StoragePermissionHelper?) {
        mViewModel = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setIsExpanded(variable: Boolean?) {
        mIsExpanded = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun setIsCollapsed(variable: Boolean?) {
        mIsCollapsed = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    /**
     * True while any bit, including the full-rebind bit, is still waiting for executeBindings.
     */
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
            // Replaces rather than ORs the flags, since 0x8 alone already falls inside every mask
            // that executeBindings checks.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlagsLocal: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        var collapsed = this.mIsCollapsed
        var expanded = this.mIsExpanded
        // 0x9 covers the collapsed bit and a full rebind; for example, after only
        // setIsCollapsed(true) the flags are 0x1, so loadingProgressBar becomes VISIBLE while _all
        // and the listeners are left alone.
        var state0x9L = dirtyFlagsLocal and 0x9L
        var collapsed0x9L = 0
        if (state0x9L != 0L) {
            // safeUnbox turns a null flag into false, so an unset state hides the progress bar
            // with GONE.
            val collapsedUnboxed = safeUnbox(collapsed)
            if (state0x9L != 0L) {
                dirtyFlagsLocal = if (collapsedUnboxed) {
                    dirtyFlagsLocal or 0x80L
                } else {
                    dirtyFlagsLocal or 0x40L
                }
            }
            collapsed0x9L = if (collapsedUnboxed) View.VISIBLE else View.GONE
        }
        // 0xC covers the expanded bit and a full rebind, and its result drives the visibility of
        // _all.
        var expanded0xcL = dirtyFlagsLocal and 0xCL
        var expanded0xcLViewModelOnClickLogoutActivityIsLoggedInInt0x0Int0 = 0
        if (expanded0xcL != 0L) {
            val expandedUnboxed = safeUnbox(expanded)
            if (expanded0xcL != 0L) {
                dirtyFlagsLocal = if (expandedUnboxed) {
                    dirtyFlagsLocal or 0x20L
                } else {
                    dirtyFlagsLocal or 0x10L
                }
            }
            expanded0xcLViewModelOnClickLogoutActivityIsLoggedInInt0x0Int0 = if (expandedUnboxed) View.VISIBLE else View.GONE
        }
        if (0x8L and dirtyFlagsLocal != 0L) {
            // The height is two thirds of the screen width, for example 1080 gives 720.
            BindingAdapters.setLayoutHeight(this.appBarLayout, ViewUtils.screenWidth * 2 / 3)
            TextViewBindingAdapter.setText(this.titleText, SessionUtils.getUserName(root.context))
            TextViewBindingAdapter.setText(this.subtitleText, SessionUtils.getUserEmail(root.context))
            // Listeners are attached only on a full rebind and stay in place, because partial
            // passes never touch them.
            this.firstIcon.setOnClickListener(mCallback132)
            this.secondIcon.setOnClickListener(mCallback130)
            this.thirdIcon.setOnClickListener(mCallback131)
            // super.thirdIcon is a different view from this class's thirdIcon at index 8, so each
            // gets its own callback.
            super.thirdIcon.setOnClickListener(mCallback129)
        }
        if (0xCL and dirtyFlagsLocal != 0L) {
            this._all.visibility = expanded0xcLViewModelOnClickLogoutActivityIsLoggedInInt0x0Int0
        }
        if (0x9L and dirtyFlagsLocal != 0L) {
            this.loadingProgressBar.visibility = collapsed0x9L
        }
    }

    init {
        // initialize mutable instance variables
        this._all = bindings[2] as ProgressBar
        // Each bound view's layout tag is cleared once its reference is taken.
        this._all.setTag(null)
        loadingProgressBar = bindings[5] as ProgressBar
        loadingProgressBar.setTag(null)
        thirdIcon = bindings[8] as AppCompatTextView
        thirdIcon.setTag(null)
        coordinatorLayout.setTag(null)
        appBarLayout.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        firstIcon.setTag(null)
        secondIcon.setTag(null)
        super.thirdIcon.setTag(null)
        // Tagging root with the dataBinding id lets the library find this binding again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Created before invalidateAll, so the full rebind it schedules attaches non-null
        // listeners.
        this.mCallback132 = ClickListener(this, 4)
        this.mCallback130 = ClickListener(this, 2)
        this.mCallback131 = ClickListener(this, 3)
        this.mCallback129 = ClickListener(this, 1)
        // Schedules the first full rebind with only the 0x8 bit set.
        invalidateAll()
    }

    companion object {
        // ids of views without bindings, mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            // Indexes 10 to 14 match the slots the primary constructor casts to the collapsing
            // toolbar, banner image, toolbar, tabs and pager.
            it.put(R.id.collapsing_toolbar, 10)
            it.put(R.id.banner_image, 11)
            it.put(R.id.toolbar, 12)
            it.put(R.id.tabs, 13)
            it.put(R.id.view_pager, 14)
        }
    }
}
