/*
 * Pages the top home banners through a ViewPager PagerAdapter. instantiateItem inflates and binds
 * a page, adds its root to the container and returns that root as the page key. isViewFromObject
 * compares by identity, and destroyItem removes the same view. A language check after adding may
 * mirror the page.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding2.BannerBaseBinding
import app.checkout.DeviceUtils
import app.ui.dialogs.HomeNavigator
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.BannerImage

class TopBannerPagerAdapter(
    private val activity: BaseActivity,
    private val bannerImageList: ArrayList<BannerImage>
) : PagerAdapter() {

    override fun getCount(): Int {
        return bannerImageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This holds because instantiateItem returns the very view it added to the container.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.bind<BannerBaseBinding>(
            LayoutInflater.from(activity).inflate(
                R.layout.item_home_top_banner_view_pager,
                container,
                false
            )
        )
        // Binding a freshly inflated layout that has a generated binding is expected to succeed,
        // and a null here throws.
        binding!!.apply {
            bannerImage = bannerImageList[position]
            handler = HomeNavigator(activity)
            executePendingBindings()
        }

        // A PagerAdapter must add the page to the container itself; ViewPager does not do it.
        container.addView(binding.root)
        // Mirror the banner for right-to-left (Arabic) stores
        if (DeviceUtils.SessionUtils.getLanguage(activity) == "ar") {
            // A rotationY of 180 flips the container about its vertical axis, so the container and
            // its content are drawn reversed left to right.
            binding?.mainContainer?.rotationY = 180F
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        // Removes the root returned by instantiateItem, which is the same object ViewPager hands
        // back here.
        container.removeView(objects as View)
    }
}
