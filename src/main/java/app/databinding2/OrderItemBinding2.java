/*
 * An abstract binding holder for an order line that keeps only the price and quantity text views,
 * plus an OrderItem that a subclass sets through setOrderItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.user.OrderItem;

public abstract class OrderItemBinding2 extends ViewDataBinding {
     public final AppCompatTextView priceText;
     public OrderItem orderItem;
     public final AppCompatTextView quantityText;

     public abstract void setOrderItem(OrderItem orderItem);

     /**
      * Of the eight views passed in, only the sixth (priceText) and the last (quantityText) are
      * stored. The container, shimmer, price container and the other three price texts are
      * dropped.
      */
     public OrderItemBinding2(Object bindingComponent, View view, int prev, LinearLayoutCompat orderContainer, ShimmerFrameLayout shimmerPrice, RelativeLayout priceContainer, AppCompatTextView priceText1, AppCompatTextView priceText2, AppCompatTextView priceText, AppCompatTextView priceText3, AppCompatTextView quantityText){
          super(bindingComponent, view, prev);
          this.priceText = priceText;
          this.quantityText = quantityText;
     }
}
