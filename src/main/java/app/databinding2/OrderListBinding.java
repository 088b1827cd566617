/*
 * Abstract binding base for an order list screen. It keeps the orders RecyclerView, its
 * swipe-to-refresh wrapper and the empty-state text, plus a public orderListModel field for the
 * bound response.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderListBinding extends ViewDataBinding {
    public com.lorvilia.mobikul.models.user.OrderListResponseModel orderListModel;
    public final androidx.recyclerview.widget.RecyclerView ordersList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;

    /**
     * The views are assigned once here and are final afterwards.
     */
    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, View extraView, androidx.recyclerview.widget.RecyclerView ordersList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.appcompat.widget.AppCompatTextView emptyText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ordersList = ordersList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
