/*
 * Binds product tiles for comparison into RecyclerView rows that use an add-to-cart layout. Each
 * row gets its own product data and a new ProductActionHandler built from the context and the
 * whole item list, not just the row's item.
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
import app.databinding2.ProductTileBinding8
import app.ui.dialogs.ProductActionHandler

class CompareProductsAdapter(val context: Context?, val items: ArrayList<ProductTileData>) : RecyclerView.Adapter<CompareProductsAdapter.CompareViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CompareViewHolder, position: Int) {

        val item = items[position]
        holder.binding?.setProductData(item)
        // A fresh handler is created on every bind, so a recycled row never keeps the handler set
        // for its earlier position.
        holder.binding?.setProductViewModel(ProductActionHandler(context, items))
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_compare_products_add_to_cart, parent, false)
        return CompareViewHolder(view)
    }

    class CompareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ProductTileBinding8>(itemView)
    }
}
