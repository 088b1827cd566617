/*
 * Binds a filter label row made of a linear layout, a text view and an image view; the text view
 * shows the string stored in imageUrl. setImageUrl sets bit 1 and invalidateAll sets bit 2 of
 * mDirtyFlags. executeBindings clears both bits under a lock and rewrites the label when either
 * one is set. The static VIEW_INDICES table lets mapBindings put the clear-filter image, which it
 * finds by view id, into slot 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cartpk.android1.R;

public class FilterLabelBinding extends ImageTextBinding {

    /**
     * Filled in the static block at class load, so it is ready before the first constructor passes
     * it to mapBindings.
     */
    public static final SparseIntArray VIEW_INDICES;
    public final @NonNull LinearLayout rootLayout;
    public final @NonNull TextView labelView;

    public long mDirtyFlags = -1L;

    public FilterLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the label and 2 the image view located through
        // VIEW_INDICES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }

    private FilterLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2 and requests a rebind only after all views are tagged and assigned.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        // Mask 3 covers a new value or a full invalidate; a null imageUrl sets the label text to
        // null.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, imageUrl);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    static {
        VIEW_INDICES = new SparseIntArray();
        // Maps the view id to binding slot 2, which matches the ImageView cast in the private
        // constructor.
        VIEW_INDICES.put(R.id.clear_filter_iv, 2);
    }
}
