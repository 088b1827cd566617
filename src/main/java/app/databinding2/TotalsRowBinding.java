/*
 * Binds one row of a totals table: a label text and a formatted value text taken from a TotalItem.
 * setTotalItem sets bit 1 and invalidateAll sets bit 2 of mDirtyFlags. executeBindings reads and
 * clears them under a lock and rewrites both texts when either bit is set. The constructor calls
 * the parent first and maps its three views afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.user.TotalItem;

public class TotalsRowBinding extends TotalItemBinding {

    public long mDirtyFlags = -1L;
    public final @NonNull TableLayout totalsTable;
    public final @NonNull AppCompatTextView labelView;
    public final @NonNull AppCompatTextView valueView;

    public TotalsRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A localFieldCount of 0 means nothing is observed, so onFieldChange returns false and
        // only the setter and invalidateAll trigger updates.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, null);
        this.totalsTable = (TableLayout) bindings[0];
        this.totalsTable.setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all three views are assigned, because the rebind it requests writes to
        // labelView and valueView.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TotalItem totalItem = this.totalItem;
        String webURLIsEmpty = null;
        String hiddenHasPasswordFalse = null;


        if ((dirtyFlags & 3L) != 0) {


            // The label goes into webURLIsEmpty and the formatted value into
            // hiddenHasPasswordFalse; with a null item both stay null and both texts are cleared.
            if (totalItem != null) {


                webURLIsEmpty = totalItem.getLabel();

                hiddenHasPasswordFalse = totalItem.getFormattedValue();
            }


        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, webURLIsEmpty);
            TextViewBindingAdapter.setText(this.valueView, hiddenHasPasswordFalse);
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
    public void setTotalItem(@Nullable TotalItem totalItem) {
        this.totalItem = totalItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
