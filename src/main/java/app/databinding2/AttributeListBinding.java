/*
 * Binds a layout holding a name text view and a recycler view to the CompareAttributeBinding base.
 * It has no bound variables, so executeBindings only clears the dirty state. The constructor maps
 * three views from the root, tags the root with this binding, and then invalidates to schedule a
 * first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;

public class AttributeListBinding extends CompareAttributeBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root layout,
     * and the base constructor receives slots 2 and 1 in that order.
     */
    public static final SparseIntArray attributeIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it.
     */
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        attributeIndex.put(R.id.attribute_rv, 1);
        attributeIndex.put(R.id.attribute_name, 2);
    }

    public AttributeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, attributeIndex));
    }

    private AttributeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists here, and onFieldChange never adds any because no field is
            // observed.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
