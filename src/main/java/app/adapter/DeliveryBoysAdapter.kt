/*
 * Lists delivery boys in a RecyclerView, one data-bound row per entry. The list is declared
 * nullable, but the count and the bind both use !!, so it must be non-null before the RecyclerView
 * asks for rows. Each bind sets the entry and a new AddressDialogController, built from the
 * fragment and the type, as the row's view model.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.DeliveryBoys
import app.databinding2.DeliveryBoyBinding
import app.ui.DeliveryBoysFragment
import app.ui.dialogs.AddressDialogController

class DeliveryBoysAdapter(private val fragment: DeliveryBoysFragment, private val boys: ArrayList<DeliveryBoys>?, private val type: String) : RecyclerView.Adapter<DeliveryBoysAdapter.DeliveryBoysViewHolder>() {

    class DeliveryBoysViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DeliveryBoyBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

    override fun getItemCount(): Int {
        return boys!!.size
    }

    override fun onBindViewHolder(holder: DeliveryBoysViewHolder, position: Int) {
        val boy = boys!![position]
        holder.binding?.setDeliveryBoy(boy)
        holder.binding?.setDeliveryViewModel(AddressDialogController(fragment, type))
        // Applies the values now, so a reused row shows this entry at once.
        holder.binding?.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryBoysViewHolder {
        return DeliveryBoysViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_assigned_delivery_boys, parent, false))
    }

}
