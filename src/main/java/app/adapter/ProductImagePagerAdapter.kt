/*
 * Pages through a product's gallery images in a ViewPager. Each page is inflated and given its
 * image data, an ImageGalleryHolder over the whole list, the product name and its position, then
 * added to the container. Its root view is returned as the page key: isViewFromObject matches it
 * by identity, and destroyItem removes it from the container.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.product.ImageGalleryData
import app.databinding2.ImageGalleryItemBinding
import app.ui.dialogs.ImageGalleryHolder

class ProductImagePagerAdapter(private val context: Context?, private val productName: String, private val items: ArrayList<ImageGalleryData>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = DataBindingUtil.bind<ImageGalleryItemBinding>(LayoutInflater.from(context).inflate(R.layout.item_product_page_view_pager, container, false))!!
        binding.setImageData(items[position])
        // A new holder over the full gallery list is made for every page, alongside the page's
        // position binding.
        binding.setPresenter(ImageGalleryHolder(items))
        binding.setProductName(productName)
        binding.setPosition(position)
        binding.executePendingBindings()
        container.addView(binding.root)

        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
