/*
 * Binds the quantity-edit card. The input layout, the quantity field and the cancel and save texts
 * are found by resource id and passed to the superclass, and the card root is kept here. With no
 * variables and no observed fields, a rebind only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class QuantityEditBinding extends TextInputBinding {

    // IDs
        public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
                // Slots 1 to 4 come from these ids. Slot 0 is the card root, found by its tag.
                VIEW_IDS.put(R.id.qty_til, 1);
                VIEW_IDS.put(R.id.qty, 2);
                VIEW_IDS.put(R.id.cancel_btn, 3);
                VIEW_IDS.put(R.id.save_btn, 4);
            }    

    // Views
    public final MaterialCardView cardView;

    // Etc.
    public long dirtyFlags;

        // METHODS
        public QuantityEditBinding(DataBindingComponent _bindingComponent, View _root) {
            this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
        }

        // Takes the views mapped once by the public constructor
        private QuantityEditBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The argument order differs from the slot order: slot 3 (cancel), slot 2 (quantity
        // field), slot 1 (input layout), slot 4 (save).
        super(_bindingComponent, _root, 0, (AppCompatTextView) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (AppCompatTextView) bindings[4]);
                this.dirtyFlags = -1L;
                this.cardView = (MaterialCardView) bindings[0];
                        this.cardView.setTag(null);
                        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
                    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
            // Sets a single pending bit. The pass that follows clears it, so hasPendingBindings
            // goes from true to false.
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
        // Every field change is declined, since no local field is registered.
        return false;
        }
    
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
    }
