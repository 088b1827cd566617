/*
 * Binds each order item into an item_order_product_review row and pairs it with a ContextHolder
 * built from the adapter's context. The list is read directly, so its size is the row count.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OrderReviewItemBinding
import app.ui.dialogs.ContextHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.checkout.OrderReviewItemProduct

/** The items of the order on the review step; an item's options open from its row. */
class OrderReviewItemsAdapter(private val context: Context, private val items: ArrayList<OrderReviewItemProduct>) :
    RecyclerView.Adapter<OrderReviewItemsAdapter.ItemViewHolder>() {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: OrderReviewItemBinding? = DataBindingUtil.bind(view)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_product_review, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Each bind makes a new ContextHolder. All three calls go through the same nullable
        // binding, so a row without one is skipped as a whole.
        holder.binding?.setOrderItem(items[position])
        holder.binding?.setViewModel(ContextHolder(context))
        holder.binding?.executePendingBindings()
    }
}
