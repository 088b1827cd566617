/*
 * Binds an account menu layout with no binding expressions, so it only gives typed access to its
 * views. The constructor uses mapBindings to fill a 20-slot array, hands the slots to the parent
 * binding, tags the root and marks everything dirty. executeBindings only clears the dirty word,
 * and hasPendingBindings reports whether any bit is still set. onFieldChange sets bit 0x1 when an
 * observed cart-details model reports field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;

public class AccountMenuBinding extends CardSummaryBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the card
     * view, so these ids run from 1 to 19.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.view, 1);
        sViewIds.put(R.id.ll_orders, 2);
        sViewIds.put(R.id.img_orders, 3);
        sViewIds.put(R.id.tv_orders, 4);
        sViewIds.put(R.id.ll_account, 5);
        sViewIds.put(R.id.img_account, 6);
        sViewIds.put(R.id.tv_account, 7);
        sViewIds.put(R.id.ll_settings, 8);
        sViewIds.put(R.id.img_settings, 9);
        sViewIds.put(R.id.tv_settings, 10);
        sViewIds.put(R.id.ll_address_book, 11);
        sViewIds.put(R.id.img_address, 12);
        sViewIds.put(R.id.tv_address_book, 13);
        sViewIds.put(R.id.ll_contact, 14);
        sViewIds.put(R.id.img_contact, 15);
        sViewIds.put(R.id.tv_contact, 16);
        sViewIds.put(R.id.ll_logout, 17);
        sViewIds.put(R.id.img_logout, 18);
        sViewIds.put(R.id.tv_logout, 19);
    }

    public AccountMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the array length, covering slots 0 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewIds));
    }

    private AccountMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding may register, which is why
        // onFieldChange accepts only localFieldId 0.
        super(bindingComponent, root, 1
                , (CardView) bindings[0], (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[9], (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[11], (LinearLayoutCompat) bindings[14]
                , (LinearLayoutCompat) bindings[17], (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[8], (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10], (View) bindings[1]);
        cardView.setTag(null);
        // Stores this binding on the root view so data binding can find it from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here is bound to data, so a rebind only clears the pending bits.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 3 alone; requestRebind then schedules
            // executeBindings, which clears it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        CartDetailsResponseModel cartDetails = (CartDetailsResponseModel) object;
        // Only field 0 sets bit 0x1 and returns true; any other fieldId leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
