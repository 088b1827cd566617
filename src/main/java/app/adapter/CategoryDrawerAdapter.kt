/*
 * Lists Category entries as rows of the navigation drawer's category section. Each bound row gets
 * its Category and a new FragmentContextHolder3 wrapping the hosting fragment, so row actions
 * reach that fragment.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryItemBinding5
import app.ui.BaseFragment
import app.ui.dialogs.FragmentContextHolder3
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.Category

class CategoryDrawerAdapter(val listener: BaseFragment, val listData: ArrayList<Category>) :
        RecyclerView.Adapter<CategoryDrawerAdapter.CategoryDrawerViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: CategoryDrawerViewHolder, position: Int) {
        holder.binding?.apply {
            category = listData[position]
            viewModel = FragmentContextHolder3(listener)
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // show the previous category while scrolling.
            executePendingBindings()
        }
    }

    /**
     * The fragment must be attached here, since its context inflates the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryDrawerViewHolder =
            CategoryDrawerViewHolder(LayoutInflater.from(listener.context).inflate(R.layout.item_nav_drawer_category, parent, false))

    class CategoryDrawerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CategoryItemBinding5>(view)
    }
}
