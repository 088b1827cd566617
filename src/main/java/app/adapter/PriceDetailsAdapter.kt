/*
 * Shows price summary rows in a RecyclerView, one PriceDetailsItem per row. Unless skipAdjust is
 * set or the method is "tablerate_bestway", binding rewrites row values in place on the shared
 * items. Row 3's text relies on adjustedPrice, a field filled only while position 0 is bound. It
 * therefore depends on row 0 having been bound first.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.catalog.PriceDetailsItem
import app.databinding2.PriceDetailsBinding

class PriceDetailsAdapter(val context: Context?,  val items: ArrayList<PriceDetailsItem>, val skipAdjust: Boolean, val shippingMethod: String) : RecyclerView.Adapter<PriceDetailsAdapter.PriceDetailsViewHolder>() {

    /**
     * Holds the text of row 0's unformatted value plus 250, and stays empty until position 0 is
     * bound with a non-null value.
     */
    private var adjustedPrice: String = ""

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PriceDetailsViewHolder, position: Int) {

        val item = items[position]


        // Outside tablerate_bestway, row 1 shows a fixed Rs 250 and row 3 the first row's value plus 250
        if (shippingMethod != "tablerate_bestway" && !skipAdjust) {
            if (position == 0) {
                val itemValue = item.unFormatValue
                if (itemValue != null) {
                    // For example, if row 0's unformatted value is 1000, this stores the text of
                    // 1250, which row 3 then wraps with "Rs " and ".00".
                    adjustedPrice = (itemValue + 250).toString()
                }
            }
            if (position == 1) {
                item.value = "Rs 250.00"
            }

            if (position == 3) {
                item.value = "Rs $adjustedPrice.00"
            }
        }



        holder.binding?.setPriceDetails(item)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceDetailsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_price_details, parent, false)
        return PriceDetailsViewHolder(view)
    }

    class PriceDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<PriceDetailsBinding>(itemView)
    }
}
