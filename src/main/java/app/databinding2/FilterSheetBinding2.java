/*
 * Binds the filter bottom-sheet layout. The id table lets the mapper collect thirteen views, of
 * which the constructor passes twelve to CheckoutBinding3 and keeps the root LinearLayoutCompat.
 * The one binding step stretches that root to ViewUtils.screenHeight through
 * BindingAdapters.setLayoutHeight. That step runs only when bit 0x1 is set, which only
 * invalidateAll does, and the scheduled rebind then reaches executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;

import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;

public class FilterSheetBinding2 extends CheckoutBinding3 {

    /**
     * Index 0 has no entry in this table; the constructor reads that slot as the root layout whose
     * height is bound.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;
    public final LinearLayoutCompat rootLayout;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.constraint, 1);
        indexByViewId.put(R.id.tv_filter, 2);
        indexByViewId.put(R.id.ivBack, 3);
        indexByViewId.put(R.id.clear_all, 4);
        indexByViewId.put(R.id.nested_scroll_view, 5);
        indexByViewId.put(R.id.tv_sort, 6);
        indexByViewId.put(R.id.sort_rg, 7);
        indexByViewId.put(R.id.selected_filters_layout, 8);
        indexByViewId.put(R.id.filter_container, 9);
        indexByViewId.put(R.id.constraint_layout_btn, 10);
        indexByViewId.put(R.id.btn_reset, 11);
        indexByViewId.put(R.id.btn_apply, 12);
    }

    public FilterSheetBinding2(final DataBindingComponent e, final View view) {
        // 13 is the array length, covering the root at 0 and ids up to index 12.
        this(e, view, ViewDataBinding.mapBindings(e, view, 13, null, indexByViewId));
    }

    private FilterSheetBinding2(final DataBindingComponent e, final View view, final Object[] bindings) {
        super(e, view, 0, (AppCompatButton) bindings[12], (AppCompatButton) bindings[11], (TextView) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10], (LinearLayout) bindings[9], (AppCompatImageView) bindings[3], (NestedScrollView) bindings[5], (LinearLayout) bindings[8], (RadioGroup) bindings[7], (AppCompatTextView) bindings[2], (TextView) bindings[6]);
        // invalidateAll at the end of the constructor overwrites this with just bit 0x1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The screen height is read at bind time. A later change to ViewUtils.screenHeight reaches
        // the layout only after another invalidateAll, because no setter sets this bit.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            BindingAdapters.setLayoutHeight(this.rootLayout, ViewUtils.screenHeight);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, since 0x1 is the only bit this class
            // uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields exist, so field changes never request a rebind.
        return false;
    }
}
