/*
 * Binds a TotalItem's label and formatted value to two text views inside a linear layout.
 * setDetail stores the item and requests a rebind, and the constructor ends with invalidateAll.
 * executeBindings clears the dirty bits under the lock and writes both texts when either bit is
 * set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * A label and value row of a shipment's tracking. Bit 0x1 is the detail, 0x2 a full rebind.
 */
public class LabelValueBinding extends SimpleBinding {
    
    // views
    public final LinearLayout root;
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    
    // dirty flags
    public long dirtyFlags = -1;
    /**
     * Read by executeBindings; a null value makes both texts null.
     */
    public com.lorvilia.mobikul.models.user.TotalItem mDetail;

    /** One line of a shipment's tracking, such as the carrier or the tracking number. */
    public void setDetail(com.lorvilia.mobikul.models.user.TotalItem value) {
        this.mDetail = value;
        synchronized (this) {
            // Unlike the setters in the sibling bindings, this one sends no property-change
            // notification.
            dirtyFlags |= 1;
        }
        requestRebind();
    }
    
    public LabelValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        
        // Here root is the constructor parameter, which shadows the field of the same name; the
        // tag lets DataBindingUtil find this binding from the view.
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
        
        // Both strings are read on every pass, but they reach the views only when 0x1 or 0x2 is
        // set.
        String label = mDetail == null ? null : mDetail.getLabel();
        String value = mDetail == null ? null : mDetail.getFormattedValue();
        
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
            dirtyFlags = 0x2L; // NO_FIELD_ID
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered.
        return false;
    }
}
