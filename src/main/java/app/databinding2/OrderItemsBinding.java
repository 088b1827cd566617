/*
 * Binds a layout made of a LinearLayoutCompat root holding a single RecyclerView. The mapper fills
 * two slots; the RecyclerView goes to SingleListBinding and the root is kept here. With no binding
 * variables, a rebind has nothing to apply, and the class only tracks whether a pass is still
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;

public class OrderItemsBinding extends SingleListBinding {

    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.order_items_rv, 1);
    }

    public OrderItemsBinding(final DataBindingComponent e, final View view) {
        // 2 is the array length: slot 0 for the root and slot 1 for order_items_rv, the only id in
        // the table.
        this(e, view, ViewDataBinding.mapBindings(e, view, 2, null, indexByViewId));
    }

    private OrderItemsBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        super(e, view, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);// 这里，真正把 OrderItemsBinding 设置给了 view
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flag, after which hasPendingBindings
        // reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works, because executeBindings never tests individual bits.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
