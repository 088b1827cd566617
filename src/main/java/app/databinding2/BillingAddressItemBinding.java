/*
 * Binds a billing or shipping address row: a text view, a check image and the row's background.
 * The address is observed as local field 0, so its property notifications reach onFieldChange,
 * which turns field ids 0, 38 and 53 into the dirty bits 0x1, 0x8 and 0x10; invalidateAll sets
 * 0x20. executeBindings clears those bits under the lock and updates only the views whose mask
 * they hit.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;

public class BillingAddressItemBinding extends ContainerBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.view.View.OnClickListener mCallback22;

    public BillingAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BillingAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field: the address that onFieldChange casts.
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.addressText.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback22 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable rootLayoutBackground;
        int modelIsSelectedViewInvisibleViewVISIBLE;

        // 0x39 is the union of all four bits; when none of them is set, the locals fall back to
        // null and 0 and nothing below applies.
        if ((dirtyFlags & 0x39L) != 0) {
            long selectedFlags = dirtyFlags & 0x29L;
            // Any of 0x1, 0x8 or 0x20 picks the gray-bordered background and hides the image; no
            // address value is read for this choice.
            if (selectedFlags != 0) {
                if (selectedFlags != 0) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
                rootLayoutBackground = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_rectangular_white_bg_gray_border_1dp);
                modelIsSelectedViewInvisibleViewVISIBLE = android.view.View.INVISIBLE;
            } else {
                rootLayoutBackground = null;
                modelIsSelectedViewInvisibleViewVISIBLE = 0;
            }
            long addressFlags = dirtyFlags & 0x31L;
            int addressState = addressFlags < 0L ? -1 : addressFlags == 0L ? 0 : 1;
        } else {
            rootLayoutBackground = null;
            modelIsSelectedViewInvisibleViewVISIBLE = 0;
        }
        // Example: a notification with field id 53 sets only 0x10, so the block above yields null
        // and 0, but this mask misses and the background and image keep their state.
        if ((dirtyFlags & 0x29L) != 0) {
            this.rootLayout.setBackground(rootLayoutBackground);
            this.imageView.setVisibility(modelIsSelectedViewInvisibleViewVISIBLE);
        }
        // The click listener is attached only on a full refresh, since 0x20 comes only from
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(mCallback22);
        }
        // This runs for field ids 0 and 53 or a full refresh, but not for id 38.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindText(this.addressText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is registered; any other index reports no change.
        if (localFieldId != 0) {
            return false;
        }
        BillingShippingAddress address = (BillingShippingAddress) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
        }
        else {
            // Ids other than 0, 38 and 53 return false, so no rebind is scheduled for them.
            if (fieldId != 53) {
                return changed;
            }
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
    }
}
