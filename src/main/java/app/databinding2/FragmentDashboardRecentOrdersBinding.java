package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.dialogs.Placeholder;
import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.OrderListResponseModel;

/**
 * Binds the dashboard's recent orders. Bit 1 is the order list, 2 the view model, 4 loaded and 8
 * a full rebind; the loading animation and progress bar show until loaded holds, the empty message
 * once an empty list came; "View all" opens the customer's orders.
 */
public class FragmentDashboardRecentOrdersBinding extends OrderListBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    private final View emptyView;
    private final View progressBar;

    static {
        sViewsWithIds.put(R.id.orders_rv, 3);
        sViewsWithIds.put(R.id.animation_view, 6);
    }

    public FragmentDashboardRecentOrdersBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root (tag layout/fragment_dashboard_recent_orders_0) in 0, then 3 the order
        // list, 6 the loading animation; the views tagged binding_1, 2, 4 and 5 are not bound.
        // Views tagged binding_N take slot N, orders_rv slot 3, animation_view slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentDashboardRecentOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[6], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        emptyView = (View) bindings[2];
        progressBar = (View) bindings[5];
        ((View) bindings[4]).setOnClickListener(view -> view.getContext().startActivity(
                new android.content.Intent(view.getContext(), com.lorvilia.mobikul.activities.MyOrdersActivity.class)));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 12L) != 0L) {
            // 0 is View.VISIBLE and 8 View.GONE.
            this.loadingAnimation.setVisibility(ViewDataBinding.safeUnbox(this.loaded) ? 8 : 0);
            this.progressBar.setVisibility(ViewDataBinding.safeUnbox(this.loaded) ? 8 : 0);
        }
        if ((dirtyFlags & 13L) != 0L) {
            this.emptyView.setVisibility(this.orderList != null && this.orderList.getOrderList().isEmpty() ? 0 : 8);
        }
    }

    @Override
    public void setOrderList(OrderListResponseModel value) {
        this.orderList = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setOrderViewModel(Placeholder value) {
        this.orderViewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLoaded(Boolean value) {
        this.loaded = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
