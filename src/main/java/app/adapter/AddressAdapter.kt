/*
 * Shows a list of addresses in a RecyclerView, one data-bound row per entry of the given list,
 * which is only read by index here. Each row is inflated from the additional-address layout and
 * bound to its AddressData. It also gets a presenter built from the host and the type string, so
 * the row's actions go back to that host together with the type.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.AddressData
import app.databinding2.AddressItemBinding2
import app.ui.dialogs.AddressActionHandler
import app.ui.dialogs.AddressHost

class AddressAdapter(private val fragment: AddressHost, private val addresses: ArrayList<AddressData>, private val type: String) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: AddressItemBinding2?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        holder.binding?.setAddress(address)
        holder.binding?.setPresenter(AddressActionHandler(fragment, type))
        holder.binding?.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_additional_address, parent, false))
    }

}
