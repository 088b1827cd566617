/*
 * Abstract data-binding base for an order details screen: it stores five views handed over at
 * construction and declares setters for a handler and an order details model.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    // fields
    public app.ui.dialogs.FragmentRefHolder handler;
    public com.lorvilia.mobikul.models.user.OrderDetailsModel orderDetailsModel;
    public final androidx.appcompat.widget.LinearLayoutCompat backLayer;
    public final FrameLayout mainContainer;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rootLayout, MaterialCardView cardView, FrameLayout bottomLayout, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Argument names differ from field names: rootLayout becomes backLayer and bottomLayout
        // becomes mainContainer, so callers must pass views in parameter order, not field order.
        this.backLayer = rootLayout;
        this.mainContainer = bottomLayout;
        this.cardView = cardView;
        this.swipeRefreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(@Nullable app.ui.dialogs.FragmentRefHolder Handler);

    /**
     * The setter is named setOrderDetails while the field is orderDetailsModel; null is allowed.
     */
    public abstract void setOrderDetails(@Nullable com.lorvilia.mobikul.models.user.OrderDetailsModel OrderDetails);

}
