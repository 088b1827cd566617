/*
 * Shows child Category entries as sub-category rows, each bound to its Category and to a
 * ContextHolder2 built from the adapter's Context. The list is read in place, so callers that
 * change listData must notify the adapter for the rows to match.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryItemBinding3
import app.ui.dialogs.ContextHolder2
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.Category

class SubCategoryAdapter(val context: Context, val listData: ArrayList<Category>) :
        RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.binding?.apply {
            setCategory(listData[position])
            setCategoryHandler(ContextHolder2(context))
            // Runs the bindings at once so a reused row shows its new category in the same frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder =
            SubCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_categories, parent, false))

    class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CategoryItemBinding3>(view)
    }
}
