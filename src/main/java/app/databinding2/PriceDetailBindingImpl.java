/*
 * Binds one price summary row: a title and a value text inside a row layout that is hidden when
 * the title is empty. setPriceDetails stores the item, marks dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the bits under a lock. Whenever the item changed or a full
 * refresh is pending, it writes the row's visibility and both texts together.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.catalog.PriceDetailsItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceDetailBindingImpl extends PriceDetailsBinding {

    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh; bits 0x4 and 0x8 only record
     * the empty check on the local copy.
     */
    public long mDirtyFlags = -1L;

    public PriceDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Slots 0 to 2 are filled from the layout's binding tags; each view's tag is cleared once the
     * view has been captured.
     */
    private PriceDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayoutCompat)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView)bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: both texts null and flag false, so the row
        // stays visible with empty texts.
        java.lang.String str = null;
        java.lang.String str2 = null;
        boolean flag = false;
        boolean flag2 = false;
        // priceDetails
        com.lorvilia.mobikul.models.catalog.PriceDetailsItem priceDetails = this.priceDetails;

        if ((dirtyFlags & 0x3L) != 0) {
            if (priceDetails != null) {
                // read priceDetails.title
                str = priceDetails.getTitle();
                // read priceDetails.value
                str2 = priceDetails.getValue();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // A null title leaves flag false, so only a non-null empty title hides the row.
                // Example: title "" gives flag true and GONE, title "Subtotal" gives VISIBLE, and
                // a null title also gives VISIBLE.
                if (str != null) {
                    // read str.isEmpty()
                    boolean flag3 = str.isEmpty();

                    if ((dirtyFlags & 0x3L) != 0) {
                        if (flag3) {
                            dirtyFlags |= 0x8;
                        } else {
                            dirtyFlags |= 0x4;
                        }
                    }
                    flag2 = flag3;
                }
            }
            // str.isEmpty()
            flag = flag2;
        }
        // Example: after invalidateAll alone the bits are 0x2, and 0x2 & 0x3 is nonzero, so
        // visibility and texts are still written even though no item was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // str.isEmpty() ? GONE : VISIBLE
            this.mboundView0.setVisibility((flag) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, str);
            TextViewBindingAdapter.setText(this.mboundView2, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPriceDetails(final PriceDetailsItem PriceDetails) {
        this.priceDetails = PriceDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
