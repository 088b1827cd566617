/*
 * Binds one AdditionalInformationData entry to a table row's label and value text views. The
 * constructor maps three views from the root, registers itself on the root and ends with
 * invalidateAll, so the first binding pass fills both texts. setInfo and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, and writes the texts only when bit 0x1 or 0x2 is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.AdditionalInformationData;

public class AdditionalInfoRowBinding extends AdditionalInfoBinding {
    
    // views
    public final TableRow row;
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    
    // dirty flags
    public long dirtyFlags = -1;
    
    public AdditionalInfoRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the row, 1 the label and 2 the value, matching the casts below; no included
        // layouts or id-only views are passed.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        
        this.row = (TableRow) bindings[0];
        // mapBindings finds the views through their tags; clearing the tags afterwards frees them
        // for other use.
        this.row.setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside one lock means a setter running during this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        AdditionalInformationData info = this.info;
        
        String infoLabel = null;
        String infoValue = null;
        
        // Mask 0x3 is the info bit plus the full-rebind bit; with a null info both texts are
        // written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                infoLabel = info.getLabel();
                infoValue = info.getValue();
            }
        }
        
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, infoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, infoValue);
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
    public void setInfo(AdditionalInformationData info) {
        
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 0x1L; // INFO
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }
}
