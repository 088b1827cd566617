/*
 * Binds a review row to a ReviewsListItem and a ContextHolder3 presenter. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock and refreshes the name, rating row, rating text and thumbnail. A full rebind also
 * attaches two click callbacks and picks the arrow icon by language. onClick starts the review
 * details or product details screen through the presenter's context. Nothing is registered as
 * observable, so later changes inside a review show only after setReview is called again.
 */
package app.databinding2

import android.content.Intent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.BindingAdapters
import app.checkout.DeviceUtils
import app.listeners.ClickListener
import app.ui.dialogs.ContextHolder3
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.ReviewDetailsActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.user.ReviewsListItem

/**
 * Passes zero observable fields and gives the base class slot 1, which executeBindings uses for
 * the review's thumbnail.
 */
open class ReviewItemBinding2 private constructor(
  bindingComponent : DataBindingComponent?,
  root : View,
  bindings : Array<out Any?>
) : ReviewItemBinding(bindingComponent, root, 0
    , bindings[1] as AppCompatImageView
), ClickListener.ClickHandler {

  /**
   * Maps 7 view slots, with no id-only views.
   */
  constructor(
    bindingComponent : DataBindingComponent?,
    root : View
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

  /**
   * Both branches do nothing unless presenter and review are set, and both require the presenter's
   * context to be non-null.
   */
  final override fun onClick(
    i : Int,
    view : View?
  ) {
    when (i) {
      // A tap on the row starts ReviewDetailsActivity from the presenter's context, not the
      // view's.
      1 -> {
        val presenter = presenter
        val reviewsListItem = review
        presenter?.let { item -> reviewsListItem?.let { listItem ->
            item.context!!.startActivity(Intent(item.context, ReviewDetailsActivity::class.java).apply {
                putExtra("reviewId", listItem.id)
            })
        }}
      }
      // A tap on the product name asks the application for a product details intent, which
      // requires the application context to be a MobikulApplication. It then adds the id, name,
      // image and colour extras before starting it.
      2 -> {
        val presenter = presenter
        val reviewsListItem = review
        presenter?.let { item -> reviewsListItem?.let { listItem ->
            val intent = (item.context?.applicationContext as MobikulApplication).getProductDetailsIntent(item.context!!)
            intent.putExtra("productId", listItem.productId)
            intent.putExtra("productName", listItem.proName)
            intent.putExtra("productImage", listItem.thumbNail)
            intent.putExtra("productDominantColor", listItem.dominantColor)
            item.context!!.startActivity(intent)
         }}
      }
    }
  }

  override fun setReview(review : ReviewsListItem?) {
    this.review = review
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(10)
    super.requestRebind()
  }

  /**
   * The presenter is used only by onClick, and bit 0x2 is never tested in executeBindings.
   */
  override fun setPresenter(presenter : ContextHolder3?) {
    this.presenter = presenter
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(15)
    super.requestRebind()
  }

  // bits: 0x1 review, 0x2 presenter, 0x4 rebind all
  var mDirtyFlags  = -0x1L

  /**
   * Callbacks numbered 1 and 2 for onClick. They are attached to the row and the name only on a
   * full rebind.
   */
  val mCallback7: View.OnClickListener
  val mCallback8: View.OnClickListener
  val mboundView0 : LinearLayoutCompat
  val mboundView2 : AppCompatTextView
  val mboundView3 : LinearLayoutCompat
  val mboundView4 : AppCompatRatingBar
  val mboundView5 : AppCompatTextView
  val mboundView6 : AppCompatImageView

  /**
   * The callbacks are built before invalidateAll so the first pass can attach them.
   */
  init {
    mboundView0 = bindings[0] as LinearLayoutCompat
    mboundView0.setTag(null)
    mboundView2 = bindings[2] as AppCompatTextView
    mboundView2.setTag(null)
    mboundView3 = bindings[3] as LinearLayoutCompat
    mboundView3.setTag(null)
    mboundView4 = bindings[4] as AppCompatRatingBar
    mboundView4.setTag(null)
    mboundView5 = bindings[5] as AppCompatTextView
    mboundView5.setTag(null)
    mboundView6 = bindings[6] as AppCompatImageView
    mboundView6.setTag(null)
    ratingIcon.setTag(null)
    root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    mCallback7 = ClickListener(this, 1)
    mCallback8 = ClickListener(this, 2)
    invalidateAll()
  }

  protected override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    var reviewsListItemThumbNail:String? = null
    var textForTheReview:String? = null
    var rating:Float = 0.0f
    var intgone:Int = 0
    var reviewsListItemDominantColor:String? = null
    var reviewsListItemProName:String? = null
    var needToChangeIntFalseRight:Int = 0
    // With a null review the rating stays 0, so the text shows the x_stars string formatted with 0
    // and the rating row is GONE.
    if ((dirtyFlags and 0x5L)!=0L) {
                  val variable = review
                  if (variable != null) {
                    reviewsListItemThumbNail = variable.thumbNail
                    rating = variable.customerRating
                    reviewsListItemDominantColor = variable.dominantColor
                    reviewsListItemProName = variable.proName
                 }
                  val resources = mboundView5.getResources()
                  textForTheReview = resources.getString(R.string.x_stars, rating)
                  // This is an exact float compare, so only 0.0 hides the row; a rating of 0.5
                  // still shows it.
                  val newVarrating = (rating == 0.0f)
                  if ((dirtyFlags and 0x5L)!=0L) {
                    dirtyFlags = dirtyFlags or if(newVarrating) 0x10L else 0x8L
                  }
                  // the rating row is hidden when there is no rating
                  intgone = (if (newVarrating) 8 else 0)
                }
    if ((dirtyFlags and 0x4L)!=0L) {
                dirtyFlags =
                    dirtyFlags or if(DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") 0x40L else 0x20L
              }
    // The language is checked only on a full rebind, so a language switch flips the arrow only
    // after invalidateAll.
    if ((dirtyFlags and 0x4L)!=0L) {
            mboundView0.setOnClickListener(mCallback7)
            mboundView2.setOnClickListener(mCallback8)
            // the arrow points to the left for Arabic
            needToChangeIntFalseRight = (if(DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") R.drawable.ic_left_arrow_grey else R.drawable.ic_right_arrow_grey)
            BindingAdapters.setImageDrawable(mboundView6, AppCompatResources.getDrawable(mboundView6.getContext(), needToChangeIntFalseRight))
    }
    // Runs on a review change or a full rebind. The rating bar gets the same float that is
    // formatted into the text.
    if ((dirtyFlags and 0x5L)!=0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, reviewsListItemProName)
            mboundView3.setVisibility(intgone)
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(mboundView4, rating)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, textForTheReview)
            BindingAdapters.loadImage(ratingIcon, reviewsListItemThumbNail, reviewsListItemDominantColor)
    }
  }

  /**
   * Returns true while any bit is pending, including the presenter bit.
   */
  override fun hasPendingBindings() : Boolean {
    synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
    }
    return false
  }

  /**
   * Bit 0x4 alone makes every block run, since each tested mask includes it.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * Always returns false, because nothing is registered as observable and so no field change can
   * ask for a rebind.
   */
  override fun onFieldChange(
    localFieldId : Int,
    observable : Any?,
    fieldId : Int
  ) : Boolean {
    return false
  }
}
