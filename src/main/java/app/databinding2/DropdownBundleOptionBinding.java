/*
 * Concrete binding for a bundle-option row with a spinner and quantity controls. It has no bound
 * variables: it finds its views once and never changes them. The id table gives fixed slots to
 * views that carry no binding expression, and the constructor hands those views to the base class.
 * The dirty-flag methods exist only to meet the ViewDataBinding contract.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;

public class DropdownBundleOptionBinding extends SpinnerLayoutBinding {

    /**
     * Maps layout view ids to the slots they take in the array filled by mapBindings; slot 0 is
     * left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.dropdown_bundle_option_spinner, 1);
        sViewsWithIds.put(R.id.decrement_qty_iv, 2);
        sViewsWithIds.put(R.id.qty_et, 3);
        sViewsWithIds.put(R.id.increment_qty_iv, 4);
    }

    public DropdownBundleOptionBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four views from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to the initializing constructor
    private DropdownBundleOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast indexes follow the id table above, so changing either side hands the wrong view
        // to the base class.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatSpinner) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply; clearing the flags only ends the
            // pending state that hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero no observable is ever registered, so there is never a
        // change to report.
        return false;
    }
}
