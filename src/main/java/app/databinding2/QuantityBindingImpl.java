/*
 * Concrete binding for a row with two text views mapped from the add and remove ids. It passes
 * them to the DualTextBinding constructor and binds no variables, so a binding pass only clears
 * the dirty flag. The root layout is kept in rootLayout, and the root view is tagged so the
 * binding can be retrieved from it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cartpk.android1.R;

public class QuantityBindingImpl extends DualTextBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    // set the dirty flag so it will rebind dependent
    // things as well
    {
        mDirtyFlags = -1;
    }

    public QuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, and 1 and 2 are the add and remove views resolved
        // through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private QuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (add) is passed first and slot 2 (remove) second, and DualTextBinding receives
        // them in that order.
        super(bindingComponent, root, 0

                , (TextView) bindings[1]
                , (TextView) bindings[2]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the flag to 0x1, so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.add, 1);
        viewIdMap.put(R.id.remove, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on data, so the pass just marks everything clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
