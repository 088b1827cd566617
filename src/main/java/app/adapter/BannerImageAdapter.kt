/*
 * Binds home-page banner images into RecyclerView rows for a HomeActivity. Each row gets its
 * banner and a FragmentLaunchParams built from the activity and the fragment tag. After the
 * binding has run, the title view's text is replaced with the banner name, underlined along its
 * whole length.
 */
package app.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.homepage.BannerImage
import app.databinding2.BannerItemBinding2
import app.ui.dialogs.FragmentLaunchParams

class BannerImageAdapter(val activity: HomeActivity, val items: ArrayList<BannerImage>, val fragmentTag: String) : RecyclerView.Adapter<BannerImageAdapter.BannerViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {

        val item = items[position]
        holder.binding?.banner = item
        holder.binding?.catalogHandler = FragmentLaunchParams(activity, fragmentTag)
        holder.binding?.executePendingBindings()
        // The underline is applied after executePendingBindings, so the binding's pending writes
        // run first and cannot replace this styled text afterwards. The span runs from character 0
        // to the name's length, so the whole title is underlined.
        val content = SpannableString(item.name)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        holder.binding?.titleView?.setText(content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_catalog_category_data, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: BannerItemBinding2? = DataBindingUtil.bind(itemView)
    }
}
