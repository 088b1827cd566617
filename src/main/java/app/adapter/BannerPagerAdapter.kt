/*
 * Supplies banner pages to a ViewPager, inflating and binding one page per banner and adding its
 * root view to the container. That root view is also the key object returned to the pager:
 * isViewFromObject compares against it by identity, and destroyItem removes it from the container.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.BannerImage
import app.checkout.SessionUtils
import app.databinding2.BannerItemBinding

class BannerPagerAdapter(private val activity: BaseActivity, private val items: ArrayList<BannerImage>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = DataBindingUtil.bind<BannerItemBinding>(LayoutInflater.from(activity).inflate(R.layout.item_category_banner_view_pager, container, false))!!
        binding.bannerImage = items[position]
        binding.executePendingBindings()
        container.addView(binding.root)

        // When the session language is "ar", the page container is mirrored by turning it 180
        // degrees on the Y axis.
        if (SessionUtils.getLanguage(activity) == "ar") {
            binding.mainContainer.rotationY = 180f
        }



        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
