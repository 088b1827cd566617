package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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

    lateinit var mContentViewBinding: LoginFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setFormData(FingerprintLoginState())
        mContentViewBinding.setFormViewModel(LoginPresenter(this))
        mContentViewBinding.setValid(false)
    }
}
