/*
 * Shows each suggestion tag in an item_search_suggestion_tags row and pairs it with a new
 * SearchViewHolder2 built on the shared search view. Because tags is a var, getItemCount and
 * onBindViewHolder both read the current list. A replaced list therefore shows once RecyclerView
 * is told its data changed.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SuggestionTagBinding
import app.search.MaterialSearchView
import app.ui.dialogs.SearchViewHolder2
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.extra.SuggestionTagData

/**
 * Suggested search terms with their result counts; a tap puts the term into the search field.
 * tags is replaced by SearchTextWatcher on each new reply.
 */
class TagSuggestionAdapter(
    private val searchView: MaterialSearchView,
    var tags: ArrayList<SuggestionTagData>
) : RecyclerView.Adapter<TagSuggestionAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagViewHolder(
        LayoutInflater.from(searchView.mContext).inflate(R.layout.item_search_suggestion_tags, parent, false)
    )

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.binding?.apply {
            // The position indexes whichever list is current at bind time; binding is skipped when
            // the holder has none.
            setSuggestionTag(tags[position])
            setSuggestionModel(SearchViewHolder2(searchView))
            executePendingBindings()
        }
    }

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SuggestionTagBinding? = DataBindingUtil.bind(itemView)
    }
}
