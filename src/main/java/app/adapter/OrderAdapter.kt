/*
 * Shows the user's orders, one item_my_orders row per OrderList. Each bind assigns the order and
 * an OrderActions built from the context and that order's orderId. It applies the binding, then
 * makes the status and date text bold.
 */
package app.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OrderListBinding2
import app.ui.dialogs.OrderActions
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.OrderList

class OrderAdapter(
    private val context: Context,
    private var listData: ArrayList<OrderList>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OrderViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_my_orders, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderViewHolder).binding?.apply {
           order = listData[position]
            // Keyed by orderId, so a recycled row's actions always refer to the order it now
            // shows.
            detailModel = OrderActions(context, listData[position].orderId)
            executePendingBindings()
            // Runs after executePendingBindings so that bold wins over any typeface the binding
            // sets; a null typeface with BOLD gives the default family in bold.
            statusText.setTypeface(null, Typeface.BOLD)
            dateText.setTypeface(null, Typeface.BOLD)
        }
    }

    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: OrderListBinding2? = DataBindingUtil.bind(itemView)
    }

}
