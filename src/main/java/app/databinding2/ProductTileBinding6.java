/*
 * Declares the abstract binding for a product tile. It keeps ten of the views passed in, a Lottie
 * wishlist animation among them, and holds the tile data, a product action handler and a badge
 * count that a subclass sets through the abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.ui.dialogs.ProductActionHandler;

public abstract class ProductTileBinding6 extends ViewDataBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final AppCompatTextView brandText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final LottieAnimationView wishlistAnimation;

  public ProductTileData productTile;

  public ProductActionHandler presenter;

  public Integer badgeCount;

  /**
   * Views are matched by position and stored under other names: actionsLayout becomes root,
   * actionsText titleText, titleText subtitleText, oldPrice oldPriceText, stockStatusText
   * brandText and titleText1 stockText. The actions container, shimmer layout and bottom container
   * get no field.
   */
  public ProductTileBinding6(final Object bindingComponent, final View root,
      final int localFieldCount, final LinearLayoutCompat actionsContainer,
      final RelativeLayout actionsLayout, final TextView actionsText, final ShimmerFrameLayout layout,
      final AppCompatTextView titleText, final TextView priceText, final TextView oldPrice,
      final TextView discountText, final TextView ratingText, final AppCompatTextView stockStatusText,
      final TextView titleText1, final LinearLayoutCompat bottomContainer,
      final LottieAnimationView wishlistAnimation) {
    super(bindingComponent, root, localFieldCount);
    // The root field holds actionsLayout, while the root parameter, the binding's own root view,
    // goes only to super.
    this.root = actionsLayout;
    this.titleText = actionsText;
    this.subtitleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPrice;
    this.discountText = discountText;
    this.ratingText = ratingText;
    this.brandText = stockStatusText;
    this.stockText = titleText1;
    this.wishlistAnimation = wishlistAnimation;
  }

  public abstract void setProductTile(@Nullable ProductTileData productTile);

  public abstract void setPresenter(@Nullable ProductActionHandler presenter);

  public abstract void setBadgeCount(@Nullable Integer badgeCount);
}
