/*
 * Shows an order item's name and ordered quantity as two lines of text inside a
 * LinearLayoutCompat. setItem stores the item, sets bit 1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings clears the flags and rewrites both texts whenever either bit is
 * set. With no item, both texts are cleared.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoLineTextBinding extends PlaceholderBinding3 {

    // views
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayoutCompat container;
    // General
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public TwoLineTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the container, 1 the title and 2 the subtitle, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // the views are mapped once and handed to the fields below
    private TwoLineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the superclass and no observable fields are declared, so
        // onFieldChange here always returns false.
        super(bindingComponent, root, 0
                );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        // The root is tagged with this binding so the data binding library can find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public com.lorvilia.mobikul.models.user.OrderItem mItem;
    /** The shipped line: its name and quantity. */
    public void setItem(com.lorvilia.mobikul.models.user.OrderItem value) {
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, 0x2 passes the 0x3 mask, so the first pass writes both
                // texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError"})
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError"})
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setItem call made during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mItem == null ? null : mItem.getName());
            // The quantity shown is getQty().getOrdered(), formatted through the qty_x string
            // resource.
            TextViewBindingAdapter.setText(this.subtitleText, mItem == null ? null : this.subtitleText.getResources().getString(com.cartpk.android1.R.string.qty_x, mItem.getQty().getOrdered()));
        }
    }
}
