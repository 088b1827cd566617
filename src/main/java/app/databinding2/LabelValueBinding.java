package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * A label and value row with no bound property. Bit 0x2 is the only bit ever set.
 */
public class LabelValueBinding extends SimpleBinding {
    
    // views
    public final LinearLayout root;
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    
    // dirty flags
    public long dirtyFlags = -1;
    
    public LabelValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        
        // root here is the constructor parameter, not the field of the same name.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        String label = null;
        String value = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, value);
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
            // Sets a bit inside the 0x3 mask so the first pass reaches both text views.
            dirtyFlags = 0x2L; // NO_FIELD_ID
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this is always false.
        return false;
    }
}
