/*
 * Binds one product review to a screen: the review text, date, title, product image and name, star
 * rating and review count, plus a progress bar and a tap area that opens the product. Three
 * setters each store their value, set a bit in dirtyFlags and request a rebind. executeBindings
 * takes the bits under the lock and recomputes only the groups those bits cover. setReviewDetails
 * also registers the model as observable slot 0, so a whole-object change on it marks it dirty
 * through onFieldChange.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.BindingAdapters
import app.ui.dialogs.ReviewDetailsHolder
import app.listeners.ClickListener
import com.cartpk.android1.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel

class ReviewDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ReviewDetailsBinding(bindingComponent, root, 1, bindings[13] as RecyclerView), ClickListener.ClickHandler {
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))

    /**
     * Bit 0x1 marks the review details, 0x2 the setEmpty value, 0x4 the review holder and 0x8 a
     * full rebind; mask 0x9 covers the review views and mask 0xa the progress bar.
     */
    var dirtyFlags: Long = -1L
    val clickListener: View.OnClickListener
    val rootLayout: RelativeLayout
    val scrollView: NestedScrollView
    val detailText: AppCompatTextView
    val dateText: AppCompatTextView
    val progressBar: ProgressBar
    val clickableLayout: LinearLayoutCompat
    val productImage: AppCompatImageView
    val nameText: AppCompatTextView
    val ratingLayout: LinearLayoutCompat
    val ratingBar: AppCompatRatingBar
    val ratingLabel: AppCompatTextView
    val reviewCountText: AppCompatTextView
    val titleText: AppCompatTextView
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val hasReviews: Boolean? = this.hasReviews
        val reviewDetails: ReviewDetailsResponseModel? = this.reviewDetails
        var scrollVisibility = 0
        var progressVisibility = 0
        if ((dirtyFlags and 0xaL) != 0L) {
            // safeUnbox turns null into false, so the progress bar is GONE until setEmpty passes
            // true, which makes it visible.
            val showProgress = ViewDataBinding.safeUnbox(hasReviews)
            if (showProgress) {
                dirtyFlags = dirtyFlags or 0x80L
            } else {
                dirtyFlags = dirtyFlags or 0x40L
            }
            progressVisibility = if (showProgress) 0 else View.GONE
        }
        var rating = 0.0f
        var reviewDate: String? = null
        var image: String? = null
        var reviewTitle: String? = null
        var dominantColor: String? = null
        var reviewDetail: String? = null
        var name: String? = null
        var starsText: String? = null
        var reviewsText: String? = null
        var ratingVisibility = 0
        if ((dirtyFlags and 0x9L) != 0L) {
            var totalProductReviews = 0
            // With null details every field keeps its default: rating 0, review count 0 and all
            // strings null.
            if (reviewDetails != null) {
                rating = reviewDetails.rating
                totalProductReviews = reviewDetails.totalProductReviews
                reviewDate = reviewDetails.reviewDate
                image = reviewDetails.image
                reviewTitle = reviewDetails.reviewTitle
                dominantColor = reviewDetails.dominantColor
                reviewDetail = reviewDetails.reviewDetail
                name = reviewDetails.name
            }
            val noReviewDetails = reviewDetails == null
            if ((dirtyFlags and 0x9L) != 0L) {
                if (noReviewDetails) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            // Example: a rating of 4.5 with 12 reviews formats the x_stars string with 4.5 and the
            // x_reviews string with 12; with null details both strings are still built, using 0.
            starsText = this.ratingLabel.resources.getString(R.string.x_stars, rating)
            // A rating of exactly 0 hides the rating row and the review count, so null details
            // hide them too; any other rating shows both.
            val noRating = rating == 0.0f
            reviewsText = this.reviewCountText.resources.getString(R.string.x_reviews, totalProductReviews)
            // The scroll view stays hidden while no details are set and appears once a model
            // arrives.
            scrollVisibility = if (noReviewDetails) View.GONE else 0
            if ((dirtyFlags and 0x9L) != 0L) {
                if (noRating) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            ratingVisibility = if (noRating) View.GONE else 0
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            this.scrollView.visibility = scrollVisibility
            TextViewBindingAdapter.setText(this.detailText, reviewDetail)
            TextViewBindingAdapter.setText(this.dateText, reviewDate)
            // BindingAdapters.loadImage gets both the image and the dominant color string; null
            // details pass null for both.
            BindingAdapters.loadImage(this.productImage, image, dominantColor)
            TextViewBindingAdapter.setText(this.nameText, name)
            this.ratingLayout.visibility = ratingVisibility
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rating)
            TextViewBindingAdapter.setText(this.ratingLabel, starsText)
            TextViewBindingAdapter.setText(this.reviewCountText, reviewsText)
            this.reviewCountText.visibility = ratingVisibility
            TextViewBindingAdapter.setText(this.titleText, reviewTitle)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            this.progressBar.visibility = progressVisibility
        }
        // The click listener is attached only on a full rebind, which init triggers once.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.clickableLayout.setOnClickListener(this.clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeReviewDetails(`object` as ReviewDetailsResponseModel?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0, a change of all properties, dirties the details; other ids return false and
     * cause no rebind.
     */
    private fun onChangeReviewDetails(reviewDetails: ReviewDetailsResponseModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * The holder is read only in onClick, so bit 0x4 drives no view update.
     */
    override fun setReviewItem(reviewItem: ReviewDetailsHolder?) {
        this.reviewItem = reviewItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setReviewDetails(reviewDetails: ReviewDetailsResponseModel?) {
        // updateRegistration moves the observer from any earlier model to this one before it is
        // stored.
        updateRegistration(0, reviewDetails)
        this.reviewDetails = reviewDetails
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * The value is stored in hasReviews and marks bit 0x2, which reruns only the progress bar
     * visibility.
     */
    override fun setEmpty(empty: Boolean?) {
        this.hasReviews = empty
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Nothing happens unless both the holder and the details are set. A null activity throws at
     * the cast. The intent comes from the application object and carries the product id and name
     * as extras.
     */
    override fun onClick(viewId: Int, sourceView: View) {
        val presenterHolder: ReviewDetailsHolder? = this.reviewItem
        val reviewDetails: ReviewDetailsResponseModel? = this.reviewDetails
        if (presenterHolder != null && reviewDetails != null) {
            val productId = reviewDetails.productId
            val productName = reviewDetails.name
            val application = presenterHolder.activity?.applicationContext as MobikulApplication
            val intent = application.getProductDetailsIntent(presenterHolder.activity!!)
            intent.putExtra("productId", productId)
            intent.putExtra("productName", productName)
            presenterHolder.activity!!.startActivity(intent)
        }
    }

    companion object {
        /**
         * Maps the rating list's view id to slot 13, so mapBindings finds that view by its id and
         * stores it there.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rating_data_rv, 13)
        }
    }

    /**
     * Slots 0 to 12 are cast to their view types and their tags cleared; the fields are not read
     * in slot order, so each field's slot number is what ties it to the layout.
     */
    init {
        clickListener = ClickListener(this, 1)
        rootLayout = (bindings[0] as RelativeLayout).apply {
            tag = null
        }
        scrollView = (bindings[1] as NestedScrollView).apply {
            tag = null
        }
        detailText = (bindings[10] as AppCompatTextView).apply {
            tag = null
        }
        dateText = (bindings[11] as AppCompatTextView).apply {
            tag = null
        }
        progressBar = (bindings[12] as ProgressBar).apply {
            tag = null
        }
        clickableLayout = (bindings[2] as LinearLayoutCompat).apply {
            tag = null
        }
        productImage = (bindings[3] as AppCompatImageView).apply {
            tag = null
        }
        nameText = (bindings[4] as AppCompatTextView).apply {
            tag = null
        }
        ratingLayout = (bindings[5] as LinearLayoutCompat).apply {
            tag = null
        }
        ratingBar = (bindings[6] as AppCompatRatingBar).apply {
            tag = null
        }
        ratingLabel = (bindings[7] as AppCompatTextView).apply {
            tag = null
        }
        reviewCountText = (bindings[8] as AppCompatTextView).apply {
            tag = null
        }
        titleText = (bindings[9] as AppCompatTextView).apply {
            tag = null
        }
        // Stores this binding on the root view for later lookup, then schedules the first full
        // bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
