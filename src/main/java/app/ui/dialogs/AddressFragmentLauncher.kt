/*
 * Opens the checkout address screen on top of the current billing address fragment, sliding it in
 * and out horizontally. Back navigation reverses the slide.
 */
package app.ui.dialogs

import app.ui.BillingAddressFragment
import app.ui.CheckoutAddressFragment

class AddressFragmentLauncher(private val fragment: BillingAddressFragment) {

    val mFragmentContext get() = fragment

    fun showAddressFragment() {
        // Throws if the fragment is no longer attached to an activity.
        val fragmentTransaction = fragment.activity!!.supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(com.cartpk.android1.R.anim.enter_from_right,
                com.cartpk.android1.R.anim.exit_to_left,
                com.cartpk.android1.R.anim.enter_from_left,
                com.cartpk.android1.R.anim.exit_to_right)
        // Added over the whole content area, not replaced, so the billing screen stays underneath.
        // The address must already be set on the binding, or this throws.
        fragmentTransaction.add(android.R.id.content,
                CheckoutAddressFragment.newInstance(fragment.mContentViewBinding
                        .address!!))
        // Putting it on the back stack lets Back remove it, playing the third and fourth
        // animations.
        fragmentTransaction.addToBackStack(CheckoutAddressFragment::class.java.simpleName)
        fragmentTransaction.commit()
    }
}
