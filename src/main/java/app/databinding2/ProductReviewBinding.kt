/*
 * Binds the product review form: the loading state, the product's name and image, and three text
 * fields kept in sync both ways with a FormAddress. Setters record changes as bits in mDirtyFlags:
 * 0x1 for loading, 0x2 for productId, 0x4 for formAddress, 0x8 for formHandler and 0x10 for a full
 * refresh. executeBindings takes and clears these bits under the lock and updates only the views
 * tied to the set bits. Text typed into the fields flows back through the inverse listeners into
 * the current FormAddress. The submit click checks that object together with the rating list, then
 * sends the review through Retrofit.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RatingFormAdapter
import app.checkout.BindingAdapters
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.listeners.ClickListener as ClickHandler
import app.model.item.FormAddress
import app.ui.dialogs.ReviewFragmentHolder
import app.ui.dialogs.ReviewSubmitObserver
import app.util.AlertUtils
import com.cartpk.android1.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import androidx.databinding.adapters.TextViewBindingAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit

class ProductReviewBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FormInputBinding(
    bindingComponent, root, 0,
    bindings[7] as TextInputEditText?, bindings[14] as TextInputLayout?, bindings[0] as RelativeLayout?,
    bindings[15] as View?, bindings[12] as TextInputLayout?, bindings[11] as RecyclerView?,
    bindings[10] as MaterialCardView?, bindings[13] as TextInputLayout?
), ClickHandler.ClickHandler {

    /**
     * Fills sixteen view slots. VIEW_ID_INDEX places the views found by their ids into slots 10 to
     * 15, and the private constructor passes several slots to the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_INDEX))

    // Listener Stub Implementations
    val detailListener: InverseBindingListener = object : InverseBindingListener {
        // Copies emailInput's text into detail on the FormAddress set at the time of typing. If no
        // FormAddress is set, the typed text is not stored.
        override fun onChange() {
            val textPropertyDetail = TextViewBindingAdapter.getTextString(emailInput)
            val view: FormAddress? = formAddress
            if (view != null) {
                view.detail = textPropertyDetail
            }
        }
    }
    val nicknameListener: InverseBindingListener = object : InverseBindingListener {
        // Same pattern as the detail listener: nicknameEdit's text goes to the current
        // FormAddress's nickname.
        override fun onChange() {
            val textPropertyNickname = TextViewBindingAdapter.getTextString(nicknameEdit)
            val view: FormAddress? = formAddress
            if (view != null) {
                view.nickname = textPropertyNickname
            }
        }
    }
    val titleListener: InverseBindingListener = object : InverseBindingListener {
        // Same pattern again: titleEdit's text goes to the current FormAddress's title.
        override fun onChange() {
            val textPropertyTitle = TextViewBindingAdapter.getTextString(titleEdit)
            val view: FormAddress? = formAddress
            if (view != null) {
                view.title = textPropertyTitle
            }
        }
    }

    /**
     * Starts with every bit set, but init's invalidateAll leaves only 0x10. Every read and write
     * is inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    val backButton: AppCompatImageView
    val scrollView: NestedScrollView
    val productImage: AppCompatImageView
    val subtitleText: AppCompatTextView
    val nicknameEdit: TextInputEditText
    val titleEdit: TextInputEditText
    val submitButton: AppCompatButton
    val progressBar: ProgressBar

    // Listeners
    val backClickListener: View.OnClickListener
    val submitClickListener: View.OnClickListener

    init {
        // emailInput and formContainer belong to the base class. Their tags are cleared here like
        // those of the views declared below.
        emailInput.tag = null
        formContainer.tag = null
        backButton = bindings[1] as AppCompatImageView
        backButton.tag = null
        scrollView = bindings[2] as NestedScrollView
        scrollView.tag = null
        productImage = bindings[3] as AppCompatImageView
        productImage.tag = null
        subtitleText = bindings[4] as AppCompatTextView
        subtitleText.tag = null
        nicknameEdit = bindings[5] as TextInputEditText
        nicknameEdit.tag = null
        titleEdit = bindings[6] as TextInputEditText
        titleEdit.tag = null
        submitButton = bindings[8] as AppCompatButton
        submitButton.tag = null
        progressBar = bindings[9] as ProgressBar
        progressBar.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Ids 1 and 2 select the back and submit branches in onClick.
        backClickListener = ClickHandler(this, 1)
        submitClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    /**
     * Bit 0x1 is turned into the progress bar's visibility in executeBindings.
     */
    override fun setLoading(Loading: Boolean?) {
        this.loading = Loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * This binding registers no observable, so field changes never mark anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bit 0x2 has no view tied to it; the product id is only read when the review is submitted.
     */
    override fun setProductId(productId: String?) {
        this.productId = productId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    /**
     * Bit 0x4 refreshes the scroll view's visibility and every field from the new object. From
     * then on, the inverse listeners write into this object.
     */
    override fun setFormAddress(formAddress: FormAddress?) {
        this.formAddress = formAddress
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Bit 0x8 has no view tied to it, but onClick needs the handler for both buttons and does
     * nothing without it.
     */
    override fun setFormHandler(FormHandler: ReviewFragmentHolder?) {
        this.formHandler = FormHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val loading: Boolean? = this.loading
        val reviewData: FormAddress? = formAddress
        // Set when loading changed or on a full refresh. For example, setLoading(null) gives 0x1,
        // which unboxes to false and hides the progress bar.
        val loadingFlags = dirtyFlags and 0x11L
        var progressVisibility = 0
        if (loadingFlags != 0L) {
            // A null Loading unboxes to false.
            val isLoading = ViewDataBinding.safeUnbox(loading)
            if (loadingFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isLoading) 0x40L else 0x20L
            }
            // Loading true shows the progress bar. False or null hides it.
            progressVisibility = if (!isLoading) View.GONE else View.VISIBLE
        }
        // Set when the form data changed or on a full refresh. For example, setFormAddress(null)
        // gives 0x4, so every field is set to null and the scroll view is hidden.
        val reviewDataFlags = dirtyFlags and 0x14L
        var detail: String? = null
        var productName: String? = null
        var imageUrl: String? = null
        var nickname: String? = null
        var title: String? = null
        var scrollVisibility = 0
        if (reviewDataFlags != 0L) {
            if (reviewData != null) {
                detail = reviewData.detail
                productName = reviewData.productName
                imageUrl = reviewData.productImage
                nickname = reviewData.nickname
                title = reviewData.title
            }
            val isDataMissing = reviewData == null
            if (reviewDataFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isDataMissing) 0x100L else 0x80L
            }
            scrollVisibility = if (isDataMissing) View.GONE else View.VISIBLE
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, detail)
            scrollView.visibility = scrollVisibility
            BindingAdapters.loadImage(productImage, imageUrl, null)
            TextViewBindingAdapter.setText(subtitleText, productName)
            TextViewBindingAdapter.setText(nicknameEdit, nickname)
            TextViewBindingAdapter.setText(titleEdit, title)
        }
        // 0x10 is only set by invalidateAll, so listeners are attached on the first bind
        if ((dirtyFlags and 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, detailListener)
            // The form's height is set to the screen height only on the first bind, so later size
            // changes are not applied here.
            BindingAdapters.setLayoutHeight(formContainer, ViewUtils.screenHeight)
            backButton.setOnClickListener(backClickListener)
            TextViewBindingAdapter.setTextWatcher(nicknameEdit, null, null, null, nicknameListener)
            TextViewBindingAdapter.setTextWatcher(titleEdit, null, null, null, titleListener)
            submitButton.setOnClickListener(submitClickListener)
        }
        // The progress bar is updated only for loading changes or a full refresh.
        if ((dirtyFlags and 0x11L) != 0L) {
            progressBar.visibility = progressVisibility
        }
    }

    override fun onClick(sourceView: Int, view: View?) {
        when (sourceView) {
            2 -> {
                val productId: String? = this.productId
                val formHandler: ReviewFragmentHolder? = this.formHandler
                val formAddress: FormAddress? = this.formAddress
                // Submit needs a form handler; without one the click does nothing.
                if (formHandler != null) {
                    // formAddress and productId must be set before submit is pressed; a null value
                    // throws here.
                    formAddress!!
                    productId!!
                    // The rating rows are read from the adapter of the fragment's content binding.
                    val ratingAdapter = formHandler.fragment.mContentViewBinding.ratingDataRv.adapter as RatingFormAdapter
                    // Every rating row needs a value before the text fields are checked
                    var allRated = true
                    for (index in 0 until ratingAdapter.data.size) {
                        // A row counts as unrated only when ratingValue is exactly 0.0f. For
                        // example, with three rows rated 4, 0 and 5, the loop stops at the second
                        // row, shows one toast and skips all text field checks.
                        if (ratingAdapter.data[index].ratingValue != 0.0f) {
                            continue
                        }
                        val alertContext = ratingAdapter.context
                        val alertMsg = alertContext!!.getString(R.string.alert_please_select_one_of_each_rating)
                        // An empty message shows no toast, but the unrated row still blocks
                        // submission.
                        if (alertMsg.isNotEmpty()) {
                            val activity = alertContext as BaseActivity
                            // Any toast the activity still holds is cancelled before the new one
                            // is shown.
                            activity.mToast?.cancel()
                            val alertToast = AlertUtils.makeToast(alertContext, alertMsg, Toast.LENGTH_LONG, activity)
                            alertToast!!.show()
                        }
                        allRated = false
                        break
                    }
                    if (allRated) {
                        val fragmentContext = formHandler.fragment
                        var mFormValid: Boolean
                        // Each field is checked separately, so every blank field shows its error
                        // at once. requestFocus runs in the order comment, summary, nickname, so
                        // the last blank field keeps the focus. For example, a blank comment and a
                        // blank nickname give two errors, with the focus on nickname.
                        if (formAddress.detail.isNullOrBlank()) {
                            val commentTil = fragmentContext.mContentViewBinding.commentTil
                            commentTil.error = StringBuilder()
                                    .append(fragmentContext.getString(R.string.comment)).append(" ")
                                    .append(fragmentContext.getString(R.string.is_required)).toString()
                            ViewUtils.shakeView(fragmentContext.context!!, fragmentContext.mContentViewBinding.commentTil)
                            fragmentContext.mContentViewBinding.commentTil.requestFocus()
                            mFormValid = false
                        } else {
                            fragmentContext.mContentViewBinding.commentTil.isErrorEnabled = false
                            fragmentContext.mContentViewBinding.commentTil.error = null
                            // Only the comment check can set mFormValid to true. The summary and
                            // nickname checks can only clear it.
                            mFormValid = true
                        }
                        if (formAddress.title.isNullOrBlank()) {
                            val summaryTil = fragmentContext.mContentViewBinding.summaryTil
                            summaryTil.error = StringBuilder()
                                    .append(fragmentContext.getString(R.string.summary)).append(" ")
                                    .append(fragmentContext.getString(R.string.is_required)).toString()
                            ViewUtils.shakeView(fragmentContext.context!!, fragmentContext.mContentViewBinding.summaryTil)
                            fragmentContext.mContentViewBinding.summaryTil.requestFocus()
                            mFormValid = false
                        } else {
                            // A filled field has its earlier error removed and its error space
                            // disabled.
                            fragmentContext.mContentViewBinding.summaryTil.isErrorEnabled = false
                            fragmentContext.mContentViewBinding.summaryTil.error = null
                        }
                        if (formAddress.nickname.isNullOrBlank()) {
                            val nicknameTil = fragmentContext.mContentViewBinding.nicknameTil
                            nicknameTil.error = StringBuilder()
                                    .append(fragmentContext.getString(R.string.nickname)).append(" ")
                                    .append(fragmentContext.getString(R.string.is_required)).toString()
                            ViewUtils.shakeView(fragmentContext.context!!, fragmentContext.mContentViewBinding.nicknameTil)
                            fragmentContext.mContentViewBinding.nicknameTil.requestFocus()
                            mFormValid = false
                        } else {
                            fragmentContext.mContentViewBinding.nicknameTil.isErrorEnabled = false
                            fragmentContext.mContentViewBinding.nicknameTil.error = null
                        }
                        if (mFormValid) {
                            ViewUtils.hideKeyboardForView(formHandler.fragment.mContentViewBinding.nicknameTil)
                            // Shows the progress bar through the fragment binding's loading flag
                            // before the request starts.
                            formHandler.fragment.mContentViewBinding.setLoading(true)
                            val submitAdapter = formHandler.fragment.mContentViewBinding.ratingDataRv.adapter as RatingFormAdapter
                            // Maps each rating row's id, as a string, to its selectedRatingValue.
                            // Rows with the same id overwrite each other, and a row whose put
                            // throws is left out.
                            val saveRatingReviewParams = JSONObject()
                            val ratingCount = submitAdapter.data.size
                            for (index in 0 until ratingCount) {
                                try {
                                    saveRatingReviewParams.put(submitAdapter.data[index].id.toString(), submitAdapter.data[index].selectedRatingValue)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            val context = formHandler.fragment.context!!
                            // title, detail and nickname hold whatever the inverse listeners last
                            // wrote from the text fields.
                            val title = formAddress.title
                            val detail = formAddress.detail
                            val nickname = formAddress.nickname
                            val retrofit: Retrofit = ApiClient.getClient()!!
                            // The request runs on the io scheduler, and its result is delivered on
                            // the main thread to ReviewSubmitObserver.
                            val saveReviewObservable = retrofit.create(ApiDetails::class.java)
                                    .saveReview(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getCustomerId(context),
                                            productId, title, detail, nickname, saveRatingReviewParams)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            val observerContext = formHandler.fragment.context!!
                            saveReviewObservable.subscribe(ReviewSubmitObserver(formHandler, observerContext, true))
                        }
                    }
                }
            }
            1 -> {
                // The back button hides the keyboard and dismisses the fragment; without a form
                // handler it does nothing.
                val formHandler: ReviewFragmentHolder? = this.formHandler
                if (formHandler != null) {
                    ViewUtils.hideKeyboardForView(formHandler.fragment.mContentViewBinding.nicknameTil)
                    formHandler.fragment.dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Maps layout ids to slots 10 to 15 for the views that mapBindings finds by id. All of
         * these slots are passed to the base-class constructor.
         */
        val VIEW_ID_INDEX = SparseIntArray()

        init {
            VIEW_ID_INDEX.put(R.id.reviews_header, 10)
            VIEW_ID_INDEX.put(R.id.rating_data_rv, 11)
            VIEW_ID_INDEX.put(R.id.nickname_til, 12)
            VIEW_ID_INDEX.put(R.id.summary_til, 13)
            VIEW_ID_INDEX.put(R.id.comment_til, 14)
            VIEW_ID_INDEX.put(R.id.keyboard_height_layout, 15)
        }
    }
}
