/*
 * Shows a product's large images in a swipeable pager, each built on demand as a ZoomImageView,
 * with a strip of small images below it. Both read the same two intent lists, "imageGalleryData"
 * and "largeImageGalleryData", and index i in one is taken to match index i in the other. Tapping
 * a small image moves the pager to its index. Each page change scrolls the strip to the matching
 * small image. The starting page is set last, so both the pager adapter and the page listener are
 * in place when it is applied.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.checkout.ImageLoader
import app.databinding2.GalleryImageBinding
import app.databinding2.ViewPagerBinding
import com.cartpk.android1.R
import com.lorvilia.mobikul.customviews.ZoomImageView
import com.lorvilia.mobikul.models.product.ImageGalleryData

/**
 * A product's gallery full screen: the large images in a pager, each one zoomable, with the small
 * images in a row below; a tap on a small image shows its large one. Starts at "position".
 */
class FullScreenImageScrollActivity : BaseActivity() {

    lateinit var mContentViewBinding: ViewPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image_scroll)
        // A missing extra becomes an empty list. An empty large list gives a pager with no pages,
        // and an empty gallery adds no small images.
        val gallery = intent.getParcelableArrayListExtra<ImageGalleryData>("imageGalleryData") ?: arrayListOf()
        val largeImages = intent.getStringArrayListExtra("largeImageGalleryData") ?: arrayListOf()
        mContentViewBinding.viewPager.adapter = object : PagerAdapter() {
            // The page count comes only from the large list. The gallery list may be shorter or
            // longer without changing the number of pages.
            override fun getCount() = largeImages.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ZoomImageView(this@FullScreenImageScrollActivity, null)
                image.contentDescription = getString(R.string.product_image)
                // getOrNull returns null when the gallery has fewer entries than there are large
                // images, so that page loads with no dominant colour instead of failing.
                ImageLoader.loadImage(image, largeImages[position], gallery.getOrNull(position)?.dominantColor)
                container.addView(image)
                // The page's own view is returned as its key object, which is why isViewFromObject
                // compares by identity and destroyItem can cast the key back to a View.
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        // The small images are added to the layout in gallery order, so child i of the layout is
        // the small image for pager page i. The page listener below relies on this.
        gallery.forEachIndexed { index, galleryData ->
            val small: GalleryImageBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_product_small_image_view, mContentViewBinding.layout, false)
            small.setGalleryData(galleryData)
            small.root.setOnClickListener { mContentViewBinding.viewPager.currentItem = index }
            mContentViewBinding.layout.addView(small.root)
        }
        mContentViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // getChildAt returns null for a page with no matching small image, and then the
                // strip does not scroll.
                mContentViewBinding.layout.getChildAt(position)?.let { mContentViewBinding.scrollView.smoothScrollTo(it.left, 0) }
            }
        })
        // This is set after the page listener is added, so a starting position other than 0 also
        // scrolls the small-image strip to that position.
        mContentViewBinding.viewPager.currentItem = intent.getIntExtra("position", 0)
    }
}
