/*
 * Lists TermList entries as item_search_term rows. The context passed in is used only to inflate
 * rows. Each bind gives the row its term and its own view model, then applies the binding at once.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TermBinding
import app.ui.dialogs.TermViewModel
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.extra.TermList

/**
 * Lists search terms. Each bound row gets a new TermViewModel, which is built without a
 * context.
 */
class SearchTermAdapter(
    private val context: Context,
    private val listData: ArrayList<TermList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SearchTermViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_search_term, parent, false)
        )

    /**
     * The count follows the list reference held here, so changes to that list need an adapter
     * notification.
     */
    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchTermViewHolder).binding?.apply {
            setTerm(listData[position])
            setTermViewModel(TermViewModel())
            // Applied at once so a recycled row does not briefly show the previous term.
            executePendingBindings()
        }
    }

    class SearchTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TermBinding? = DataBindingUtil.bind(itemView)
    }
}
