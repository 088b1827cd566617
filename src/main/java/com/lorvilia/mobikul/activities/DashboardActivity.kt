/*
 * Builds the account dashboard: onCreate fills the header from the session, then a PagerAdapter
 * inflates one data-bound layout per tab and starts that tab's request according to the binding
 * class it gets back. Each request fills its own page when the answer arrives; only the address
 * response is kept, for addressCount. Through AddressHost, an address change calls
 * refreshAddresses, which recreates the screen and reloads every tab, as results 1001 and 1008 do.
 * A picked image only replaces the header view it was picked for, and a granted storage permission
 * runs the view model's click handler again.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.adapter.AddressAdapter
import app.adapter.OrderAdapter
import app.adapter.ReviewsAdapter
import app.checkout.ImageLoader
import app.checkout.SessionUtils
import app.databinding2.AddressBookBinding3
import app.databinding2.OrderListBinding3
import app.databinding2.ReviewListBinding3
import app.databinding2.TabbedToolbarBinding
import app.home.listeners.AppBarOffsetListener
import app.network.ResponseObserver
import app.ui.dialogs.AddressHost
import app.ui.dialogs.AddressNavigator
import app.ui.dialogs.CheckoutPlaceholder
import app.ui.dialogs.StoragePermissionHelper
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The account dashboard: a header with the customer's name, e-mail, banner and picture, and tabs
 * with the address book, the recent orders and the customer's reviews, loaded from the shop. The
 * title shows in the bar once the header is collapsed.
 */
class DashboardActivity : BaseActivity(), AddressHost {

    /**
     * Assigned in onCreate; the permission and result callbacks read it afterwards.
     */
    lateinit var contentViewBinding: TabbedToolbarBinding

    /** Which header picture the customer is changing: the profile icon (true) or the banner. */
    var secondIconSelected = false

    /** The address book on the address page, whose other addresses can be edited there. */
    private var addressBook: AddressBookResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        // The action bar is hidden because the layout's collapsing header takes its place.
        supportActionBar?.hide()
        contentViewBinding.setViewModel(StoragePermissionHelper(this))
        contentViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        contentViewBinding.titleText.text = SessionUtils.getUserName(this)
        contentViewBinding.subtitleText.text = SessionUtils.getUserEmail(this)
        ImageLoader.loadImage(contentViewBinding.headerImage, SessionUtils.getBannerUrl(this), null)
        // Pairs each tab's title with its layout; the list's order is the tab order and its size
        // the page count.
        val pages = listOf(
            R.string.address_book to R.layout.fragment_dashboard_addresses,
            R.string.my_orders to R.layout.fragment_dashboard_recent_orders,
            R.string.my_reviews to R.layout.fragment_dashboard_reviews
        )
        contentViewBinding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun getPageTitle(position: Int): CharSequence = getString(pages[position].first)

