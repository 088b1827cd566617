/*
 * Builds one row per featured category, choosing the layout from mode and binding the category
 * with a HomeCategoryNavigator made from the activity. The two layouts yield different generated
 * binding classes, so the holder keeps a plain ViewDataBinding, and onBindViewHolder picks the
 * setters by checking its type.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FeaturedCategoryBinding
import app.databinding2.FeaturedCategoryBinding3
import app.ui.dialogs.HomeCategoryNavigator
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.homepage.FeaturedCategory

/**
 * The home page's featured categories; a tap opens the category's catalog. Mode 1 is the
 * horizontal list (item_featured_category), mode 2 the grid (item_featured_category_grid).
 */
class FeaturedCategoryAdapter(
    private val activity: HomeActivity,
    private val categories: ArrayList<FeaturedCategory>,
    private val mode: Int
) : RecyclerView.Adapter<FeaturedCategoryAdapter.FeaturedCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeaturedCategoryViewHolder(
        LayoutInflater.from(activity).inflate(
            if (mode == 2) R.layout.item_featured_category_grid else R.layout.item_featured_category, parent, false
        )
    )

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: FeaturedCategoryViewHolder, position: Int) {
        // A binding of neither class, or no binding at all, gets no variables, so the row shows
        // the layout as inflated.
        when (val binding = holder.binding) {
            is FeaturedCategoryBinding -> {
                binding.setCategory(categories[position])
                binding.setViewModel(HomeCategoryNavigator(activity))
            }
            is FeaturedCategoryBinding3 -> {
                binding.setFeaturedCategory(categories[position])
                binding.setCategoryViewModel(HomeCategoryNavigator(activity))
            }
        }
        // Runs for both binding classes, so the new category shows at once on a recycled row.
        holder.binding?.executePendingBindings()
    }

    class FeaturedCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }
}
