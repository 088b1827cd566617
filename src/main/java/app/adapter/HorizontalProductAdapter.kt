/*
 * Fills a horizontal product scroller. Each row binds its position, its product tile data and a
 * new ProductActionHandler created from the context and the complete product list. Rows are
 * inflated from item_horizontal_scroller_product_view and bound through ProductTileBinding2.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.product.ProductTileData
import app.databinding2.ProductTileBinding2
import app.ui.dialogs.ProductActionHandler

class HorizontalProductAdapter(val context: Context?, val items: ArrayList<ProductTileData>) : RecyclerView.Adapter<HorizontalProductAdapter.HorizontalProductViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HorizontalProductViewHolder, position: Int) {
        val item = items[position]
        // The binding receives this row's position while its handler holds the full list; together
        // they identify which entry of items the row shows.
        holder.binding?.setPosition(position)
        holder.binding?.setProduct(item)
        holder.binding?.setProductHandler(ProductActionHandler(context, items))
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalProductViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_scroller_product_view, parent, false)
        return HorizontalProductViewHolder(view)
    }


    class HorizontalProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ProductTileBinding2>(itemView)
    }
}
