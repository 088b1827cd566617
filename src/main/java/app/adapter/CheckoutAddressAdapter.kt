/*
 * Lists checkout addresses for a CheckoutAddressFragment and marks which one is selected. On each
 * bind it looks up BillingAddressFragment and BillingAddressFragment2 in the CheckoutActivity's
 * fragment manager, using each class's simple name as the tag. For a visible fragment, the row's
 * isSelected is true only when its id equals that fragment's selected address id, and the row's
 * handler wraps that fragment. The host's context must be a CheckoutActivity, or the cast throws.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import app.databinding2.AddressBinding
import app.ui.BillingAddressFragment
import app.ui.BillingAddressFragment2
import app.ui.CheckoutAddressFragment
import app.ui.dialogs.FragmentHolder

class CheckoutAddressAdapter(private val host: CheckoutAddressFragment, val items: ArrayList<BillingShippingAddress>) : RecyclerView.Adapter<CheckoutAddressAdapter.AddressViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {

        val item = items[position]
        holder.binding?.setAddress(item)

        var fragment = (host.context as CheckoutActivity).supportFragmentManager.findFragmentByTag(BillingAddressFragment::class.java.simpleName)

        // If neither fragment is visible, isSelected keeps whatever value it had before and no
        // handler is set.
        if (fragment != null && fragment.isVisible) {
            item.isSelected = item.id == (fragment as BillingAddressFragment).presenter.addressInfo!!.selectedAddressData?.id
            holder.binding?.setAddressHandler(FragmentHolder(fragment))
        }

        // This fragment is checked second, so when both fragments are visible,
        // BillingAddressFragment2 decides isSelected and the handler.
        fragment = (host.context as CheckoutActivity).supportFragmentManager.findFragmentByTag(BillingAddressFragment2::class.java.simpleName)

        if (fragment != null && fragment.isVisible) {
            item.isSelected = item.id == (fragment as BillingAddressFragment2).presenter.shippingAddressInfo!!.selectedAddressData?.id
            holder.binding?.setAddressHandler(FragmentHolder(fragment))
        }

        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {

        val view = LayoutInflater.from(host.context).inflate(R.layout.item_checkout_address, parent, false)
        return AddressViewHolder(view)
    }

    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<AddressBinding>(itemView)
    }
}
