/*
 * Binds the orders screen: a SwipeRefreshLayout at slot 0 and a RelativeLayout at slot 1, plus the
 * search bar, heading and orders RecyclerView, which are found by id and passed to
 * OrderListBinding. One observable slot is reserved, and a change in slot 0 with field id 0 sets
 * dirty bit 1 and asks for a rebind. executeBindings writes no views and only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.OrderListResponseModel;

public class OrdersBinding extends OrderListBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout root;
    
    static {
        sViewsWithIds.put(R.id.layout_search_bar_myOrders, 2);
        sViewsWithIds.put(R.id.tv_heading_orders, 3);
        sViewsWithIds.put(R.id.orders_rv, 4);
    }
    
    public OrdersBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    
    private OrdersBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves the observable slot that onFieldChange handles as slot 0.
        super(bindingComponent, view, 1, (View) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0], (AppCompatTextView) bindings[3]);
        this.root = (RelativeLayout) bindings[1];
        this.root.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = this.dirtyFlags != 0 ? true : false;
            return b;
        }
    }
    
    @Override
    public void invalidateAll() {
        // Bit 2 marks a full invalidation and is kept apart from bit 1, which the observable
        // change uses.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot reports no change, so no rebind is scheduled.
        if(localFieldId == 0) {
            return this.onChangeOrderListResponse(((OrderListResponseModel) object), fieldId);
        }
        return false;
    }
    
    private boolean onChangeOrderListResponse(OrderListResponseModel model, int fieldId) {
        // Returning true tells the base binding that the change matters; other field ids are
        // ignored.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
