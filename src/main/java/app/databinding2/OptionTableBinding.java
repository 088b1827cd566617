/*
 * Binds a layout whose root LinearLayoutCompat holds a TableLayout that is passed up to
 * TableBinding. The constructor maps two view slots, clears the root's binding tag, registers this
 * binding on the view and marks it dirty. Nothing is bound to variables, so executeBindings only
 * resets the dirty flag and field changes are ignored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;

public class OptionTableBinding extends TableBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, then the constructor's invalidateAll replaces it with 1, so hasPendingBindings
     * reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat optionsLayout;
    
    static {
        sViewsWithIds.put(R.id.option_table_layout, 1);
    }
    
    public OptionTableBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    
    private OptionTableBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TableLayout) bindings[1]);
        this.optionsLayout = (LinearLayoutCompat) bindings[0];
        this.optionsLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every final field is assigned.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = this.dirtyFlags != 0 ? true : false;
            return b;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
