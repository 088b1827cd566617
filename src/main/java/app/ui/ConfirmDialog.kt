/*
 * Shows a sign-up form whose fields come from the shop for the current store. When the view is
 * made, it creates a SignUpViewModel bound to the layout and wires the gender spinner. It then
 * requests the form data from the API, showing the progress bar until a reply comes. A reply fills
 * in the view model and the binding, and an error fills them with an empty form instead. The
 * request is kept so that onDestroyView can cancel it, and onConfirmed closes the sheet after the
 * account is made.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.checkout.SessionUtils
import app.databinding2.SignUpFormBinding
import app.network.ResponseObserver
import app.ui.dialogs.SignUpViewModel
import com.cartpk.android1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.models.user.SignUpFormModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The sign-up sheet. It asks the shop which optional fields the form shows, then SignUpViewModel
 * checks and sends it. After a guest order (argument saveOrderResponse) the form starts with the
 * order's e-mail address.
 */
class ConfirmDialog : BottomSheetDialogFragment() {

    lateinit var contentViewBinding: SignUpFormBinding
    lateinit var viewModel: SignUpViewModel

    /** Set to true once the customer confirms the new account. */
    val resultLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the form-data request so onDestroyView can cancel it, since a reply arriving later
     * would still write into the binding of a view that is gone.
     */
    private var formDataDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_bottom_sheet, container, false)
        return contentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made anew for each view, and it must exist before the reply sets its signUpForm.
        viewModel = SignUpViewModel(this)
        contentViewBinding.setSignUpViewModel(viewModel)
        contentViewBinding.genderSpinner.onItemSelectedListener = GenderSpinnerListener(this)
        // enabled shows the progress bar while the form's fields load
        contentViewBinding.setEnabled(true)
        // Runs the request on an io thread and delivers the reply on the main thread, because
        // onNext and onError write to the binding.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getSignUpFormData(SessionUtils.getStoreId(requireContext()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { formDataDisposable = it }
            .subscribe(object : ResponseObserver<SignUpFormModel>(requireContext(), false) {
                override fun onNext(value: SignUpFormModel) {
                    super.onNext(value)
                    // This is null when the sheet opens without the argument, and then the shop's
                    // own emailAddr stays.
                    val order = arguments?.getParcelable<SaveOrderResponseModel>("saveOrderResponse")
                    if (order?.email != null) {
                        value.emailAddr = order.email!!
                    }
                    viewModel.signUpForm = value
                    contentViewBinding.setSignUpForm(value)
                    // Hides the progress bar only once the form is bound.
                    contentViewBinding.setEnabled(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    contentViewBinding.setEnabled(false)
                    // On failure the form still opens, with a default SignUpFormModel, so
                    // viewModel.signUpForm is never left unset.
                    viewModel.signUpForm = SignUpFormModel()
                    contentViewBinding.setSignUpForm(viewModel.signUpForm)
                }
            })
    }

    override fun onDestroyView() {
        formDataDisposable?.dispose()
        formDataDisposable = null
        super.onDestroyView()
    }

    /** The account exists and the customer is logged in: from the login screen, home opens. */
    fun onConfirmed() {
        dismiss()
        val host = activity
        // Only the login screen hands over to home and then closes itself through its
        // finishActivity. Anywhere else, the sheet is just dismissed.
        if (host is LoginAndSignUpActivity) {
            host.startActivity(Intent(host, HomeActivity::class.java))
            host.finishActivity()
        }
    }
}
