/*
 * Shows the contact form. onCreateView inflates the data-bound layout and keeps its binding.
 * onActivityCreated runs after that, so it can use the binding: it enables the up arrow, bolds the
 * heading and submit button, prefills name and email for a logged-in session, and attaches a
 * HomeActivityHolder as the layout's handler.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.checkout.SessionUtils
import app.databinding2.ContactFormBinding
import app.ui.dialogs.HomeActivityHolder

import com.cartpk.android1.R

class ContactUsFragment : BaseErrorFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding : ContactFormBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mContentViewBinding.tvConta2.setTypeface(null, Typeface.BOLD);
        mContentViewBinding.submitButton2.setTypeface(null, Typeface.BOLD);
        context?.let { context ->
            if ( SessionUtils.isLoggedIn(context)) {
                mContentViewBinding.name2.setText(SessionUtils.getUserName(context))
                mContentViewBinding.email2.setText(SessionUtils.getUserEmail(context))
                // Name and email are already filled, so focus goes to the message field.
                mContentViewBinding.msg2.requestFocus()
            }
        }

        mContentViewBinding.setHandler(HomeActivityHolder(this))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, container, false)
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {
    }

}
