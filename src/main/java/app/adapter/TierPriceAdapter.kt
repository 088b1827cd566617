/*
 * Shows tier price lines as plain strings, one row per entry, with no handler attached. Each
 * string is set as the row's value and bound at once, and an empty list shows no rows.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StringBinding
import com.cartpk.android1.R

class TierPriceAdapter(val context: Context, val listData: ArrayList<String>) :
        RecyclerView.Adapter<TierPriceAdapter.TierPriceViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: TierPriceViewHolder, position: Int) {
        holder.binding?.apply {
            setValue(listData[position])
            executePendingBindings()
        }
    }

    /**
     * Rows are inflated from the tier price layout using the adapter's own Context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TierPriceViewHolder =
            TierPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tier_price, parent, false))

    class TierPriceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<StringBinding>(view)
    }
}
