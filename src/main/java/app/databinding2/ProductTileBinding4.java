/*
 * Declares the base binding for a product tile. It holds a container, an image and a badge; name,
 * brand, SKU, price, old price, discount, stock, rating, rating count and quantity text views; two
 * shimmer layouts; and a Lottie animation view. The bindable fields count, product and viewModel
 * sit beside the abstract setters setProduct, setViewModel and setPosition, which subclasses
 * implement. The constructor only stores the views and binds no data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.ProductActionHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.product.ProductTileData;

public abstract class ProductTileBinding4 extends ViewDataBinding {

  public final RelativeLayout container;
  public final AppCompatTextView nameText;
  public final TextView discountText;
  public final ImageView image;
  public final TextView brandText;
  public final AppCompatTextView priceText;
  public final AppCompatTextView ratingText;
  public final ImageView badge;
  public final ShimmerFrameLayout shimmerLoader;
  public final ShimmerFrameLayout shimmerPrice;
  public final TextView skuText;
  public final AppCompatTextView quantityText;
  public final TextView stockText;
  public final TextView ratingCount;
  public final TextView oldPriceText;
  public final LottieAnimationView wishlistAnimation;
  @Bindable
  public Integer count;
  @Bindable
  public ProductTileData product;
  @Bindable
  public ProductActionHandler viewModel;

  /**
   * The parameters are ordered differently from the fields. The stored ones arrive as name text,
   * container, image, badge, loading shimmer, price, old price, price shimmer, rating, rating
   * count, discount, stock, brand, SKU, quantity, and then the animation.
   */
  public ProductTileBinding4(Object obj, View view, int i2,
      AppCompatTextView appCompatTextView,
      RelativeLayout relativeLayout,
      ImageView imageView,
      ImageView imageView2,
      ShimmerFrameLayout shimmerFrameLayout,
      LinearLayoutCompat linearLayoutCompat,
      AppCompatTextView appCompatTextView2,
      TextView textView, ShimmerFrameLayout shimmerFrameLayout2, AppCompatTextView appCompatTextView3,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      AppCompatTextView appCompatTextView4,
      LottieAnimationView lottieAnimationView) {
    super(obj, view, i2);
    this.nameText = appCompatTextView;
    this.container = relativeLayout;
    this.image = imageView;
    this.badge = imageView2;
    this.shimmerLoader = shimmerFrameLayout;
    this.priceText = appCompatTextView2;
    this.oldPriceText = textView;
    // shimmerPrice takes the second ShimmerFrameLayout, while shimmerLoader took the first.
    this.shimmerPrice = shimmerFrameLayout2;
    this.ratingText = appCompatTextView3;
    this.ratingCount = textView2;
    this.discountText = textView3;
    this.stockText = textView4;
    this.brandText = textView5;
    this.skuText = textView6;
    this.quantityText = appCompatTextView4;
    this.wishlistAnimation = lottieAnimationView;
  }

  public abstract void setProduct(@Nullable ProductTileData productTileData);

  public abstract void setViewModel(@Nullable ProductActionHandler productActionHandler);

  public abstract void setPosition(@Nullable Integer num);
}
