/*
 * Binds a layout whose only bound view is a ConstraintLayout root and which has no variables.
 * executeBindings only clears the dirty bit, so a rebind changes no view and only ends the pending
 * state reported by hasPendingBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends ContainerBinding2 {
    public long mDirtyFlags = -1;
    public final ConstraintLayout root;

    public ConstraintBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The view tree is mapped after super returns, which works because ContainerBinding2 takes
        // no views.
        this.root = (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it; 4
            // is the only bit used.
            this.mDirtyFlags = 4;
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
