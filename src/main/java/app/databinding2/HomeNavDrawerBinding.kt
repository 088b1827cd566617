/*
 * Binds the home navigation drawer: a header with sign-in or account text and two progress bars,
 * category and section lists, two view stubs, and compare, orders, contact and logout entries. The
 * setters for homePage, empty, handler and loading each set their own dirty bit and request a
 * rebind. executeBindings then refreshes only the views tied to the pending bits and runs the
 * pending bindings of any inflated stub. Login state and language are read only on a full refresh
 * from invalidateAll. Clicks go through ClickListener ids to onClick, which uses the handler's
 * host to start screens or show the logout dialog, and closes the drawer.
 */
package app.databinding2

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.checkout.DeviceUtils
import app.checkout.DismissListener
import app.listeners.ClickListener
import app.ui.dialogs.ActivityHolder
import app.ui.dialogs.DismissClickListener2
import app.ui.dialogs.LogoutClickListener
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.activities.ContactUsActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import app.util.AlertUtils

/**
 * Binding indexes 1, 11, 8, 21, 22, 20, 19 and 18 go to the superclass in this order; the two
 * ViewStubs are wrapped in ViewStubProxy so they can be inflated later.
 */
open class HomeNavDrawerBinding private constructor(
    e: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : HomePageBinding3(
    e, view, 1,
    os[1] as AppCompatImageView,
    os[11] as RecyclerView,
    os[8] as RecyclerView,
    androidx.databinding.ViewStubProxy(os[21] as ViewStub),
    os[22] as RecyclerView,
    os[20] as RecyclerView,
    androidx.databinding.ViewStubProxy(os[19] as ViewStub),
    os[18] as AppCompatImageView
), ClickListener.ClickHandler {

    companion object {

        // Binding indexes of the views that are looked up by their id
        val viewIndexMap = SparseIntArray()

        /**
         * mapBindings puts the views with these ids at the given slots of its 23-entry array, and
         * the primary constructor casts them from there.
         */
        init {
            viewIndexMap.put(R.id.profile_image, 18)
            viewIndexMap.put(R.id.nav_drawer_seller_account_view, 19)
            viewIndexMap.put(R.id.nav_drawer_preferences_rv, 20)
            viewIndexMap.put(R.id.nav_drawer_mp_landing_page, 21)
            viewIndexMap.put(R.id.nav_drawer_others_rv, 22)
        }
    }

    /**
     * Bits: 0x1 is homePage (set or a whole-object change), 0x2 empty, 0x8 handler, 0x10 loading
     * and 0x20 a full refresh. Starting at -1 leaves every bit set until invalidateAll in init
     * replaces it with 0x20.
     */
    var dirtyFlags: Long = -1L

    val headerLayout: LinearLayout

    val headerDivider: View

    val compareButton: AppCompatTextView

    val ordersButton: AppCompatTextView

    val ordersDivider: View

    val contactButton: AppCompatTextView

    val logoutButton: Button

    val versionText: AppCompatTextView

    val guestProgress: ProgressBar

    val userProgress: ProgressBar

    val signInText: AppCompatTextView

    val accountText: AppCompatTextView

    val categoriesTitle: AppCompatTextView

    val categoriesDivider: View

    val accountArrowIcon: AppCompatTextView
    val compareClickListener: View.OnClickListener
    val logoutClickListener: View.OnClickListener
    val ordersClickListener: View.OnClickListener
    val dashboardClickListener: View.OnClickListener
    val contactClickListener: View.OnClickListener

    constructor(e: androidx.databinding.DataBindingComponent?, view: View) : this(e, view, ViewDataBinding.mapBindings(e, view, 23, null, viewIndexMap))

    init {
        // Each view the mapper found by tag has its tag cleared once it is kept in a field, down
        // the whole list below.
        bannerImage.setTag(null)

        headerLayout = os[0] as LinearLayout

        headerLayout.setTag(null)
        headerDivider = os[10] as View

        headerDivider.setTag(null)
        compareButton = os[12] as AppCompatTextView

        compareButton.setTag(null)
        ordersButton = os[13] as AppCompatTextView

        ordersButton.setTag(null)
        ordersDivider = os[14] as View

        ordersDivider.setTag(null)
        contactButton = os[15] as AppCompatTextView

        contactButton.setTag(null)
        logoutButton = os[16] as Button

        logoutButton.setTag(null)
        versionText = os[17] as AppCompatTextView

        versionText.setTag(null)
        guestProgress = os[2] as ProgressBar

        guestProgress.setTag(null)
        userProgress = os[3] as ProgressBar

        userProgress.setTag(null)
        signInText = os[4] as AppCompatTextView

        signInText.setTag(null)
        accountText = os[5] as AppCompatTextView

        accountText.setTag(null)
        categoriesTitle = os[6] as AppCompatTextView

        categoriesTitle.setTag(null)
        categoriesDivider = os[7] as View

        categoriesDivider.setTag(null)
        accountArrowIcon = os[9] as AppCompatTextView

        accountArrowIcon.setTag(null)

        categoryList.setTag(null)
        sectionList.setTag(null)

        // Linking both stub proxies to this binding ties whatever they inflate to it, which lets
        // executeBindings run their pending bindings.
        bannerSlider.setContainingBinding(this)

        sliderLoader.setContainingBinding(this)

        view.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // These ids are the cases in onClick: 1 is dashboard or login, 2 compare, 3 orders, 4
        // contact and 5 logout.
        compareClickListener = ClickListener(this, 2)
        logoutClickListener = ClickListener(this, 5)
        ordersClickListener = ClickListener(this, 3)
        dashboardClickListener = ClickListener(this, 1)
        contactClickListener = ClickListener(this, 4)

        invalidateAll()
    }

    /**
     * Bit 0x10 drives only guestProgress; property id 28 is announced to observers.
     */
    override fun setLoading(value: Boolean?) {
        this.loading = value

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    /**
     * Every branch does nothing when no handler is set. Each branch also closes the drawer by
     * casting the host context to HomeActivity, so the host must be one.
     */
    final override fun onClick(id: Int, view: View?) {
        when (id) {
            1 -> {
                val holder = handler
                if (holder != null) {
                    val context = holder.host.context
                    // context!! throws when the host has no context. A logged-in user gets
                    // DashboardActivity and a guest gets the application's login intent; both
                    // start for result with request code 1001.
                    if (DeviceUtils.SessionUtils.isLoggedIn(context!!)) {
                        val intent = Intent(
                            holder.host.context,
                            DashboardActivity::class.java
                        )
                        holder.host.activity?.startActivityForResult(intent, 1001)
                        (holder.host.context as HomeActivity).contentViewBinding.drawer.closeDrawers()
                    }
                    else {
                        holder.host.activity?.startActivityForResult(
                            (holder.host.activity!!.application as MobikulApplication)
                                .getLoginIntent(
                                    holder.host.context!!
                                ), 1001
                        )
                        (holder.host.context as HomeActivity).contentViewBinding.drawer.closeDrawers()
                    }
                }
            }
            2 -> {
                val holder = handler
                if (holder != null) {
                    holder.host.context?.startActivity(
                        Intent(
                            holder.host.context,
                            CompareProductsActivity::class.java
                        )
                    )
                    (holder.host.context as HomeActivity).contentViewBinding.drawer.closeDrawers()
                }
            }
            3 -> {
                val holder = handler
                if (holder != null) {
                    holder.host.context?.startActivity(
                        Intent(
                            holder.host.context,
                            OrdersAndReturnsActivity::class.java
                        )
                    )
                    (holder.host.context as HomeActivity).contentViewBinding.drawer.closeDrawers()
                }
            }
            4 -> {
                val holder = handler
                if (holder != null) {
                    holder.host.context?.startActivity(
                        Intent(
                            holder.host.context,
                            ContactUsActivity::class.java
                        )
                    )
                    (holder.host.context as HomeActivity).contentViewBinding.drawer.closeDrawers()
                }
            }
            // Logout closes the drawer first, so the drawer closes even when an open dialog stops
            // a new one from being built. The new dialog cannot be cancelled, and its positive
            // button passes the holder and activity to LogoutClickListener.
            5 -> {
                val holder = handler
                if (holder != null) {
                    (holder.host.context as HomeActivity).contentViewBinding.drawer.closeDrawers()
                    val activity = holder.host.activity
                    val baseActivity = holder.host.context as BaseActivity
                    val title = holder.host.getString(R.string.log_out)
                    val message = holder.host.getString(R.string.logout_warning)
                    val positiveText = holder.host.getString(R.string.log_out)
                    // activity!! throws when the host has no activity at this point.
                    val positiveListener = LogoutClickListener(holder, activity!!)
                    val negativeText = holder.host.getString(R.string.cancel)
                    val negativeListener = DismissClickListener2
                    if (title != null && message != null) {
                        // Don't stack a second dialog on one that is still showing
                        if (baseActivity.mCustomDialog != null) {
                            if (baseActivity.mCustomDialog!!.isShowing) {
                                return
                            }
                        }
                        val builder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                        val params: AlertDialog.Builder = builder
                        params.setTitle(title)
                        params.setMessage(message)
                        params.setCancelable(false)
                        if (positiveText != null) {
                            params.setPositiveButton(positiveText, positiveListener)
                        } else {
                            // When there is no positive text, this falls back to an OK button that
                            // only dismisses the dialog.
                            builder.setPositiveButton(baseActivity.resources.getString(R.string.ok), DismissListener.instance)
                        }
                        if (negativeText != null) {
                            val negativeParams: AlertDialog.Builder = builder
                            negativeParams.setNegativeButton(negativeText, negativeListener)
                        }
                        // AlertUtils builds the dialog from the builder; a null result shows
                        // nothing.
                        val dialog = AlertUtils.createDialog(builder, baseActivity)
                        dialog?.show()
                    }
                }
            }
        }
    }

    /**
     * The dirty bits are taken and cleared under the lock, so a setter called during this pass
     * sets fresh bits for the next rebind. Each block below computes values only for its own bits,
     * then writes only the views those bits cover.
     */
    override fun executeBindings() {
        val isEmpty: Boolean?
        val model: HomePageDataModel?
        val isLoading: Boolean?
        val dbCancelVisibility: Int
        val count: Int
        val visibility: Int
        var flags: Long

        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        isEmpty = empty
        model = homePage
        isLoading = loading
        val flag0x22 = 0x22L and flags
        if (flag0x22 != 0L) {
            // safeUnbox turns a null empty into false. Example: empty true gives 0 (View.VISIBLE)
            // for userProgress, while false or null gives 8 (View.GONE).
            val showUserProgress = ViewDataBinding.safeUnbox(isEmpty)
            if (flag0x22 != 0L) {
                flags = flags or (if (showUserProgress) 32768L else 16384L)
            }
            dbCancelVisibility = if (!showUserProgress) 8 else 0
        } else {
            dbCancelVisibility = 0
        }
        val flag0x21 = 0x21L and flags
        if (flag0x21 != 0L) {
            // A null model, or a null or empty category list, counts as no categories. Then the
            // title, divider and sectionList get 8 (gone); three categories give 0 and show them.
            val categories = model?.categories
            val hasCategories = (categories?.size ?: 0) > 0
            if (flag0x21 != 0L) {
                flags = flags or (if (hasCategories) 512L else 256L)
            }
            visibility = if (!hasCategories) 8 else 0
        } else {
            visibility = 0
        }
        val flag0x20 = flags and 0x20L
        if (flag0x20 != 0L) {
            if (flag0x20 != 0L) {
                flags = if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) {
                    flags or 0x800L or 0x2000L or 0x20000L or 0x80000L
                } else {
                    flags or 0x400L or 0x1000L or 0x10000L or 0x40000L
                }
            }
            if ((flags and 0x20L) != 0L) {
                flags = flags or (if (DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") 0x200000L else 0x100000L)
            }
        }
        val flag0x30 = flags and 0x30L
        if (flag0x30 != 0L) {
            // A null loading unboxes to false, so guestProgress stays gone unless loading is true;
            // count holds that visibility, not a number of items.
            val showGuestProgress = ViewDataBinding.safeUnbox(isLoading)
            if (flag0x30 != 0L) {
                flags = flags or (if (showGuestProgress) 128L else 64L)
            }
            count = if (!showGuestProgress) 8 else 0
        } else {
            count = 0
        }

        // Login-dependent views change only on a full refresh, so a login or logout shows up after
        // invalidateAll. When logged in, the header divider, logout, account arrow and
        // categoryList are shown and the orders entry and its divider are hidden. The text then
        // reads hello plus the user name; a guest gets the opposite, with the sign-in text.
        if ((flags and 0x20L) != 0L) {
            bannerImage.setOnClickListener(dashboardClickListener)
            headerDivider.visibility = if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) 0 else 8
            compareButton.setOnClickListener(compareClickListener)
            ordersButton.setOnClickListener(ordersClickListener)
            ordersButton.visibility = if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) 8 else 0
            ordersDivider.visibility = if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) 8 else 0
            contactButton.setOnClickListener(contactClickListener)
            logoutButton.setOnClickListener(logoutClickListener)
            logoutButton.visibility = if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) 0 else 8
            // The version label fills R.string.app_version with a fixed version string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(versionText, versionText.resources.getString(R.string.app_version, "1.4.3"))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                signInText,
                if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) signInText.resources.getString(R.string.hello)
                else signInText.resources.getString(R.string.sign_in)
            )
            // Language "ar" gives the left-pointing end drawable; any other language gives the
            // right-pointing one.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(
                accountText,
                if (DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") androidx.appcompat.content.res.AppCompatResources.getDrawable(accountText.context, R.drawable.ic_left_arrow_grey_wrapper)
                else androidx.appcompat.content.res.AppCompatResources.getDrawable(accountText.context, R.drawable.ic_right_arrow_grey_wrapper)
            )
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                accountText,
                if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) DeviceUtils.SessionUtils.getUserName(root.context)
                else accountText.resources.getString(R.string.to_your_account)
            )
            accountArrowIcon.visibility = if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) 0 else 8
            categoryList.visibility = if (DeviceUtils.SessionUtils.isLoggedIn(root.context)) 0 else 8
        }

        // guestProgress follows loading, so it updates on bit 0x10 or a full refresh.
        if ((flags and 0x30L) != 0L) {
            guestProgress.visibility = count
        }

        // userProgress follows empty, so it updates on bit 0x2 or a full refresh.
        if ((flags and 0x22L) != 0L) {
            this.userProgress.visibility = dbCancelVisibility
        }

        // These three views follow the category check and update on bit 0x1 or a full refresh.
        if ((flags and 0x21L) != 0L) {
            this.categoriesTitle.visibility = visibility
            this.categoriesDivider.visibility = visibility
            this.sectionList.visibility = visibility
        }

        // A stub's binding exists only once the stub is inflated, so these calls do nothing until
        // then and afterwards keep the inflated content in step with this pass.
        val bannerSliderBinding = bannerSlider.binding
        if (bannerSliderBinding != null) {
            bannerSliderBinding.executePendingBindings()
        }
        val sliderLoaderBinding = sliderLoader.binding
        if (sliderLoaderBinding != null) {
            sliderLoaderBinding.executePendingBindings()
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            } else
                return false
        }
    }

    /**
     * 0x20 covers the click listeners and the login views. Since 0x22, 0x21 and 0x30 each share
     * that bit, every block in executeBindings runs again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Index 0 is the homePage registered in setHomePage. Only fieldId 0 sets bit 0x1 and returns
     * true, so a change reported with any other field id leaves the views unchanged.
     */
    override fun onFieldChange(index: Int, `object`: Any?, fieldId: Int): Boolean {
        if (index != 0) {
            return false
        }
        val model = `object` as HomePageDataModel?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }


    override fun setHomePage(homePage: HomePageDataModel?) {
        // Registering homePage at index 0 sends its later change notifications to onFieldChange;
        // bit 0x1 then refreshes the category views.
        this.updateRegistration(0, homePage)
        this.homePage = homePage
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setHandler(handler: ActivityHolder?) {
        this.handler = handler
        synchronized(this) {
            // Bit 0x8 matches no block in executeBindings, so the handler is only read when a
            // click arrives.
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setEmpty(empty: Boolean?) {
        this.empty = empty
        synchronized(this) {
            // Bit 0x2 refreshes userProgress; a null value later unboxes to false.
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }
}
