/*
 * Shows and refreshes the signed-in customer's account details. onCreateView inflates the binding,
 * and onActivityCreated then bolds textSeventh and starts loadAccountInfo. That call hashes
 * customer and website ids into the activity's mHashIdentifier, sends the cached ETag for that key
 * and subscribes AccountInfoCallback. The callback calls back into showAccountInfo or showError,
 * or shows the cached copy on failure. Error dialogs share the activity's mCustomDialog slot, and
 * the subscription is disposed when the view is destroyed.
 */
package app.ui

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.checkout.ViewUtils
import app.checkout.DismissListener
import app.checkout.SessionUtils
import app.databinding2.AccountInfoBinding
import app.ui.dialogs.AccountController
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AccountInfoFragment : BaseErrorFragment() {

    /**
     * Assigned in onCreateView and read by AccountInfoCallback, so the request must not start
     * before the view exists.
     */
    lateinit var contentViewBinding: AccountInfoBinding

    /**
     * Captured in doOnSubscribe so onDestroyView can stop delivery to the callback after the view
     * is gone.
     */
    private var accountInfoDisposable: Disposable? = null

    /**
     * Runs after onCreateView, so contentViewBinding is already initialised when it is used here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        contentViewBinding.textSeventh.setTypeface(null, Typeface.BOLD)
        loadAccountInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_account_info, container, false)
        return contentViewBinding.root
    }

    override fun onDestroyView() {
        // Disposed before super so no result reaches the binding during teardown.
        accountInfoDisposable?.dispose()
        super.onDestroyView()
    }

    override fun releaseResources() {

    }

    fun loadAccountInfo() {
        // Replaces any earlier click handler on textSeventh with one that does nothing.
        contentViewBinding.textSeventh.setOnClickListener(NoOpClickListener)
        // Marks the request in flight; AccountInfoCallback resets it on both success and error.
        contentViewBinding.editable = true
        (context as BaseActivity).mHashIdentifier = ViewUtils.sha256Hex("getAccountInfo" + context?.let { SessionUtils.getCustomerId(it) } + context?.let { SessionUtils.getWebsiteId(it) })
        // With no context, no request is made and the editable flag stays true.
        context?.let {
            // The ETag and, on failure, the cached body are both looked up by the same hash key.
            val key = BaseActivity.productCache.getETag((it as BaseActivity).mHashIdentifier)
            // Network work runs on the IO scheduler and results arrive on the main thread, where
            // the callback touches views.
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                    .getAccountInfo(key, SessionUtils.getCustomerId(it), SessionUtils.getWebsiteId(it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { d -> accountInfoDisposable = d }
                    .subscribe(AccountInfoCallback(context!!, true, this))
        }
    }

    /**
     * Responses whose otherError is "customerNotExist" are ignored silently; any other error shows
     * its message in a dialog whose OK button retries.
     */
    override fun showError(errorObject: Any?) {
        super.showError(errorObject)
        // The caller must pass a BaseModel; other types make this cast throw.
        val errorResponseModel = errorObject as BaseModel
        when (errorResponseModel.otherError) {
            "customerNotExist" -> {
                // do nothing
            }
            else -> {
                val baseActivity = context as BaseActivity?
                val title: String? = getString(R.string.error)
                val message: String? = errorResponseModel.message
                val positiveButtonText: String? = getString(R.string.ok)
                // Dismisses and then reloads, so OK acts as a retry.
                val positiveButtonClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    loadAccountInfo()
                }
                // A response with a null message shows no dialog.
                if (baseActivity != null && title != null && message != null) {
                    // an error dialog that is already showing is not replaced
                    if (baseActivity.mCustomDialog != null && baseActivity.mCustomDialog!!.isShowing) {
                        return
                    }
                    val alertDialogBuilder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                    alertDialogBuilder.setTitle(title)
                    alertDialogBuilder.setMessage(message)
                    alertDialogBuilder.setCancelable(false)
                    if (positiveButtonText != null) {
                        alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                    } else {
                        alertDialogBuilder.setPositiveButton(baseActivity.resources.getString(R.string.ok), DismissListener)
                    }
                    // Stored on the activity so the callback's error dialog also sees it as
                    // showing.
                    baseActivity.mCustomDialog = alertDialogBuilder.create()
                    baseActivity.mCustomDialog?.show()
                }
            }
        }
    }

    /**
     * Binds the response, then fills the visible prefix, suffix and gender spinners.
     */
    fun showAccountInfo(response: AccountInfoResponseModel) {
        contentViewBinding.accountInfo = response

        if (contentViewBinding.accountInfo!!.isPrefixVisible) {
            if (contentViewBinding.accountInfo!!.prefixHasOptions) {
                // A leading blank entry shifts each option by one; prefixOptions ["Mr","Ms"] with
                // prefixValue "Ms" gives ["","Mr","Ms"] and selection 2.
                val optionArrayList = arrayListOf("")
                for (i in 0 until contentViewBinding.accountInfo!!.prefixOptions.size) {
                    optionArrayList.add(contentViewBinding.accountInfo!!.prefixOptions[i])
                }

                val optionAdapter = context?.let { ArrayAdapter(it, R.layout.custom_spinner_item, optionArrayList) }
                contentViewBinding.prefixSp.adapter = optionAdapter

                contentViewBinding.prefixSp.onItemSelectedListener = PrefixSelectedListener(this)

                // There is no break, so with duplicate options the last match is selected; a value
                // matching nothing leaves the adapter's default.
                var counter = 0
                for (option in optionArrayList) {
                    if (contentViewBinding.accountInfo!!.prefixValue == option) {
                        contentViewBinding.prefixSp.setSelection(counter)
                    }
                    counter += 1
                }
            }
        }

        if (contentViewBinding.accountInfo!!.isSuffixVisible) {
            if (contentViewBinding.accountInfo!!.suffixHasOptions) {
                // Same blank-first layout and selection rule as the prefix spinner.
                val optionArrayList = arrayListOf("")
                for (i in 0 until contentViewBinding.accountInfo!!.suffixOptions.size) {
                    optionArrayList.add(contentViewBinding.accountInfo!!.suffixOptions[i])
                }

                val optionAdapter = context?.let { ArrayAdapter(it, R.layout.custom_spinner_item, optionArrayList) }
                contentViewBinding.suffixSp.adapter = optionAdapter

                contentViewBinding.suffixSp.onItemSelectedListener = SuffixSpinnerListener(this)

                var counter = 0
                for (option in optionArrayList) {
                    if (contentViewBinding.accountInfo!!.suffixValue == option) {
                        contentViewBinding.suffixSp.setSelection(counter)
                    }
                    counter += 1
                }
            }
        }

        // Offers blank, male, female and not specified; nothing here selects an entry from the
        // response.
        if (contentViewBinding.accountInfo!!.isGenderVisible) {
            // gender
            val optionArrayList = arrayListOf("")
            optionArrayList.add(resources.getString(R.string.male))
            optionArrayList.add(resources.getString(R.string.female))
            optionArrayList.add(resources.getString(R.string.not_specified))

            val optionAdapter = context?.let { ArrayAdapter(it, R.layout.custom_spinner_item, optionArrayList) }
            contentViewBinding.genderSp.adapter = optionAdapter
        }

        // The nullable result of let is passed to also, so the handler becomes null when there is
        // no context.
        context?.let { AccountController(this, it) }.also {
            contentViewBinding.handler = it
        }

    }

}
