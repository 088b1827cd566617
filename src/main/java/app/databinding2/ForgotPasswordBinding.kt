/*
 * Binds the forgot-password form: an e-mail field two-way bound to a ValueHolder, a loader tied to
 * the enabled flag, and back and submit buttons. Setters OR a bit into dirtyFlags (1 enabled, 2
 * view model, 4 form model, 8 full refresh) and request a rebind, and executeBindings updates only
 * the views those bits cover. Typed text flows back to the form model through
 * emailTextAttrChanged. Submit checks that value, then posts the reset request on an IO thread and
 * passes the reply to ForgotPasswordObserver on the main thread. Both buttons are ignored while
 * the dialog's content binding reports enabled as true.
 */
package app.databinding2

import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.listeners.ClickListener
import app.checkout.DeviceUtils
import app.util.AlertUtils
import app.model.address.ValueHolder
import app.ui.dialogs.ForgotPasswordHolder
import app.ui.dialogs.ForgotPasswordObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails

class ForgotPasswordBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
        EditFormBinding(bindingComponent, view, 0, bindings[3] as AppCompatButton?, bindings[1] as AppCompatImageView?,
                bindings[5] as AppCompatTextView?, bindings[2] as AppCompatEditText?),
        ClickListener.ClickHandler {

    // copies the typed e-mail back into the form model
    var emailTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Reads the edit text and stores it in the form model. If no form model is set, the typed
        // text is dropped.
        override fun onChange() {
            val email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit)
            val form = this@ForgotPasswordBinding.formModel
            if (form != null) {
                form.value = email
            }
        }
    }
    /**
     * Starts with all bits set, and init's invalidateAll narrows it to the full-refresh bit 8.
     */
    var dirtyFlags = -1L
    val rootLayout: RelativeLayout
    val loader: ProgressBar
    val backClickListener: View.OnClickListener
    val submitClickListener: View.OnClickListener

    /**
     * Maps six views. sViewsWithIds places the reset-password text view at index 5, and the other
     * indices feed the superclass and init.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds))

    init {
        submitButton.tag = null
        closeImage.tag = null
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.tag = null
        loader = bindings[4] as ProgressBar
        loader.tag = null
        inputEdit.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Click type 1 is handled as back and type 2 as submit in onClick.
        backClickListener = ClickListener(this, 1)
        submitClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    override fun onClick(type: Int, view: View?) {
        when (type) {
            // back button
            1 -> {
                val loginDialogHolder = viewModel
                if (loginDialogHolder != null) {
                    // Submit sets this flag to true before sending its request, so back does
                    // nothing while the flag stays true. A null flag throws here.
                    if (!loginDialogHolder.dialogFragment
                                    .contentViewBinding
                                    .mEnabled!!) {
                        // Dismisses this dialog and calls showDialogOne on the handler of the
                        // LoginAndSignUpActivity that hosts it.
                        loginDialogHolder.dialogFragment
                                .dismiss()
                        val dialog = loginDialogHolder.dialogFragment
                        (dialog.context as LoginAndSignUpActivity).mContentViewBinding
                                .handler!!
                                .showDialogOne()
                    }
                }
            }
            // submit button
            2 -> {
                val holder = viewModel
                val valueHolder = formModel

                if (holder != null && valueHolder != null) {
                    // A null e-mail throws here rather than failing validation.
                    val email = valueHolder.value!!

                    if (!holder.dialogFragment
                                    .contentViewBinding
                                    .mEnabled!!) {
                        // An address that does not match only produces a toast. The activity's
                        // earlier toast is cancelled first so that messages do not stack.
                        if (!Patterns.EMAIL_ADDRESS.matcher(email)
                                        .matches()) {
                            val context = holder.dialogFragment.context!!
                            val message = holder.dialogFragment
                                    .resources
                                    .getString(R.string.enter_valid_email)
                            if (message.length > 0) {
                                val activity = context as BaseActivity
                                activity.mToast?.cancel()
                                val toast = AlertUtils.makeToast(context, message, 1, activity)!!
                                toast.show()
                            }
                        } else {
                            // Setting the content binding's enabled flag first makes both buttons
                            // ignore clicks until something clears it.
                            holder.dialogFragment
                                    .contentViewBinding
                                    .setEnabled(true)
                            val context = holder.dialogFragment.context!!

                            // Sends the session's website id and store id with the e-mail. The
                            // call runs on an IO thread and its result is observed on the main
                            // thread.
                            ApiClient.getClient()!!
                                    .create(ApiDetails::class.java)
                                    .forgotPassword(
                                            DeviceUtils.SessionUtils.getWebsiteId(context),
                                            DeviceUtils.SessionUtils.getStoreId(context),
                                            email)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe(ForgotPasswordObserver(
                                            holder,
                                            holder.dialogFragment.context!!,
                                            true))
                        }
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val enabledValue = this.mEnabled
        val formModelV = formModel
        // Mask 9 is the enabled bit plus full refresh. The loader is VISIBLE (0) when enabled is
        // true and GONE (8) otherwise, and a null value unboxes to false. For example,
        // setEnabled(true) gives dirty 1 and a visible loader.
        val enabledDirty = dirty and 9L
        var loaderVisibility = 0
        if (enabledDirty != 0L) {
            val isEnabled = ViewDataBinding.safeUnbox(enabledValue)
            if (enabledDirty != 0L) {
                dirty = dirty or if (isEnabled) 32L else 16L
            }
            if (!isEnabled) {
                loaderVisibility = 8
            }
        }
        // Mask 0xc is the form-model bit plus full refresh, so either one rewrites the field text.
        val formDirty = 0xcL and dirty
        val formModelValueHolderValue = if (formDirty != 0L && formModelV != null) formModelV.value else null
        // The click listeners and the text watcher that feeds emailTextAttrChanged are attached
        // only on a full refresh, because none of them depends on bound values.
        if ((8L and dirty) != 0L) {
            submitButton.setOnClickListener(submitClickListener)
            closeImage.setOnClickListener(backClickListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, emailTextAttrChanged)
        }
        if ((dirty and 9L) != 0L) {
            loader.visibility = loaderVisibility
        }
        if (formDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputEdit, formModelValueHolderValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setFormModel(formModel: ValueHolder?) {
        mFormModel = formModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * The view model is read only in onClick, so bit 2 updates no view.
     */
    override fun setViewModel(viewModel: ForgotPasswordHolder?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setEnabled(enabled: Boolean?) {
        mEnabled = enabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_reset_password, 5)
        }
    }
}
