/*
 * Lists the search strings in item_recent_searches rows, inflated with the search view's context.
 * Each bind sets the string as the row's label and a new SearchViewHolder2 as its detail, so every
 * row's handler is built on that one search view.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LabelDetailBinding
import app.search.MaterialSearchView
import app.ui.dialogs.SearchViewHolder2
import com.cartpk.android1.R

/**
 * The signed-in customer's recent searches in the search view; a row runs its query again and its
 * delete icon removes it.
 */
class RecentSearchesAdapter(
    private val searchView: MaterialSearchView,
    private val searches: List<String>
) : RecyclerView.Adapter<RecentSearchesAdapter.RecentSearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentSearchViewHolder(
        LayoutInflater.from(searchView.mContext).inflate(R.layout.item_recent_searches, parent, false)
    )

    /**
     * The list is read on each call, so its size at the moment RecyclerView asks is the row count.
     */
    override fun getItemCount(): Int = searches.size

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.binding?.apply {
            setLabel(searches[position])
            setDetail(SearchViewHolder2(searchView))
            executePendingBindings()
        }
    }

    class RecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: LabelDetailBinding? = DataBindingUtil.bind(itemView)
    }
}
