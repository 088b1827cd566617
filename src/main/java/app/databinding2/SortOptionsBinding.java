/*
 * Binds a sort dialog layout. The radio group is found by its resource id and given to the
 * superclass, and the root layout is kept here. There are no variables, so each rebind only clears
 * the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;

public class SortOptionsBinding extends RadioGroupBinding {

    // IDs
        public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
                // Slot 1 is the radio group. Slot 0, the root, is found through its tag, which
                // gives the two slots passed to mapBindings.
                VIEW_IDS.put(R.id.sort_rg, 1);
            }    

    // Views
    public final LinearLayoutCompat rootLayout;

    // Etc.
    public long dirtyFlags;

        // METHODS
        public SortOptionsBinding(DataBindingComponent _bindingComponent, View _root) {
            this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, VIEW_IDS));
        }

        // Takes the views mapped once by the public constructor
        private SortOptionsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (RadioGroup) bindings[1]);
                this.dirtyFlags = -1L;
                this.rootLayout = (LinearLayoutCompat) bindings[0];
                        this.rootLayout.setTag(null);
                        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
                    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a pending pass. With nothing to bind, executeBindings resets it to zero,
            // and hasPendingBindings then returns false.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

        @Override
        public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
                            }
    
        @Override
        public boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // No local fields are observed, so every change notification is declined.
        return false;
        }
    
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
    }
