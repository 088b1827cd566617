/*
 * Shows an order's total lines in a RecyclerView, one data-bound row per TotalItem, inflated
 * through the given context. The list is nullable in type only: getItemCount and onBindViewHolder
 * use !!, so a null list throws as soon as rows are counted.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.TotalItem
import app.databinding2.TotalItemBinding

class TotalsAdapter(private val context: Context, private val totals: ArrayList<TotalItem>?) : RecyclerView.Adapter<TotalsAdapter.TotalsViewHolder>() {

    class TotalsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TotalItemBinding?

        init {
            this.binding = DataBindingUtil.bind(view)
        }
    }

    override fun getItemCount(): Int {
        return this.totals!!.size
    }

    override fun onBindViewHolder(holder: TotalsViewHolder, position: Int) {
        val totalItem = this.totals!![position]
        holder.binding?.setTotalItem(totalItem)
        // Applies the bound total now, so a reused row is up to date before it is drawn.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalsViewHolder {

        val v = LayoutInflater.from(context)
                .inflate(R.layout.item_order_totals, parent, false)
        return TotalsViewHolder(v)
    }
}
