/*
 * An abstract holder that keeps direct references to the views of a placeholder product row. It
 * adds no binding logic of its own: bindingComponent, view and prev go straight to
 * ViewDataBinding, and each stored view is assigned once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding with name, price, discount and action texts, two icons and an animated image. It
 * has no variable setters, and the text container and shimmer holder are not stored.
 */
public abstract class ShimmerBinding extends ViewDataBinding {
     public final AppCompatTextView nameText;
     public final RelativeLayout container;
     public final ImageView discountIcon;
     public final ImageView favoriteIcon;
     public final AppCompatTextView priceText;
     public final TextView discountText;
     public final AppCompatTextView actionText;
     /**
      * Typed as LottieAnimationView, so the image slot of this row holds an animation view rather
      * than a plain ImageView.
      */
     public final LottieAnimationView productImage;

     /**
      * The kept arguments are assigned in declaration order to the same-named final fields.
      */
     public ShimmerBinding(Object bindingComponent, View view, int prev, AppCompatTextView nameText, RelativeLayout container, ImageView discountIcon, ImageView favoriteIcon, LinearLayoutCompat textContainer, ShimmerFrameLayout shimmerHolder, AppCompatTextView priceText, TextView discountText, AppCompatTextView actionText, LottieAnimationView productImage){
          super(bindingComponent, view, prev);
          this.nameText = nameText;
          this.container = container;
          this.discountIcon = discountIcon;
          this.favoriteIcon = favoriteIcon;
          this.priceText = priceText;
          this.discountText = discountText;
          this.actionText = actionText;
          this.productImage = productImage;
     }
}
