/*
 * Binds catalog products into a grid, one item_catalog_product_grid cell per ProductTileData. Each
 * bind records the position both on the item and on the binding. It then sets the tile and a new
 * ProductActionHandler made from the activity and the full list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.product.ProductTileData
import app.databinding2.ProductTileBinding10
import app.ui.dialogs.ProductActionHandler

class ProductGridAdapter(val activity: BaseActivity?, val items: ArrayList<ProductTileData>) : RecyclerView.Adapter<ProductGridAdapter.ProductGridViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ProductGridViewHolder, position: Int) {

        val item = items[position]
        item.productPosition = position
        (holder.binding as ProductTileBinding10).setPosition(position)
        holder.binding.productTile = item
        holder.binding.productViewModel = ProductActionHandler(activity, items)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductGridViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_catalog_product_grid, parent, false)
        return ProductGridViewHolder(view)
    }

    class ProductGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
    }
}
