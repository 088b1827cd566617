/*
 * loadData starts the screen's one request. It sets the binding's editable flag to true while the
 * request runs and to false when it ends. A successful answer fills the binding through
 * showAccountInfo, a failed one goes to showError. A network error first falls back to the cached
 * response stored under mHashIdentifier. loadData is static and takes the activity, so it can be
 * started again from outside the instance.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.databinding2.AccountInfoBinding
import app.home.listeners.PrefixSelectionListener
import app.home.listeners.SuffixSelectionListener
import app.network.ResponseObserver
import app.ui.dialogs.AccountController
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AccountInfoDialogListener

/**
 * The account information form as a screen of its own (from the dashboard and the account links):
 * loads the form from the shop, fills the prefix, suffix and gender choices, and saves it through
 * AccountController.
 */
class AccountInfoActivity : BaseActivity() {

    private lateinit var contentViewBinding: AccountInfoBinding

    /**
     * Exposes the binding to helpers outside this class.
     */
    fun binding() = contentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_info)
        supportActionBar?.title = getString(R.string.account_information)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        backPressedCallback = { finish() }
        contentViewBinding.setHandler(AccountController(this))
        loadData(this)
    }

    private fun showAccountInfo(response: AccountInfoResponseModel) {
        contentViewBinding.setAccountInfo(response)
        if (response.isPrefixVisible && response.prefixHasOptions) {
            // An empty first entry lets position 0 mean no prefix. indexOf gives -1 for a stored
            // value missing from the options, which is coerced to 0: prefixValue "Dr" with options
            // ["Mr", "Ms"] selects the empty entry.
            val options = arrayListOf("") + response.prefixOptions
            contentViewBinding.prefixSp.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, options)
            contentViewBinding.prefixSp.onItemSelectedListener = PrefixSelectionListener(this)
            contentViewBinding.prefixSp.setSelection(options.indexOf(response.prefixValue).coerceAtLeast(0))
        }
        if (response.isSuffixVisible && response.suffixHasOptions) {
            // Same scheme as the prefix: a blank first entry, with an unknown stored value falling
            // back to it.
            val options = arrayListOf("") + response.suffixOptions
            contentViewBinding.suffixSp.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, options)
            contentViewBinding.suffixSp.onItemSelectedListener = SuffixSelectionListener(this)
            contentViewBinding.suffixSp.setSelection(options.indexOf(response.suffixValue).coerceAtLeast(0))
        }
        if (response.isGenderVisible) {
            val options = arrayListOf("", getString(R.string.male), getString(R.string.female), getString(R.string.not_specified))
            contentViewBinding.genderSp.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, options)
            // genderValue is used directly as the spinner position, so it must lie within 0..3: 0
            // is blank, then male, female and not specified.
            contentViewBinding.genderSp.setSelection(response.genderValue)
        }
    }

    private fun showError(message: String?) {
        // One dialog at a time: while another is showing, this error is dropped.
        if (mCustomDialog?.isShowing == true) {
            return
        }
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, AccountInfoDialogListener(0, this))
            .setNegativeButton(R.string.dismiss, AccountInfoDialogListener(1, this))
            .create()
        mCustomDialog?.show()
    }

    companion object {
        /** Loads the form; the ETag of the cached copy lets the shop answer unchanged data short. */
        @JvmStatic
        fun loadData(activity: AccountInfoActivity) {
            activity.contentViewBinding.setEditable(true)
            // The cache key is the SHA-256 hex of "getAccountInfo" + customer id + website id.
            // This gives each customer and website its own cached copy and ETag, and onError reads
            // the same key.
            activity.mHashIdentifier = ViewUtils.sha256Hex("getAccountInfo" + SessionUtils.getCustomerId(activity) +
                    SessionUtils.getWebsiteId(activity))
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .getAccountInfo(BaseActivity.productCache.getETag(activity.mHashIdentifier), SessionUtils.getCustomerId(activity),
                    SessionUtils.getWebsiteId(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<AccountInfoResponseModel>(activity, true) {
                    override fun onNext(value: AccountInfoResponseModel) {
                        super.onNext(value)
                        activity.contentViewBinding.setEditable(false)
                        // A reply that arrives but reports failure shows the shop's message and
                        // does not fall back to the cache.
                        if (value.success) {
                            activity.showAccountInfo(value)
                        } else {
                            activity.showError(value.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.contentViewBinding.setEditable(false)
                        val cached = BaseActivity.productCache.getCachedResponse(activity.mHashIdentifier)
                        // After a network failure the last cached answer is shown when one exists,
                        // parsed with mGson. Otherwise an error dialog offers to try again.
                        if (cached.isNotBlank()) {
                            activity.showAccountInfo(BaseActivity.mGson.fromJson(cached, AccountInfoResponseModel::class.java))
                        } else {
                            activity.showError(NetworkErrorHelper.getErrorMessage(activity, e))
                        }
                    }
                })
        }
    }
}
