/*
 * Abstract ViewDataBinding subclass with no bound variables. It stores views handed to its
 * constructor in public final fields: an image, a shimmer container, a Lottie animation and a row
 * of text views for title, price, original price, discount, rating, reviews, stock, badge,
 * shipping and date.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ProductItemBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final RelativeLayout rootLayout;

  public final ImageView imageView;

  public final ShimmerFrameLayout shimmerLayout;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView labelText;

  /**
   * This is declared as a plain TextView, unlike the AppCompatTextView fields around it. An
   * AppCompat view still fits here because AppCompatTextView extends TextView.
   */
  public final TextView priceText;

  public final AppCompatTextView originalPriceText;

  public final TextView discountText;

  public final TextView ratingText;

  public final TextView reviewText;

  public final TextView stockText;

  public final AppCompatTextView badgeText;

  public final TextView shippingText;

  public final AppCompatTextView dateText;

  public final LottieAnimationView loadingAnimation;

  /**
   * Arguments are positional, and the order here is the contract with callers. Container layouts
   * are interleaved with the views, so a new parameter must go in at the matching slot on both
   * sides.
   */
  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RelativeLayout rootLayout, ImageView imageView,
      LinearLayout layoutFirst, ShimmerFrameLayout shimmerLayout, AppCompatTextView subtitleText,
      LinearLayoutCompat layoutSecond, AppCompatTextView labelText, TextView priceText,
      ShimmerFrameLayout shimmerLayout2, AppCompatTextView originalPriceText,
      TextView discountText, TextView ratingText, TextView reviewText, TextView stockText,
      AppCompatTextView badgeText, TextView shippingText, AppCompatTextView dateText,
      LottieAnimationView loadingAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    // shimmerLayout is the fifth view argument; the later shimmerLayout2 argument is a different
    // view and must not be swapped with it.
    this.shimmerLayout = shimmerLayout;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.stockText = stockText;
    this.badgeText = badgeText;
    this.shippingText = shippingText;
    this.dateText = dateText;
    this.loadingAnimation = loadingAnimation;
  }
}
