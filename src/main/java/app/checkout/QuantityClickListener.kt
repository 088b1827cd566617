/*
 * Checks the quantity typed into a dialog's text field and writes it into the row at position. The
 * wish list adapter gets it directly, while the cart gets it through the fragment's onDateSelected
 * callback and the cart adapter. The activity's stored dialog is then dismissed. Invalid input
 * keeps the dialog open, shows an error on the field, shakes it and focuses it.
 */
package app.checkout

import android.content.Context
import android.view.View
import com.cartpk.android1.R
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import app.adapter.CartAdapter
import app.adapter.WishListAdapter
import app.ui.CartActivity
import app.ui.CartCheckoutFragment
import app.ui.WishListFragment

class QuantityClickListener(val editTextLayout: TextInputLayout, val context: Context, val position: Int, val callback : CartCheckoutFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Empty or whitespace-only text is an error, and the dialog stays open for correction.
        if(editTextLayout.editText!!.text.isNullOrBlank()) {
            editTextLayout.error = context.getString(R.string.enter_a_valid) + " " + context.getString(R.string.quantity)
            ViewUtils.shakeView(context, editTextLayout)
            editTextLayout.requestFocus()
        } else if(editTextLayout.editText!!.text.toString().trim() == "0") { //a quantity of zero is rejected
            editTextLayout.error = context.getString(R.string.wishlist_invalid_quantity)
            ViewUtils.shakeView(context, editTextLayout)
            editTextLayout.requestFocus()
        } else{
            (context as BaseActivity).mCustomDialog?.currentFocus?.let { ViewUtils.hideKeyboardForView(it) }

            // The wish list is the screen in front when it holds the home screen's content area.
            val wishListFragment = (context as BaseActivity).supportFragmentManager.findFragmentById(R.id.cl_main)
            // The wish list path only changes the adapter's row in memory and never calls
            // onDateSelected.
            if(wishListFragment is WishListFragment) {
                val adapter = wishListFragment.contentBinding.wishListRv.adapter as WishListAdapter

                adapter.listData[position].qty = editTextLayout.editText!!.text.toString()
            } else {
                ViewUtils.hideKeyboard(context as HomeActivity)
                // The raw, untrimmed text is passed along with position; a null onDateSelected
                // skips the call.
                callback.onDateSelected?.invoke(position, "${editTextLayout.editText!!.text}")

                //we need to update the list,
                val cartActivityFrag = (context as BaseActivity).supportFragmentManager
                    .findFragmentByTag(CartActivity::class.java.simpleName)

                val adapter: CartAdapter?

                if (cartActivityFrag is CartActivity) {
                    // The cart row is updated only when a CartActivity fragment is found under its
                    // class-name tag; otherwise only the callback has run.
                    adapter = cartActivityFrag.contentViewBinding.cartItemsRv.adapter as CartAdapter
                    adapter.items[position].qty = editTextLayout.editText!!.text.toString()
                }
            }

            // Dismissal happens only on the success path, after the list has been updated.
            if((context as BaseActivity).mCustomDialog?.isShowing == true) {
                (context as BaseActivity).mCustomDialog?.dismiss()
            }
        }
    }
}
