/*
 * Binds CmsData entries to rows of the drawer's CMS section, and each row receives its data and a
 * new PlaceholderB as its item handler. Unlike the category and account adapters, the handler gets
 * no reference to the fragment. The fragment is used only for its context when inflating.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CmsBinding
import app.ui.BaseFragment
import app.ui.dialogs.PlaceholderB
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.CmsData

class CmsDrawerAdapter(val listener: BaseFragment, val listData: ArrayList<CmsData>) :
        RecyclerView.Adapter<CmsDrawerAdapter.CmsDrawerViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: CmsDrawerViewHolder, position: Int) {
        holder.binding?.apply {
            setCmsData(listData[position])
            setCmsItem(PlaceholderB())
            executePendingBindings()
        }
    }

    /**
     * Passing parent with false takes its layout params without attaching the row, because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsDrawerViewHolder =
            CmsDrawerViewHolder(LayoutInflater.from(listener.context).inflate(R.layout.item_nav_drawer_cms, parent, false))

    class CmsDrawerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CmsBinding>(view)
    }
}
