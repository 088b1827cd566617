/*
 * Shows selectable attribute options as swatch rows in a RecyclerView. Each row is bound to its
 * option and to a new SwatchValuesHolder built from the same host, column count, label flag and
 * full option list. Each bind writes the row position into the option's index field, so the shared
 * list records where each option is shown. getOptions returns that same list object, not a copy.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import app.databinding2.RelativeLayoutBinding
import app.model.item.SelectableItem
import app.ui.ProductAttributeHost
import app.ui.dialogs.SwatchValuesHolder

class AttributeSwatchAdapter(private val host: ProductAttributeHost, private val columnCount: Int, private val showLabel: Boolean, private val options: ArrayList<SelectableItem>) : RecyclerView.Adapter<AttributeSwatchAdapter.SwatchViewHolder>() {

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: SwatchViewHolder, position: Int) {

        val option = options[position]
        // Writes the position into the shared option so its index matches its place in options,
        // the list the handler also receives.
        option.index = position
        holder.binding?.data = option
        holder.binding?.handler = SwatchValuesHolder(host, columnCount, showLabel, options)
        holder.binding?.executePendingBindings()
    }

    fun getOptions(): ArrayList<SelectableItem> {
        return options
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attribute_swatch, parent, false)
        return SwatchViewHolder(view)
    }

    class SwatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<RelativeLayoutBinding>(itemView)
    }
}
