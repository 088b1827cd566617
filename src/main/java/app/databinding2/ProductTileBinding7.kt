/*
 * Binds a product tile layout to a ProductTileData and an action handler. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits
 * under the lock to decide which views to refresh. The tile is also registered as an observable,
 * so changes to its properties come back through onFieldChange as more dirty bits. Five
 * ClickListener callbacks route taps on the layout, image, remove icon, wishlist button and cart
 * button into onClick by number, and onClick forwards them to the presenter. invalidateAll sets
 * the full-rebind bit, which also attaches the listeners and rechecks the login state.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.BindingAdapters
import app.checkout.DeviceUtils
import app.checkout.DismissListener
import app.util.AlertUtils
import app.listeners.ClickListener
import app.ui.dialogs.CloseDialogListener
import app.ui.dialogs.ProductActionHandler
import app.ui.dialogs.RemoveFromCompareListener
import com.airbnb.lottie.LottieAnimationView
import com.cartpk.android1.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.customviews.ZoomImageView
import com.lorvilia.mobikul.models.product.ProductTileData

/**
 * Takes the 17 view slots found by mapBindings and hands 13 of them to the base class, which is
 * built with one observable field. Slots 1, 2, 12 and 13 are kept by this class instead.
 */
open class ProductTileBinding7 private constructor(
  bindingComponent : DataBindingComponent?,
  root : View,
  bindings : Array<out Any?>
) : ProductTileBinding6(bindingComponent, root, 1
    , bindings[15] as LinearLayoutCompat
    , bindings[0] as RelativeLayout
    , bindings[8] as TextView
    , bindings[14] as ShimmerFrameLayout
    , bindings[10] as AppCompatTextView
    , bindings[7] as TextView
    , bindings[6] as TextView
    , bindings[5] as TextView
    , bindings[3] as TextView
    , bindings[11] as AppCompatTextView
    , bindings[4] as TextView
    , bindings[16] as LinearLayoutCompat
    , bindings[9] as LottieAnimationView
), ClickListener.ClickHandler {

  /**
   * Walks the inflated root into a 17-slot array. The three id-only views from sViewsWithIds land
   * in slots 14 to 16.
   */
  constructor(
    bindingComponent : DataBindingComponent?,
    root : View
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds))

  /**
   * Dispatches a tap by the number its ClickListener was built with. Each branch reads presenter
   * and productTile into locals once and does nothing if either is null.
   */
  final override fun onClick(
    i : Int,
    view : View?
  ) {
    when (i) {
      // A tap on the whole item layout opens the product with its id, name, thumbnail and dominant
      // colour.
      1 -> {
        val presenter = presenter
        val myd = productTile
        if (presenter != null && myd != null) {
          presenter.openProduct(myd.id, myd.name, myd.thumbNail, myd.dominantColor)
        }
      }
      // The image in slot 1 opens the product exactly as the item layout does.
      2 -> {
        val presenter = presenter
        val myd = productTile
        if (presenter != null && myd != null) {
          presenter.openProduct(myd.id, myd.name, myd.thumbNail, myd.dominantColor)
        }
      }
      // The remove icon asks for confirmation before removing the product from the compare list.
      // The presenter's context must be a BaseActivity, or the cast throws.
      3 -> {
        val presenter = presenter
        val myd = productTile
        if (presenter != null && myd != null) {
          val productId = myd.id
          val context = presenter.context as BaseActivity
          val title = context.getString(R.string.remove_item)
          val message = context.getString(R.string.remove_compare_list_item_msg)
          val buttonText = context.getString(R.string.yes_remove_it)
          val proceedListener = RemoveFromCompareListener(presenter, productId!!)
          val negativeButtonText = context.getString(R.string.cancel)
          // Builds a dialog that cannot be cancelled by back or an outside touch, so the user must
          // pick remove or cancel. If AlertUtils.createDialog returns null, nothing is shown.
          if (title != null && message != null) {
            // an already visible custom dialog is left alone
            if (context.mCustomDialog != null && context.mCustomDialog!!.isShowing) {
              return
            }
            val contextHolder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            contextHolder.setTitle(title)
            contextHolder.setMessage(message)
            contextHolder.setCancelable(false)
            if (buttonText != null) {
              contextHolder.setPositiveButton(buttonText, proceedListener)
            } else {
              contextHolder.setPositiveButton(context.resources.getString(R.string.ok), DismissListener)
            }
            if (negativeButtonText != null) {
              contextHolder.setNegativeButton(negativeButtonText, CloseDialogListener)
            }
            val dialog = AlertUtils.createDialog(contextHolder, context)
            if (dialog != null) { dialog.show() }
          }
        }
      }
      // Passes the tapped view, the current badge count (which may be null) and the product's id,
      // wishlist flag and wishlist item id to the presenter.
      4 -> {
        val presenter = presenter
        val integer = badgeCount
        val productTileData = productTile
        if (presenter != null && productTileData != null) {
          presenter.toggleWishList(view!!, integer, productTileData.id,
              productTileData.isInWishList, productTileData.wishListItemId)
        }
      }
      // requiredOptions is sent along with the product details. The same flag also switches the
      // button text in executeBindings.
      5 -> {
        val presenter = presenter
        val myd = productTile
        if (presenter != null && myd != null) {
          presenter.addToCart(myd.requiredOptions, myd.id, myd.name, myd.thumbNail, myd.dominantColor)
        }
      }
    }
  }

  /**
   * Registers the new tile as observable slot 0 before storing it, so that later property changes
   * on it reach onFieldChange. Bit 0x1 then makes the next executeBindings pass refresh every view
   * derived from the tile.
   */
  override fun setProductTile(productTile : ProductTileData?) {
    updateRegistration(0, productTile)
    this.productTile = productTile
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(10)
    super.requestRebind()
  }

  /**
   * The presenter is stored only for onClick. executeBindings never tests bit 0x4, so changing the
   * presenter refreshes no view.
   */
  override fun setPresenter(presenter : ProductActionHandler?) {
    this.presenter = presenter
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(15)
    super.requestRebind()
  }

  /**
   * Like the presenter, the badge count is read only in onClick. Bit 0x2 triggers a rebind pass
   * that changes no view.
   */
  override fun setBadgeCount(badgeCount : Int?) {
    this.badgeCount = badgeCount
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(30)
    super.requestRebind()
  }

  // bits: 0x1 product tile, 0x2 badge count, 0x4 presenter, 0x8 product tile property 18, 0x10 rebind all
  var mDirtyFlags  = -0x1L

  /**
   * These views are bound only by this class: the product image (slot 1), the cart button (slot
   * 12), a text view shown when the product is unavailable (slot 13) and the remove icon (slot 2).
   */
  val mboundView0 : ZoomImageView
  val mboundView10 : AppCompatButton
  val mboundView11 : TextView
  val mboundView12 : AppCompatImageView

  /**
   * The base class's views under the names the expressions use: the item layout is slot 0, the
   * wishlist button slot 9, and mboundView2 to mboundView9 the text views of slots 3 to 11 in order.
   */
  val itemLayout = bindings[0] as RelativeLayout
  val mboundView2 = bindings[3] as TextView
  val mboundView3 = bindings[4] as TextView
  val mboundView4 = bindings[5] as TextView
  val mboundView5 = bindings[6] as TextView
  val mboundView6 = bindings[7] as TextView
  val mboundView7 = bindings[8] as TextView
  val mboundView8 = bindings[10] as TextView
  val mboundView9 = bindings[11] as TextView
  val wishlistButton = bindings[9] as LottieAnimationView
  /**
   * Click callbacks carrying the numbers that onClick switches on. They are attached to their
   * views only during a full rebind.
   */
  val mCallback1: View.OnClickListener
  val mCallback2: View.OnClickListener
  val mCallback3: View.OnClickListener
  val mCallback4: View.OnClickListener
  val mCallback5: View.OnClickListener

  /**
   * Clears the layout tags on every bound view and tags the root with this binding. The callbacks
   * are created before invalidateAll so that they exist when the first pass attaches them.
   * invalidateAll then replaces the all-ones starting value with the full-rebind bit alone.
   */
  init {
    mboundView0 = bindings[1] as ZoomImageView
    mboundView0.setTag(null)
    mboundView10 = bindings[12] as AppCompatButton
    mboundView10.setTag(null)
    mboundView11 = bindings[13] as TextView
    mboundView11.setTag(null)
    mboundView12 = bindings[2] as AppCompatImageView
    mboundView12.setTag(null)
    itemLayout.setTag(null)
    mboundView2.setTag(null)
    mboundView3.setTag(null)
    mboundView4.setTag(null)
    mboundView5.setTag(null)
    mboundView6.setTag(null)
    mboundView7.setTag(null)
    mboundView8.setTag(null)
    mboundView9.setTag(null)
    wishlistButton.setTag(null)
    root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    mCallback4 = ClickListener(this, 4)
    mCallback1 = ClickListener(this, 1)
    mCallback2 = ClickListener(this, 2)
    mCallback5 = ClickListener(this, 5)
    mCallback3 = ClickListener(this, 3)
    invalidateAll()
  }

  /**
   * Refreshes only the views whose inputs are dirty. A tile change (0x1) or a full rebind (0x10)
   * recomputes every text and visibility. A change of tile property 18 (0x8) updates only the
   * wishlist state. A full rebind also attaches the click listeners.
   */
  protected override fun executeBindings() {
    var addToCartBtnText:String? = null
    var maxPriceStr:String? = null
    var priceStr:String? = null
    var productTileDataRating:String? = null
    var productTileDataNameProDominantColor:String? = null
    var productTileDataGroupedPrice:String? = null
    var productTileDataFinalPriceProductTileData:String? = null
    var productTileDataMaxPrice:String? = null
    var productTileDataNameProductTileData:String? = null
    var productTileDataInWishList:Boolean = false
    var productTileDataValueInt:Int = 0
    var vISIBLEINVISIBLEProductTileDataMinPrice:Int = 0
    var vISIBLEINVISIBLEProductTileDataHasSpecialPrice:Int = 0
    var vISIBLEINVISIBLEProductTileDataHasPrice:Int = 0
    var intgoneMaxPrice:Int = 0
    var vISIBLEINVISIBLEProductTileDataHasGroupedPrice:Int = 0
    var productTileDataRatingEquals0:Boolean = false
    var newVarisAvailable:Int = 0
    var productTileDataHasGroupedPrice:Boolean = false
    var productTileDataIsAvailable:Boolean = false
    var productTileDataNameProProductTileData:String? = null
    var productTileDataRequiredOptions:Boolean = false
    var inverseIntgone:Int = 0
    var manySubtractionsindex:Long = 0
    var productTileDataHasSpecialPrice:Boolean = false
    var productTileDataHasMinPrice:Boolean = false
    var productTileDataHasMaxPrice:Boolean = false
    var productTileDataHasPrice:Boolean = false
    // Takes and clears the flags in one locked step. A setter running during this pass then sets
    // fresh bits and causes another pass, instead of its change being lost.
    synchronized(this) {
      manySubtractionsindex = mDirtyFlags
      mDirtyFlags = 0L
    }
    if ((manySubtractionsindex and 0x19L)!=0L) {
                  val variable = productTile
                  if ((manySubtractionsindex and 0x11L)!=0L) {
                          // With a null tile every local keeps its default. The texts become null,
                          // the price views and the cart button resolve to GONE, and the
                          // unavailable text and the rating view stay visible.
                          if (variable != null) {
                            productTileDataHasMaxPrice = variable.hasMaxPrice()
                            productTileDataGroupedPrice = variable.groupedPrice
                            productTileDataHasPrice = variable.hasPrice()
                            productTileDataIsAvailable = variable.isAvailable
                            productTileDataFinalPriceProductTileData = variable.formattedFinalPrice
                            productTileDataNameProductTileData = variable.thumbNail
                            priceStr = variable.formattedPrice
                            maxPriceStr = variable.formattedMaxPrice
                            productTileDataRating = variable.rating
                            productTileDataHasMinPrice = variable.hasMinPrice()
                            productTileDataHasGroupedPrice = variable.hasGroupedPrice()
                            productTileDataHasSpecialPrice = variable.hasSpecialPrice()
                            productTileDataNameProDominantColor = variable.dominantColor
                            productTileDataRequiredOptions = variable.requiredOptions
                            productTileDataMaxPrice = variable.formattedMinPrice
                            productTileDataNameProProductTileData = variable.name
                          }
                          if ((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataHasMaxPrice) 0x40L else 0x20L
                          }
                          if ((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataHasPrice) 0x400L else 0x200L
                          }
                          if ((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataIsAvailable) 0x100000L else 0x80000L
                          }
                          if((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataIsAvailable) 0x4000000L else 0x2000000L
                          }
                          if ((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataHasMinPrice) 0x4000L else 0x2000L
                          }
                          if ((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataHasGroupedPrice) 0x100L else 0x80L
                          }
                          if ((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataHasSpecialPrice) 0x10000L else 0x8000L
                          }
                          if ((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataRequiredOptions) 0x400000L else 0x200000L
                          }
                          // Visibility values are the View constants 0 VISIBLE, 4 INVISIBLE and 8
                          // GONE. For example, hasMaxPrice false gives 8 and hides both the max
                          // price and the view next to it. isAvailable false hides the cart button
                          // and shows the unavailable text.
                          inverseIntgone = (if(productTileDataHasMaxPrice) 0 else 8)
                          vISIBLEINVISIBLEProductTileDataHasPrice = (if(productTileDataHasPrice) 0 else 8)
                          intgoneMaxPrice = (if (productTileDataIsAvailable) 8 else 0)
                          newVarisAvailable = (if (productTileDataIsAvailable) 0 else 8)
                          vISIBLEINVISIBLEProductTileDataMinPrice = (if(productTileDataHasMinPrice) 0 else 8)
                          vISIBLEINVISIBLEProductTileDataHasGroupedPrice = (if(productTileDataHasGroupedPrice) 0 else 8)
                          vISIBLEINVISIBLEProductTileDataHasSpecialPrice = (if(productTileDataHasSpecialPrice) 0 else 8)
                          val resources = mboundView10.getResources()
                          // requiredOptions true labels the button view_product instead of
                          // add_to_cart, and the addToCart call in onClick receives the same flag.
                          addToCartBtnText = resources.getString(if(productTileDataRequiredOptions) R.string.view_product else R.string.add_to_cart)
                          // This is an exact string compare, so only the text "0" hides the
                          // rating. Null or "0.0" leave it visible.
                          productTileDataRatingEquals0 = (productTileDataRating == "0")
                          if ((manySubtractionsindex and 0x11L)!=0L) {
                              manySubtractionsindex = manySubtractionsindex or if(productTileDataRatingEquals0) 0x1000L else 0x800L
                          }
                          // a rating of "0" keeps its space but is hidden
                          productTileDataValueInt = (if(productTileDataRatingEquals0) 4 else 0)
                  }
                  // isInWishList is read outside the 0x11 block, so a change of tile property 18
                  // alone updates the wishlist button without recomputing the prices.
                  if (variable != null) {
                    productTileDataInWishList = variable.isInWishList
                  }
                }
    if ((manySubtractionsindex and 0x10L)!=0L) {
            manySubtractionsindex = manySubtractionsindex or 0x1000000L
            if ((manySubtractionsindex and 0x10L)!=0L) {
                manySubtractionsindex = manySubtractionsindex or if(DeviceUtils.SessionUtils.isLoggedIn(root.context)) 0x40000L else 0x20000L
            }
    }
    // Listeners and the login-dependent wishlist visibility are set only on a full rebind. The
    // button is GONE when logged out, and a login change shows only after invalidateAll.
    if ((manySubtractionsindex and 0x10L)!=0L) {
            mboundView0.setOnClickListener(mCallback2)
            mboundView10.setOnClickListener(mCallback5)
            mboundView12.setOnClickListener(mCallback3)
            itemLayout.setOnClickListener(mCallback1)
            wishlistButton.setOnClickListener(mCallback4)
            wishlistButton.setVisibility(if(DeviceUtils.SessionUtils.isLoggedIn(root.context)) 0 else 8)
    }
    if ((manySubtractionsindex and 0x19L)!=0L) {
            if ((manySubtractionsindex and 0x11L)!=0L) {
                // loadImage receives the thumbnail and dominant colour, which are both null when
                // the tile is null.
                BindingAdapters.loadImage(mboundView0, productTileDataNameProductTileData, productTileDataNameProDominantColor)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, addToCartBtnText)
                mboundView10.setVisibility(newVarisAvailable)
                mboundView11.setVisibility(intgoneMaxPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, productTileDataGroupedPrice)
                mboundView2.setVisibility(vISIBLEINVISIBLEProductTileDataHasGroupedPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, productTileDataNameProProductTileData)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, maxPriceStr)
                mboundView4.setVisibility(inverseIntgone)
                mboundView5.setVisibility(inverseIntgone)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, productTileDataMaxPrice)
                mboundView6.setVisibility(vISIBLEINVISIBLEProductTileDataMinPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, productTileDataFinalPriceProductTileData)
                mboundView7.setVisibility(vISIBLEINVISIBLEProductTileDataHasPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, productTileDataRating)
                mboundView8.setVisibility(productTileDataValueInt)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, priceStr)
                mboundView9.setVisibility(vISIBLEINVISIBLEProductTileDataHasSpecialPrice)
            }
            // Runs on every tile, property-18 or full-rebind pass, and applies false when the tile
            // is null.
            if ((manySubtractionsindex and 0x19L)!=0L) {
              BindingAdapters.setWishListState(wishlistButton, productTileDataInWishList)
            }
    }
  }

  /**
   * Returns true while any dirty bit awaits a pass, including the presenter and badge bits.
   * executeBindings clears all of them at once.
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
   * Replaces the bits rather than adding to them. 0x10 alone covers every view, because each
   * update block tests a mask that contains it.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L
    }
    requestRebind()
  }

  /**
   * Handles property changes from the tile registered at slot 0. Field 0 (all properties changed)
   * marks the whole tile dirty, and field 18 marks only the wishlist part. Any other field returns
   * false, so no rebind is requested.
   */
  override fun onFieldChange(
    localFieldId : Int,
    observable : Any?,
    fieldId : Int
  ) : Boolean {
    when(localFieldId) {
      0 -> {
        observable as ProductTileData?
        when(fieldId) {
          0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
          }
          18 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
          }
          else -> {
            return false
          }
        }
        return true
      }
    }
    return false
  }

  /**
   * Maps three view ids to slots 14 to 16 so that mapBindings stores those views even though no
   * expression binds them. The base class receives them through the private constructor.
   */
  companion object {

    @JvmField
    val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.product_image, 14)
			sViewsWithIds.put(R.id.price_ll, 15)
			sViewsWithIds.put(R.id.reviews_layout, 16)
        }
    }
}
