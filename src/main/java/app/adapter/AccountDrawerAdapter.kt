/*
 * Shows a list of LabeledCount entries as account rows in the navigation drawer, one row per
 * entry. Each row is inflated from the account drawer layout, bound through data binding, and
 * given a FragmentContextHolder built from the hosting fragment as its handler.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProductDetailBinding2
import app.model.address.LabeledCount
import app.ui.BaseFragment
import app.ui.dialogs.FragmentContextHolder
import com.cartpk.android1.R

class AccountDrawerAdapter(val listener: BaseFragment, val listData: ArrayList<LabeledCount>) :
        RecyclerView.Adapter<AccountDrawerAdapter.AccountDrawerViewHolder>() {

    /**
     * Read live from the list, so changes to listData show only after the adapter is notified.
     */
    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: AccountDrawerViewHolder, position: Int) {
        holder.binding?.apply {
            bundle = listData[position]
            handler = FragmentContextHolder(listener)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDrawerViewHolder =
            AccountDrawerViewHolder(LayoutInflater.from(listener.context).inflate(R.layout.item_nav_drawer_account, parent, false))

    class AccountDrawerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ProductDetailBinding2>(view)
    }
}
