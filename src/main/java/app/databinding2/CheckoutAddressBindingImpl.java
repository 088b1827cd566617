/*
 * Concrete binding for the checkout list layout. The constructor maps the inflated views into a
 * two-slot array, stores the root layout and the list, and tags the root so the binding can be
 * found from it. With no variables to bind, the dirty flag only records that a pass is pending,
 * and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;

public class CheckoutAddressBindingImpl extends CheckoutAddressBinding {

    /**
     * Maps the list's view id to slot 1 of the bindings array; slot 0 holds the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checkout_address_rv, 1);
    }

    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    // set the dirty flag so it will rebind dependent
    // things as well
    {
        mDirtyFlags = -1;
    }

    public CheckoutAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private CheckoutAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (RecyclerView) bindings[1]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout placed on the view.
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the all-bits value from the initializer with 0x1 and requests a rebind, so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags, and afterwards
            // hasPendingBindings returns false.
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
