/*
 * Shows product suggestions inside a MaterialSearchView, one item_search_suggestion_products row
 * per SuggestionProductData. Each bind sets the product and a new SearchContextHolder built from
 * the context and search view, then applies the binding at once.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SuggestionBinding
import app.search.MaterialSearchView
import app.ui.dialogs.SearchContextHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.extra.SuggestionProductData

class SuggestionProductAdapter(
    private val searchView: MaterialSearchView,
    private val context: Context,
    var products: ArrayList<SuggestionProductData>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SuggestionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_suggestion_products,parent,false))

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestionViewHolder).binding?.apply {
            setSuggestionProduct(products[position])
            // The same search view goes into every row's handler, so all rows act on the one
            // search view this adapter serves.
            setSuggestionViewModel(SearchContextHolder(context,searchView))
            executePendingBindings()
        }

    }
    class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding: SuggestionBinding? = DataBindingUtil.bind(itemView)
    }

}
