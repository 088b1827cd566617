/*
 * A bottom-sheet login form bound to a fresh FingerprintLoginState and a LoginPresenter. Where the
 * sensor is usable and credentials were saved for fingerprint login, a recognised finger sends
 * those saved credentials through the same presenter. onCreateView inflates the binding and
 * onViewCreated fills its variables and wires the fingerprint path. Each attempt gets its own
 * CancellationSignal, which onDestroyView cancels so the sensor stops listening once the sheet is
 * gone.
 */
package app.ui

import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.SessionUtils
import app.databinding2.LoginFragmentBinding
import app.model.address.FingerprintLoginState
import app.ui.dialogs.LoginPresenter
import com.cartpk.android1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The login sheet: e-mail or mobile and password, checked and sent by LoginPresenter; its links
 * open the sign-up sheet and the forgot-password dialog.
 */
class AddAddressDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; every later method reads it, and reading it earlier throws.
     */
    lateinit var mContentViewBinding: LoginFragmentBinding

    /**
     * Null until the first fingerprint attempt; each attempt replaces it, so only the latest
     * attempt is cancelled.
     */
    private var fingerprintSignal: CancellationSignal? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setFormData(FingerprintLoginState())
        mContentViewBinding.setFormViewModel(LoginPresenter(this))
        // The form starts marked not valid.
        mContentViewBinding.setValid(false)
        // Fingerprint login: the icon (finger_print_iv) shows where the device has a sensor and an account is saved for it
        if (mContentViewBinding.formData.isFingerprintAvailable(this) && SessionUtils.getFingerPrefUsername(context!!).isNotBlank()
            && SessionUtils.getFingerPrefPassword(context!!).isNotBlank()) {
            mContentViewBinding.progressAnimation.setOnClickListener { authenticateFingerprint() }
        } else {
            // Gone rather than invisible, so the view takes no space in the sheet.
            mContentViewBinding.progressAnimation.visibility = View.GONE
        }
    }

    // The saved account logs in when the sensor knows the finger; otherwise fingerprint_error_tv says why
    private fun authenticateFingerprint() {
        // A new signal per attempt, because a CancellationSignal stays cancelled once cancelled.
        fingerprintSignal = CancellationSignal()
        // No CryptoObject and no Handler are passed (both null), so the callbacks arrive on the
        // main thread; the flags argument is 0.
        context!!.getSystemService(FingerprintManager::class.java).authenticate(null, fingerprintSignal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                // Clears any earlier failure text before the login request goes out.
                mContentViewBinding.titleText.text = ""
                // The saved username and password go through processLogin exactly as a typed login
                // would.
                mContentViewBinding.formViewModel.processLogin(FingerprintLoginState().apply {
                    email = SessionUtils.getFingerPrefUsername(context!!)
                    password = SessionUtils.getFingerPrefPassword(context!!)
                })
            }

            // A finger was read but not matched; the attempt keeps listening, so the user can
            // simply try again.
            override fun onAuthenticationFailed() {
                mContentViewBinding.titleText.text = getString(R.string.finger_print_not_recognized)
            }

            // An error ends the attempt; the platform's own message is shown unchanged.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                mContentViewBinding.titleText.text = errString
            }
        }, null)
    }

    override fun onDestroyView() {
        // Stops a running attempt so no callback writes to the binding after the view is
        // destroyed.
        fingerprintSignal?.cancel()
        super.onDestroyView()
    }
}
