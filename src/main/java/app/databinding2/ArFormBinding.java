/*
 * Binds a form layout whose edit text (slot 1) and button (slot 2) are found by id and handed to
 * FormBinding, while the root at slot 0 stays here. No variables are bound. invalidateAll sets one
 * dirty bit, and executeBindings only clears it, so a rebind writes nothing to the views and only
 * ends the pending state that hasPendingBindings reports.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;

public class ArFormBinding extends FormBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayoutCompat root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Neither id has a binding tag, so mapBindings places both views by this table.
        sparseIntArray.put(R.id.ar_field_et, 1);
        sViewsWithIds.put(R.id.ar_button, 2);
    }

    public ArFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private ArFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button (slot 2) is passed before the edit text (slot 1); swapping the casts would
        // throw ClassCastException.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[2], (AppCompatEditText) bindings[1]);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here; hasPendingBindings stays true until executeBindings
            // runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
