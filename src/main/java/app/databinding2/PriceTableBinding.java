/*
 * Binds one order line's name, ordered quantity, price and subtotal, and sets the visibility of a
 * table. setItem stores the item, sets bit 1 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings acts when either bit is set (mask 3).
 */
package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceTableBinding extends TableBinding {

    public long mDirtyFlags;
    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;

    public PriceTableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // The views are mapped once and handed on here.
    private PriceTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the table handed to the superclass. No fields are observed.
        super(bindingComponent, root, 0, (TableLayout) bindings[2]);
        mDirtyFlags = -1;
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        table.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Read on each pass. setItem sends no property notification.
     */
    public com.lorvilia.mobikul.models.user.OrderItem mItem;
    /** The refunded line: its name, quantity, price and row total. */
    public void setItem(com.lorvilia.mobikul.models.user.OrderItem value) {
        // Only a rebind is requested, and the texts update on the next binding pass.
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataDirty = flags & 3;
        // Trace: whenever mask 3 matches, isShowDiscountTable becomes 1, so hideTable keeps 1 and
        // the table gets 8 (GONE). Bit 4 (showCompare) is consulted only when isShowDiscountTable
        // is 0, and that happens only when mask 3 misses, which skips the block.
        int hideTable = 1;
        int tableVisibility = 0;
        int isShowDiscountTable;
        if (dataDirty != 0) {
            if (dataDirty != 0) {
                flags |= 8;
            }
            isShowDiscountTable = 1;
        } else {
            isShowDiscountTable = 0;
        }
        int showCompare = (flags & 4) != 0 ? 1 : 0;
        long tableDirty = flags & 3;
        if (tableDirty != 0) {
            if (isShowDiscountTable == 0) {
                hideTable = showCompare;
            }
            if (tableDirty != 0) {
                flags |= hideTable != 0 ? 32 : 16;
            }
            if (hideTable != 0) {
                tableVisibility = 8;
            }
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(mboundView1, mItem == null ? null : mItem.getName());
            // qty_x is formatted with the ordered quantity taken from the item's qty object.
            TextViewBindingAdapter.setText(mboundView3, mItem == null ? null : mboundView3.getResources().getString(com.cartpk.android1.R.string.qty_x, mItem.getQty().getOrdered()));
            TextViewBindingAdapter.setText(mboundView4, mItem == null ? null : mItem.getPrice());
            TextViewBindingAdapter.setText(mboundView5, mItem == null ? null : mItem.getSubtotal());
            // Shares the mask 3 check with the texts, so each item change also reapplies the table
            // visibility.
            table.setVisibility(tableVisibility);
        }
    }

}
