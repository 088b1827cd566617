/*
 * Loads the store's search term list into a recycler view, sending only the store id. loadData
 * raises the binding's flag before the request and lowers it in both callbacks, so the flag stays
 * true only while a request is pending. A failed reply and a network error share showError but
 * pass it different listener pairs. Each kind of failure therefore gets its own try-again and
 * dismiss handling.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SearchTermAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.SearchTermsBinding
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.SearchTermsCloseListener
import unnamed.SearchTermsDialogListener

/**
 * The store's popular search terms; a term opens its search results.
 */
class SearchTermsActivity : BaseActivity() {

    lateinit var mContentViewBinding: SearchTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_terms)
        supportActionBar?.title = getString(R.string.activity_title_search_terms)
        // The layout manager is set once here. loadData only swaps adapters, so retries reuse it.
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadData(this)
    }

    companion object {
        @JvmStatic
        fun loadData(activity: SearchTermsActivity) {
            // Set before the request, so a retry from the error dialog shows the same pending
            // state as the first load.
            activity.mContentViewBinding.setFlag(true)
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .getSearchTermList(SessionUtils.getStoreId(activity))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SearchTermsResponseModel>(activity, false) {
                    override fun onNext(value: SearchTermsResponseModel) {
                        super.onNext(value)
                        // Cleared before the success check, so the flag is false whatever the
                        // reply says.
                        activity.mContentViewBinding.setFlag(false)
                        if (value.success) {
                            activity.mContentViewBinding.searchTerms = value
                            // Each load builds a new adapter from termList. An empty list gives an
                            // empty view, not an error dialog.
                            activity.mContentViewBinding.recyclerView.adapter = SearchTermAdapter(activity, value.termList)
                        } else {
                            activity.showError(value.message, SearchTermsDialogListener(0, activity), SearchTermsDialogListener(1, activity))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.mContentViewBinding.setFlag(false)
                        activity.showError(NetworkErrorHelper.getErrorMessage(activity, e),
                            SearchTermsCloseListener(0, activity), SearchTermsCloseListener(1, activity))
                    }
                })
        }
    }

    /**
     * Try again reloads the terms; dismiss closes the screen.
     */
    private fun showError(message: String?, retry: android.content.DialogInterface.OnClickListener,
                          close: android.content.DialogInterface.OnClickListener) {
        // Returns without showing a dialog while one is already showing, and the listeners passed
        // in are then unused.
        if (mCustomDialog?.isShowing == true) return
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, retry)
            .setNegativeButton(R.string.dismiss, close)
            .create()
        mCustomDialog?.show()
    }
}
