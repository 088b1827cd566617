/*
 * Lists WebsiteData entries as website rows inside a WebsiteBottomSheet. Each row gets its website
 * data and a new EmptyHolder2 as its handler. The bottom sheet supplies only the context for
 * inflating, so it must be attached when rows are created.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.WebsiteBinding
import app.ui.WebsiteBottomSheet
import app.ui.dialogs.EmptyHolder2
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.WebsiteData

class WebsiteDrawerAdapter(val listener: WebsiteBottomSheet, val listData: ArrayList<WebsiteData>) :
        RecyclerView.Adapter<WebsiteDrawerAdapter.WebsiteDrawerViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: WebsiteDrawerViewHolder, position: Int) {
        holder.binding?.apply {
            // The data and handler bindings apply together through executePendingBindings, so a
            // half-bound row is never drawn.
            setWebsiteData(listData[position])
            setHandler(EmptyHolder2())
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteDrawerViewHolder =
            WebsiteDrawerViewHolder(LayoutInflater.from(listener.context).inflate(R.layout.item_nav_drawer_websites, parent, false))

    class WebsiteDrawerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<WebsiteBinding>(view)
    }
}
