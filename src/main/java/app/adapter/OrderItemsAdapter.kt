/*
 * Shows the items of an order in a RecyclerView, one data-bound row per OrderItem, with rows
 * inflated through the given context. The list may be declared null, but getItemCount and
 * onBindViewHolder dereference it with !!. It therefore has to be set before the adapter is
 * attached.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.OrderItem
import app.databinding2.OrderItemBinding2

class OrderItemsAdapter(private val context: Context, private val orderItems: ArrayList<OrderItem>?) : RecyclerView.Adapter<OrderItemsAdapter.OrderItemsViewHolder>() {

    class OrderItemsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: OrderItemBinding2?

        init {
            this.binding = DataBindingUtil.bind(view)
        }
    }

    override fun getItemCount(): Int {
        return this.orderItems!!.size
    }

    override fun onBindViewHolder(holder: OrderItemsViewHolder, position: Int) {
        val orderItem = this.orderItems!![position]
        holder.binding?.setOrderItem(orderItem)
        // Pushes the item into the views at once rather than on the next frame, so a recycled row
        // does not show the earlier item's data.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemsViewHolder {

        val v = LayoutInflater.from(context)
                .inflate(R.layout.item_order_items, parent, false)
        return OrderItemsViewHolder(v)
    }
}
