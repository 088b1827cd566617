/*
 * Binds the card-details payment layout. A static id table lets the data-binding mapper collect
 * fifteen views into an array. The constructor hands most of those views to the PaymentCardBinding
 * superclass and keeps a second progress bar for itself. That progress bar's visibility is the
 * only binding work; it runs when invalidateAll marks the object dirty and the scheduled rebind
 * reaches executeBindings. After construction, the methods that read or change the dirty flags
 * lock the object's monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.stripe.android.view.CardMultilineWidget;

public class CardDetailsBinding extends PaymentCardBinding {

    /**
     * Maps each layout view id to its slot in the array passed to the private constructor. Slots 0
     * and 1 have no entry here; the constructor reads slot 0 as the root layout and slot 1 as its
     * own progress bar.
     */
    public static final SparseIntArray indexByViewId;
    /**
     * Bit 0x2 is the only bit this class sets itself, through invalidateAll. Zero means nothing is
     * waiting to be bound.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.ll_main, 2);
        indexByViewId.put(R.id.progress_bar, 3);
        indexByViewId.put(R.id.tv_heading_address, 4);
        indexByViewId.put(R.id.img_cross_icon, 5);
        indexByViewId.put(R.id.tv_billing_address, 6);
        indexByViewId.put(R.id.cb_shipping_address, 7);
        indexByViewId.put(R.id.tv_debit_credit_heading, 8);
        indexByViewId.put(R.id.et_card_number, 9);
        indexByViewId.put(R.id.et_expiry_date, 10);
        indexByViewId.put(R.id.et_cvc, 11);
        indexByViewId.put(R.id.multi_line_input_widget, 12);
        indexByViewId.put(R.id.cb_save_card_details, 13);
        indexByViewId.put(R.id.submit, 14);
    }

    public CardDetailsBinding(final DataBindingComponent e, final View view) {
        // 15 is the array length, one more than the highest index in indexByViewId (14).
        this(e, view, ViewDataBinding.mapBindings(e, view, 15, null, indexByViewId));
    }

    private CardDetailsBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        super(e, view, 0, (CheckBox) bindings[13], (CheckBox) bindings[7], (CoordinatorLayout) bindings[0], (AppCompatEditText) bindings[9], (EditText) bindings[11], (AppCompatEditText) bindings[10], (AppCompatImageView) bindings[5], (LinearLayout) bindings[2], (CardMultilineWidget) bindings[12], (ProgressBar) bindings[3], (Button) bindings[14], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        // This -1 does not last: invalidateAll at the end of the constructor replaces it with 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Registers this object on the root view under the data-binding tag key, so the binding
        // can be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means bits set while the views are
            // being updated are kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final long visibilityFlags = dirtyFlags & 0x3L;
        int visibility = 0;
        if (visibilityFlags != 0L) {
            // No variable feeds this value, so safeUnbox turns the null Boolean into false and
            // visibility ends as 8 (View.GONE). For example, after invalidateAll the flags are 2,
            // 2 & 0x3 is non-zero, and the bar is hidden.
            final boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if (visibilityFlags != 0L) {
                dirtyFlags |= visible ? 0x8L : 0x4L;
            }
            if (!visible) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.progressBar.setVisibility(visibility);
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
            this.dirtyFlags = 2L;
        }
        // requestRebind schedules the pass that calls executeBindings rather than updating the
        // views in this call.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so there is no field change to act on and this
        // always answers false.
        return false;
    }
}
