/*
 * An abstract binding holder for an order list with a loading animation and the order
 * RecyclerView. Subclasses receive the order list response, a Placeholder view model and a loaded
 * flag through the abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.Placeholder;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.models.user.OrderListResponseModel;

public abstract class OrderListBinding3 extends ViewDataBinding {
     public OrderListResponseModel orderList;
     public final LottieAnimationView loadingAnimation;
     public final RecyclerView orderRecycler;
     /**
      * Boxed Boolean, so null is possible besides true and false until setLoaded supplies a value.
      */
     public Boolean loaded;
     public Placeholder orderViewModel;

     public abstract void setOrderList(OrderListResponseModel orderList);

     public abstract void setOrderViewModel(Placeholder orderViewModel);

     public abstract void setLoaded(Boolean loaded);

     public OrderListBinding3(Object bindingComponent, View view, int prev, LottieAnimationView loadingAnimation, RecyclerView orderRecycler){
          super(bindingComponent, view, prev);
          this.loadingAnimation = loadingAnimation;
          this.orderRecycler = orderRecycler;
     }
}
