/*
 * Feeds banner images into a RecyclerView, one data-bound row per image in the list. Rows are
 * inflated with the home activity as their context. Each bind sets the image and a new
 * HomeNavigator over that activity as the handler, so taps on a banner are handled through the
 * activity.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.homepage.BannerImage
import app.databinding2.BannerImageBinding3
import app.ui.dialogs.HomeNavigator

class BannerAdapter(private val activity: HomeActivity, private val bannerImages: ArrayList<BannerImage>) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>(){

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BannerImageBinding3?

        init {
            this.binding = DataBindingUtil.bind(view)
        }
    }

    override fun getItemCount(): Int {
        return this.bannerImages.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val bannerImage = this.bannerImages[position]
        holder.binding?.setBanner(bannerImage)
        holder.binding?.setBannerHandler(HomeNavigator(this.activity))
        // Applies the new banner at once, so a recycled row does not show its previous image's
        // values until the next frame.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_offer_banners_rv, parent, false)
        return BannerViewHolder(view)
    }

}
