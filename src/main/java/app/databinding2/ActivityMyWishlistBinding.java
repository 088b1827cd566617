/*
 * Binds the wish-list screen's values to its views in two steps. Each setter stores its value,
 * sets its bit in dirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears all bits at once and updates the views they touch. Only showEmpty reaches a
 * view; the wish list and view model are only stored in the base class's fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.dialogs.DialogHost;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.WishListResponseModel;

/**
 * Binds the wish-list screen. Bit 1 is showEmpty, 2 the wish list, 4 the view model and 8 a full
 * rebind; the overlay in emptyView shows while showEmpty holds.
 */
public class ActivityMyWishlistBinding extends WishListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    static {
        // The list has an id but no binding tag, so this map places it in slot 5.
        sViewsWithIds.put(R.id.wish_list_rv, 5);
    }

    public ActivityMyWishlistBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root (tag layout/activity_my_wishlist_0) in 0, then 1 the divider, 2 the
        // items layout, 3 the empty view, 4 the dialog content, 5 the wish list. Views tagged
        // binding_N take slot N, wish_list_rv slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyWishlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayoutCompat) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // The tag lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model is registered for observation (0 is passed as the field count to super), so no
        // field change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 9 is bit 1 (showEmpty) or bit 8 (full rebind). For example, setShowEmpty(true) sets
        // bit 1, 1 & 9 is nonzero, and the overlay turns visible; a null showEmpty unboxes to
        // false and hides it.
        if ((dirtyFlags & 9L) != 0L) {
            // 0 is View.VISIBLE and 8 View.GONE.
            this.emptyView.setVisibility(ViewDataBinding.safeUnbox(this.mShowEmpty) ? 0 : 8);
        }
    }

    @Override
    public void setShowEmpty(Boolean value) {
        this.mShowEmpty = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setWishList(WishListResponseModel value) {
        this.mWishList = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DialogHost value) {
        this.mViewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
