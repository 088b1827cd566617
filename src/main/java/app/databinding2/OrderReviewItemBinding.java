/*
 * Declares the binding contract for one order review line. The constructor keeps only the item
 * container view, and subclasses set the order item and view model through the abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.ContextHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.checkout.OrderReviewItemProduct;

public abstract class OrderReviewItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat itemContainer;

    public OrderReviewItemProduct orderItem;

    public ContextHolder viewModel;

    public abstract void setOrderItem(OrderReviewItemProduct orderItem);

    public abstract void setViewModel(ContextHolder viewModel);

    /**
     * The container is the view held as a field. The other view argument is not assigned here.
     */
    public OrderReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat itemContainer, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
    }
}
