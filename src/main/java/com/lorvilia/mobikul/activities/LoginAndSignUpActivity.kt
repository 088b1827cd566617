package com.lorvilia.mobikul.activities

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.FilterBinding
import app.ui.dialogs.LoginDialogLauncher
import com.cartpk.android1.R

/**
 * The login and sign-up screen: two buttons open the login sheet and the sign-up sheet. The extra
 * loginOrRegisterPage opens one of them at once, 1 the login sheet, 2 the sign-up sheet. Callers
 * that start it for a result (request 1001) get RESULT_OK once the customer is logged in.
 */
class LoginAndSignUpActivity : BaseActivity() {

    lateinit var mContentViewBinding: FilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_and_sign_up)
        mContentViewBinding.setHandler(LoginDialogLauncher(this))
        if (savedInstanceState == null) {
            when (intent.getIntExtra("loginOrRegisterPage", 0)) {
                1 -> mContentViewBinding.handler!!.showDialogOne()
                2 -> mContentViewBinding.handler!!.showDialogTwo()
            }
        }
    }

    /** Closes the screen after a login or sign-up, telling the caller it succeeded. */
    fun finishActivity() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
