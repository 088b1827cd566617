/*
 * Lists NamedId entries as preference rows in the navigation drawer. Each row is bound to its
 * NamedId as model and to a FragmentContextHolder2 wrapping the hosting fragment as viewModel. The
 * fragment's context also inflates the rows, so the fragment must be attached when the list first
 * lays out.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryItemBinding
import app.model.address.NamedId
import app.ui.BaseFragment
import app.ui.dialogs.FragmentContextHolder2
import com.cartpk.android1.R

class PreferencesDrawerAdapter(val listener: BaseFragment, val listData: ArrayList<NamedId>) :
        RecyclerView.Adapter<PreferencesDrawerAdapter.PreferencesDrawerViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: PreferencesDrawerViewHolder, position: Int) {
        holder.binding?.apply {
            model = listData[position]
            // A new holder is made on each bind, so no handler state carries over between recycled
            // rows.
            viewModel = FragmentContextHolder2(listener)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesDrawerViewHolder =
            PreferencesDrawerViewHolder(LayoutInflater.from(listener.context).inflate(R.layout.item_nav_drawer_preferences, parent, false))

    class PreferencesDrawerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CategoryItemBinding>(view)
    }
}
