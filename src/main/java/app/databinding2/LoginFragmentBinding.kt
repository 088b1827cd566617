/*
 * Binds the login form layout to a FingerprintLoginState, a LoginPresenter and a nullable valid
 * flag, using data binding's dirty-bit scheme. Setters and changes to the observed form state set
 * bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and
 * updates only the views tied to them. Text typed into the email and password fields flows back
 * into the form state through two inverse listeners, so the text binding is two-way. Taps on three
 * buttons reach onClick through numbered ClickListener instances and are handed to the presenter
 * or to dialogs.
 */
package app.databinding2

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import app.checkout.BindingAdapters
import app.listeners.ClickListener
import app.model.address.FingerprintLoginState
import app.ui.ForgotPasswordDialog
import app.ui.dialogs.LoginPresenter

/**
 * mInputs is the array filled by mapBindings, with slots 9 to 14 coming from sViewsWithIds; each
 * cast must match the layout's view type or construction throws ClassCastException.
 */
class LoginFragmentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, mInputs: Array<Any?>) : InputFormBinding(bindingComponent, root, 1 , mInputs[2] as TextInputLayout
        , mInputs[14] as LottieAnimationView
        , mInputs[13] as TextView
        , mInputs[10] as AppCompatImageView
        , mInputs[9] as AppCompatImageView
        , mInputs[12] as View
        , mInputs[0] as RelativeLayout
        , mInputs[4] as TextInputLayout
        , mInputs[1] as AppCompatTextView
        , mInputs[7] as AppCompatTextView
        , mInputs[11] as AppCompatTextView), ClickListener.ClickHandler {
    /**
     * Bit 1 marks formData, 2 valid, 4 formViewModel and 8 a full pass; it starts as -1, all bits,
     * until invalidateAll in init narrows it to 8.
     */
    var mDirtyFlags : Long = -1

    /**
     * Copies the email field's text into formData.email; while formData is null, typed text is not
     * stored anywhere.
     */
    val emailWatcher : InverseBindingListener

    val passwordWatcher : InverseBindingListener

    val loginClickListener : View.OnClickListener

    val forgotClickListener : View.OnClickListener

    val passwordToggleListener : View.OnClickListener

    val emailEdit: TextInputEditText
    val passwordEdit: TextInputEditText
    val loginButton: AppCompatButton
    val loginProgress: ProgressBar
    /**
     * Clears the tags that mapBindings used to locate views, then stores this binding on the root
     * so it can be found from the view.
     */
    init {
            this.emailTil.setTag(null)
            this.buttonContainer.setTag(null)
            this.emailEdit = mInputs[3] as TextInputEditText
            this.emailEdit.setTag(null)
            this.passwordEdit = mInputs[5] as TextInputEditText
            this.passwordEdit.setTag(null)
            this.loginButton = mInputs[6] as AppCompatButton
            this.loginButton.setTag(null)
            this.loginProgress = mInputs[8] as ProgressBar
            this.loginProgress.setTag(null)
            this.passwordTil.setTag(null)
            this.signInButton.setTag(null)
            this.signUpButton.setTag(null)
            root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        emailWatcher = object : InverseBindingListener {
            override fun onChange() {
                // Inverse of formData.email
                val formDataEmail = TextViewBindingAdapter.getTextString(emailEdit)
                // localize variables for thread safety
                val formData = this@LoginFragmentBinding.formData
                if (formData != null) { 
                    formData.email = formDataEmail
                }
            }
        }
        passwordWatcher = object : InverseBindingListener {
            override fun onChange() {
                // Inverse of formData.password
                val formDataPassword = TextViewBindingAdapter.getTextString(passwordEdit)
                // localize variables for thread safety
                val formData = this@LoginFragmentBinding.formData
                if (formData != null) { 
                    formData.password = formDataPassword
                }
            }
        }
        // Source ids are 1 for signInButton, 2 for loginButton and 3 for signUpButton. onClick
        // branches on these numbers.
        loginClickListener = app.listeners.ClickListener(this, 2)
        forgotClickListener = app.listeners.ClickListener(this, 3)
        passwordToggleListener = app.listeners.ClickListener(this, 1)
        // The listeners must already exist here, because the full pass requested now attaches them
        // to the views.
        invalidateAll()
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
     * Replaces the pending bits with 8 rather than adding to them; 8 falls inside the 10, 9 and 8
     * masks tested in executeBindings, so every view group refreshes.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setValid(Valid: Boolean?) {
        this.valid = Valid
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }
    /**
     * updateRegistration(0, ...) observes the new state under local id 0 and drops the previous
     * one, so its change events reach onFieldChange; bit 1 then refreshes both text fields.
     */
    override fun setFormData(FormData: FingerprintLoginState?) {
        updateRegistration(0, FormData)
        this.formData = FormData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
    /**
     * No branch of executeBindings tests bit 4; the presenter is read only when onClick runs.
     */
    override fun setFormViewModel(FormViewModel: LoginPresenter?) {
        this.formViewModel = FormViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        when (localFieldId) {
            0 -> return onChangeFormData(`object` as FingerprintLoginState?, fieldId)
        }
        return false
    }
    /**
     * Only a whole-object change (BR._all) sets bit 1 and returns true; an event for any single
     * property id returns false, so the text fields are not refreshed for it.
     */
    private fun onChangeFormData(FormData: FingerprintLoginState?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings(): Unit {
        var validSafeUnboxValid0ViewGONE1ViewVISIBLE0 : Int = 0
        var formDataEmail : String? = null
        var formDataPassword : String? = null

            // Read mDirtyFlags and clear it
            var dirtyFlags = 0L
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits and gets a later pass of its own.
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags
                this.mDirtyFlags = 0
            }
        val valid = this.valid
        val formData = this.formData
        // Mask 10 is bit 2 or bit 8. safeUnbox turns a null valid into false, so null hides the
        // progress bar the same way false does; for true the variable keeps 0, which is
        // View.VISIBLE.
        if ( (dirtyFlags and 10L) != 0L  ){

                val valid1 = ViewDataBinding.safeUnbox(valid)
                dirtyFlags = dirtyFlags or if ( valid1 ) 32L else 16L
                if ( !valid1 ) {
                        validSafeUnboxValid0ViewGONE1ViewVISIBLE0 = View.GONE
                }

        }
        // Mask 9 is bit 1 or bit 8; with formData null, both strings stay null and the fields get
        // null text below.
        if ( (dirtyFlags and 9L) != 0L && formData != null ){
                formDataPassword = formData.password
                formDataEmail = formData.email
        }
        // Only a full pass sets the hints, text watchers and click listeners, so data changes do
        // not reattach them.
        if ( (dirtyFlags and 8L) != 0L  ){
            BindingAdapters.setHint(this.emailTil, this.emailTil.resources.getString(com.cartpk.android1.R.string.email_address))
                TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailWatcher)

                TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.passwordWatcher)

                this.loginButton.setOnClickListener(loginClickListener)
                BindingAdapters.setHint(this.passwordTil, this.passwordTil.resources.getString(com.cartpk.android1.R.string.password))
                this.signInButton.setOnClickListener(passwordToggleListener)
                this.signUpButton.setOnClickListener(forgotClickListener)
        }
        if ( (dirtyFlags and 9L) != 0L  ){
            TextViewBindingAdapter.setText(this.emailEdit, formDataEmail)
                TextViewBindingAdapter.setText(this.passwordEdit, formDataPassword)
        }
        if ( (dirtyFlags and 10L) != 0L  ){
                this.loginProgress.setVisibility(validSafeUnboxValid0ViewGONE1ViewVISIBLE0)
        }
    }
    // Click callbacks, by listener source id
    override fun onClick(sourceId: Int, sender: View?) {
            when(sourceId) {
                // Closes the login dialog and has the activity's handler show another dialog; this
                // throws unless the fragment's context is a LoginAndSignUpActivity whose content
                // binding has a handler.
                1 -> {
                        // localize variables for thread safety
                        val formViewModel1 = this.formViewModel
                        if (formViewModel1 != null) { 
                            formViewModel1.fragment.dismiss()
                            val contentViewBindingHandler = (formViewModel1.fragment.context as LoginAndSignUpActivity).mContentViewBinding.handler!!
                            contentViewBindingHandler.showDialogTwo()
                        }
                    }
                // processLogin receives the current form state even when it is null.
                2 -> {
                        val formViewModel = this.formViewModel
                        val formData = this.formData
                        if (formViewModel != null) { 
                            formViewModel.processLogin(formData)
                        }
                    }
                // Needs both presenter and form state: it closes the login dialog and opens
                // ForgotPasswordDialog with the typed email under the "email" key, tagged with the
                // dialog's simple class name.
                3 -> {
                    val dataDubleBinding = this.formViewModel
                    val dataDubleBinding1 = this.formData
                    if (dataDubleBinding != null && dataDubleBinding1 != null) {

                        val dataDubleBindingFormDataEmail = dataDubleBinding1.email

                        dataDubleBinding.fragment.dismiss()

                        val contentViewBindingHandler = (dataDubleBinding.fragment.context as LoginAndSignUpActivity).mContentViewBinding.handler!!

                        val forgotPasswordDialog = ForgotPasswordDialog()

                        val bundle = Bundle()

                        bundle.putString("email", dataDubleBindingFormDataEmail)

                        forgotPasswordDialog.arguments = bundle

                        forgotPasswordDialog.show(contentViewBindingHandler.activity.supportFragmentManager, ForgotPasswordDialog::class.java.simpleName)
                    }
                    }
            }
    }
    companion object {
        /**
         * Gives views without binding expressions the mInputs slots 9 to 14, so mapBindings still
         * collects them.
         */
        val sViewsWithIds : SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray().apply {

                    put(com.cartpk.android1.R.id.img_login_profile, 9)

                    put(com.cartpk.android1.R.id.img, 10)

                    put(com.cartpk.android1.R.id.tv_login, 11)

                    put(com.cartpk.android1.R.id.keyboard_height_layout, 12)

                    put(com.cartpk.android1.R.id.fingerprint_error_tv, 13)

                    put(com.cartpk.android1.R.id.finger_print_iv, 14)
            }
        }
    }
    /**
     * mapBindings walks the root into a 15-slot array, indices 0 to 14, which the private
     * constructor unpacks.
     */
    constructor(bindingComponent: DataBindingComponent?,root: View) : this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent, root,15,null,sViewsWithIds))

}
