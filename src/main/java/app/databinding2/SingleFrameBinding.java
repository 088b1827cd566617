/*
 * Concrete binding for a layout whose root is a single FrameLayout with no bound data.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings only clears the bits, because
 * there is nothing to write.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A data binding layout with just frame container
 */
public class SingleFrameBinding extends FrameLayoutBinding {
    
    // dirty flags
    public long dirtyFlags = -1;
    
    public SingleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a count of 1, mapBindings returns just the root, which is cast to FrameLayout
        // before super stores it.
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        
        // Clears the tag mapBindings used to find the view.
        this.frameContainer.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are bound, so clearing the bits under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L; // NO_FIELD_ID
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered.
        return false;
    }
}
