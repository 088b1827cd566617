/*
 * Supplies category rows to the category list of a MaterialSearchView. Rows are inflated with the
 * search view's mContext, while each row's handler gets the separate context passed in, so the two
 * need not match. The binding is applied at once on each bind.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryBinding
import app.search.MaterialSearchView
import app.ui.dialogs.SearchContextHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.Category

/**
 * Category rows inside the search view. Each bound row gets a new SearchContextHolder tied to that
 * search view.
 */
class SearchCategoryAdapter(
    private val searchView: MaterialSearchView,
    private var listData: ArrayList<Category>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SearchCategoryViewHolder(
            LayoutInflater.from(searchView.mContext)
                .inflate(R.layout.item_search_view_category, parent, false)
        )

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchCategoryViewHolder).binding?.apply {
            // Category and handler are both set before executePendingBindings, so a single pass
            // applies them together.
            setCategory(listData[position])
            setHandler(SearchContextHolder(context, searchView))
            executePendingBindings()
        }
    }

    class SearchCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CategoryBinding? = DataBindingUtil.bind(itemView)
    }
}
