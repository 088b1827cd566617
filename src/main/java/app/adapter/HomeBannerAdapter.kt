/*
 * Feeds home page banner images to a RecyclerView, one item_home_banner_view_pager page per
 * BannerImage. Each bind sets the banner and a new HomeNavigator on the activity as the binding's
 * view model. It then applies the binding at once and sets the page background.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BannerImageBinding
import app.ui.dialogs.HomeNavigator
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.BannerImage

class HomeBannerAdapter(
    private val activity: BaseActivity,
    private val bannerList: ArrayList<BannerImage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeBannerViewHolder(
            LayoutInflater.from(
                activity
            ).inflate(R.layout.item_home_banner_view_pager, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBannerViewHolder).apply {
            binding?.apply {
                setBanner(bannerList[position])
                // A fresh navigator per bind, built on the activity, so each page's tap handling
                // has the activity it needs.
                setBannerViewModel(HomeNavigator(activity))
                executePendingBindings()
            }
            // Set on every bind after the binding runs, so every page, recycled or new, ends up
            // with this background even if the layout set another.
            itemView.setBackgroundResource(R.color.color_whiteBlack)
        }
    }


    class HomeBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: BannerImageBinding? = DataBindingUtil.bind(itemView)
    }
}
