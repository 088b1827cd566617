/*
 * Binds one order item to four text views and shows or hides a table. setItem stores the item and
 * marks bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings writes
 * the item's name, ordered quantity, price and subtotal and then sets the table's visibility. A
 * null item empties all four texts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderTotalsBinding extends TableBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are found by id. mapBindings fills its six slots from layout tags only, and
        // slot 2 is the table handed to the superclass.
        sViewsWithIds = null;
    }

    // views
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView subtotalTitle;
    public final AppCompatTextView totalText;
    public final AppCompatTextView totalTitle;

    public long dirtyFlags = -1;
    public com.lorvilia.mobikul.models.user.OrderItem mItem;

    /** The invoiced line: its name, quantity, price and row total. */
    public void setItem(com.lorvilia.mobikul.models.user.OrderItem value) {
        this.mItem = value;
        synchronized (this) {
            // Bit 0x1 is inside the 0x3 mask used by every step of executeBindings, so a new item
            // redraws all four texts and the table.
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public OrderTotalsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderTotalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TableLayout) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.subtotalText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.subtotalText.setTag(null);
        this.subtotalTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtotalTitle.setTag(null);
        this.totalText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.totalText.setTag(null);
        this.totalTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.totalTitle.setTag(null);
        this.table.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass runs with 0x2, so it writes the texts and the table visibility even when
        // no item has been set. With mItem null, the table is set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps bits set by setItem during this pass for the next one.
            this.dirtyFlags = 0;
        }
        // the table is hidden only when no item is bound
        boolean tableHidden = mItem == null;
        int tableVisibility = android.view.View.VISIBLE;
        boolean bindingsChanged;
        // Whenever this block runs, bindingsChanged is true. The test below it never replaces
        // tableHidden, so tableHidden keeps its initial value.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x8L;
            }
            bindingsChanged = true;
        } else {
            bindingsChanged = false;
        }
        boolean dirtyFlag4Set = (dirtyFlags & 0x4L) != 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!bindingsChanged) {
                tableHidden = dirtyFlag4Set;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tableHidden) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: setItem(null) gives flags 0x1 and tableHidden true, so tableVisibility
            // becomes GONE. A non-null item leaves it VISIBLE.
            if (tableHidden) {
                tableVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text views get values by position, not by field name: subtotalText gets the name,
            // subtotalTitle the ordered quantity, totalText the price and totalTitle the subtotal.
            TextViewBindingAdapter.setText(this.subtotalText, mItem == null ? null : mItem.getName());
            // The quantity string is read only for a non-null item, with the ordered count passed
            // as the argument of the qty_x resource.
            TextViewBindingAdapter.setText(this.subtotalTitle, mItem == null ? null : this.subtotalTitle.getResources().getString(com.cartpk.android1.R.string.qty_x, mItem.getQty().getOrdered()));
            TextViewBindingAdapter.setText(this.totalText, mItem == null ? null : mItem.getPrice());
            TextViewBindingAdapter.setText(this.totalTitle, mItem == null ? null : mItem.getSubtotal());
            // Each bind sets the table to GONE when no item is bound, using the same
            // mask as the text updates.
            this.table.setVisibility(tableVisibility);
        }
    }
}
