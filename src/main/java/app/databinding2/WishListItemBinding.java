/*
 * An abstract binding holder for one wish-list row. It only stores view references and the three
 * variable fields, and a subclass's setters do the work of filling the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.WishlistToCartHelper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.user.WishListItem;

/**
 * Wish-list row binding. The row position, the item and its view model arrive through the abstract
 * setters, and the views show name, price, discount, stock and the favorite and remove icons.
 */
public abstract class WishListItemBinding extends ViewDataBinding {
     public final AppCompatTextView nameText;
     /**
      * Boxed Integer, so a row's position may be null until setPosition supplies one.
      */
     public Integer position;
     public final RelativeLayout container;
     public final ImageView productImage;
     public final ImageView removeIcon;
     public final AppCompatTextView priceText;
     public final TextView discountText;
     public final AppCompatTextView stockText;
     public final AppCompatImageView favoriteIcon;
     /**
      * itemViewModel and wishListItem are public and written by subclass setters; this class never
      * reads them.
      */
     public WishlistToCartHelper itemViewModel;
     public WishListItem wishListItem;

     public abstract void setPosition(Integer position);

     public abstract void setItemViewModel(WishlistToCartHelper itemViewModel);

     public abstract void setWishListItem(WishListItem wishListItem);

     /**
      * actionContainer and shimmerPrice are taken but not stored, so nothing here refers to the
      * action area or the price shimmer.
      */
     public WishListItemBinding(Object bindingComponent, View view, int prev, AppCompatTextView nameText, RelativeLayout container, ImageView productImage, ImageView imageView2, LinearLayoutCompat actionContainer, ShimmerFrameLayout shimmerPrice, AppCompatTextView priceText, TextView discountText, AppCompatTextView stockText, AppCompatImageView favoriteIcon){
          super(bindingComponent, view, prev);
          this.nameText = nameText;
          this.container = container;
          this.productImage = productImage;
          // The fourth view argument, imageView2, is stored under the name removeIcon.
          this.removeIcon = imageView2;
          this.priceText = priceText;
          this.discountText = discountText;
          this.stockText = stockText;
          this.favoriteIcon = favoriteIcon;
     }
}