            // instantiateItem returns the page's root view as its key, so a view belongs to a page
            // only if it is that same object.
            override fun isViewFromObject(view: View, page: Any) = view == page

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflated with attachToParent true, so the root is already in the pager when it
                // is returned; destroyItem removes it again.
                val page: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context), pages[position].second, container, true)
                // The loader is chosen by generated binding class; a layout whose binding matches
                // none of the three gets no data.
                when (page) {
                    is AddressBookBinding3 -> loadAddresses(page)
                    is OrderListBinding3 -> loadRecentOrders(page)
                    is ReviewListBinding3 -> loadReviews(page)
                }
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                // The cast holds because instantiateItem returned a View. A page that is destroyed
                // and built again sends its request again.
                container.removeView(page as View)
            }
        }
        contentViewBinding.tabLayout.setupWithViewPager(contentViewBinding.viewPager)
    }

    private fun loadAddresses(page: AddressBookBinding3) {
        page.setPresenter(AddressNavigator(this))
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getAddressBookData("", SessionUtils.getCustomerToken(this), SessionUtils.getStoreId(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<AddressBookResponseModel>(this, false) {
                override fun onNext(value: AddressBookResponseModel) {
                    super.onNext(value)
                    // Kept so that addressCount can answer once the page has loaded.
                    addressBook = value
                    page.setAddressBook(value)
                    // The empty state shows only when the count is exactly zero.
                    page.setShowEmpty(value.addressCount == 0)
                    // The recycler is looked up by id in the page's root, and the adapter is told
                    // it runs on the dashboard.
                    page.root.findViewById<RecyclerView>(R.id.additional_address_rv).adapter =
                        AddressAdapter(this@DashboardActivity, value.additionalAddress, "dashboard")
                }
            })
    }

    private fun loadRecentOrders(page: OrderListBinding3) {
        page.setLoaded(false)
        // Only the first page of orders is requested.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getOrderList("", SessionUtils.getCustomerId(this), SessionUtils.getStoreId(this), SessionUtils.getCurrencyCode(this), 1, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<OrderListResponseModel>(this, false) {
                override fun onNext(value: OrderListResponseModel) {
                    super.onNext(value)
                    page.setOrderList(value)
                    page.setLoaded(true)
                    // The order list is laid out vertically, one order under another.
                    page.orderRecycler.layoutManager = LinearLayoutManager(this@DashboardActivity)
                    page.orderRecycler.adapter = OrderAdapter(this@DashboardActivity, value.orderList)
                }
            })
    }

    /** The customer's first page of reviews; the page's button opens them all. */
    private fun loadReviews(page: ReviewListBinding3) {
        page.setHandler(CheckoutPlaceholder(this))
        page.setLoading(true)
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getReviewList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<ReviewListResponseModel>(this, false) {
                override fun onNext(value: ReviewListResponseModel) {
                    super.onNext(value)
                    // The loading state ends only on an answer; this observer has no onError
                    // override.
                    page.setLoading(false)
                    page.setReviewList(value)
                    page.recyclerView.adapter = ReviewsAdapter(this@DashboardActivity, value.reviewList)
                }
            })
    }

    // The other addresses' rows edit and remove as the address book's do; the dashboard then loads again.
    override fun getContext(): Context = this

    /**
     * Left empty: the dashboard shows no loading state while an address row's request runs.
     */
    override fun setLoading(loading: Boolean) {}

    /**
     * Recreating the activity reloads the header and every tab, not only the addresses.
     */
    override fun refreshAddresses() = recreate()

    /**
     * Gives 0 until the address response has arrived.
     */
    override fun addressCount() = addressBook?.addressCount ?: 0

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION) {
            // grantResults is empty when the request was interrupted, and only the first result is
            // checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Once access is granted, the view model's handleLoggedInClick is called again.
                contentViewBinding.mViewModel.handleLoggedInClick()
            } else {
                // makeToast can return null, so show is called only on a toast it built.
                AlertUtils.makeToast(this, getString(R.string.storage_acccess_permission), Toast.LENGTH_LONG, this)?.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A cancelled or failed result is ignored before any request code is checked.
            resultCode != Activity.RESULT_OK -> return
            requestCode == 1001 || requestCode == 1008 -> recreate()
            // Only the header views change, shown from the picked URI; this code sends nothing to
            // the shop.
            requestCode == PICK_PROFILE_IMAGE -> contentViewBinding.secondIcon.setImageURI(data?.data)
            requestCode == PICK_BANNER_IMAGE -> contentViewBinding.headerImage.setImageURI(data?.data)
        }
    }

    companion object {
        /**
         * Request codes for permission and image picks, kept apart from 1001 and 1008 so the
         * checks in onActivityResult cannot mix them up.
         */
        const val STORAGE_PERMISSION = 2001
        const val PICK_PROFILE_IMAGE = 2002
        const val PICK_BANNER_IMAGE = 2003
    }
}
