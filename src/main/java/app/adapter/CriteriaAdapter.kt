/*
 * Shows each criteria string as one text row, inflated from item_criteria_data and bound through
 * TextItemBinding. The adapter reads the list it was given directly, so the row count and the rows
 * follow that list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextItemBinding
import com.cartpk.android1.R

/**
 * The criteria a catalog reply was built from (search text, applied filters), one line each.
 */
class CriteriaAdapter(
    private val context: Context,
    private val criteria: ArrayList<String>
) : RecyclerView.Adapter<CriteriaAdapter.CriteriaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CriteriaViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_criteria_data, parent, false)
    )

    override fun getItemCount(): Int = criteria.size

    override fun onBindViewHolder(holder: CriteriaViewHolder, position: Int) {
        holder.binding?.apply {
            setText(criteria[position])
            // Applies the text now rather than on the next frame, so a reused row never briefly
            // shows an earlier criterion.
            executePendingBindings()
        }
    }

    class CriteriaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TextItemBinding? = DataBindingUtil.bind(itemView)
    }
}
