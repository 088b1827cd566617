/*
 * Shows one billing or shipping address as a selectable card: the title comes from the address
 * value, and the border drawable and icon visibility come from its selected flag. A click hands
 * the address to the fragment in the handler and pops the activity's back stack. The address is
 * observed in slot 0, so a property change marks the selected (0x8) or value (0x10) bit.
 * setAddress marks 0x1, setAddressHandler 0x2 and invalidateAll 0x20. executeBindings clears the
 * bits and updates only the views whose masks they hit.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.BillingAddressFragment;
import app.ui.BillingAddressFragment2;
import app.ui.dialogs.FragmentHolder;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;

public class AddressItemBinding extends AddressBinding implements ClickListener.ClickHandler {
    
    // views
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    
    // listeners
    public final View.OnClickListener clickListener;
    
    // dirty flags
    public long dirtyFlags = -1;
    
    public AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Local field count 1 reserves slot 0 for the address that setAddress registers.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        // listeners
        this.clickListener = new ClickListener(this, 1);
        
        invalidateAll();
    }
    
    /**
     * Does nothing without a handler. With a handler, a null address fails in the Kotlin null
     * check. Otherwise the address goes to whichever of the two billing-address fragment types the
     * handler holds, and then the activity's back stack is popped. A null fragment or activity
     * fails with an exception.
     */
    @Override
    public final void onClick(int mCallback0, View view) {
        FragmentHolder addressHandler = this.addressHandler;
        BillingShippingAddress billingShippingAddress = this.address;
        boolean hasAddressHandler = false;
        
        if (addressHandler != null)
            hasAddressHandler = true;
        
        if (hasAddressHandler) {
            if (billingShippingAddress == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "billingShippingAddress");
                throw null;
            }
            
            Fragment mFragmentContext = addressHandler.fragment;
            if (mFragmentContext instanceof BillingAddressFragment)
                ((BillingAddressFragment) mFragmentContext).onAddressSelected(billingShippingAddress);
            else if (mFragmentContext instanceof BillingAddressFragment2)
                ((BillingAddressFragment2) mFragmentContext).onAddressSelected(billingShippingAddress);
            
            // The back stack is popped even when the fragment is neither type, as long as it and
            // its activity are non-null.
            Fragment mFragmentContext2 = addressHandler.fragment;
            if (mFragmentContext2 == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            
            FragmentActivity activity = mFragmentContext2.getActivity();
            if (activity == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "mFragmentContext!!.activity!!");
            activity.getSupportFragmentManager().popBackStack();
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        BillingShippingAddress billingShippingAddress = this.address;
        
        String billingAddress = null;
        Drawable containerBackground = null;
        boolean isAddressSelected = false;
        int iconVisibility = 0;
        
        // 0x39 is the address (0x1), selected (0x8), value (0x10) and full (0x20) bits together,
        // so it gates both groups of derived values.
        if ((dirtyFlags & 0x39L) != 0L) {
            // 0x29 is address, selected and full, the bits that drive the selection styling. A
            // null address counts as unselected. For example, a selected address gets the
            // black-border drawable and a visible icon.
            if ((dirtyFlags & 0x29L) != 0L) {
                if (billingShippingAddress != null)
                    isAddressSelected = billingShippingAddress.isSelected();
                
                if ((dirtyFlags & 0x29L) != 0L) {
                    if (isAddressSelected)
                        dirtyFlags |= 0x80L | 0x200L;
                    else
                        dirtyFlags |= 0x40L | 0x100L;
                }
                
                // view model values
                containerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        container.getContext(),
                        isAddressSelected ? R.drawable.shape_rect_white_bg_black_border_1_dp : R.drawable.shape_rectangular_white_bg_gray_border_1dp
                );
                // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift
                // when the selection changes.
                iconVisibility = isAddressSelected ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x31 is address, value and full; a selection change alone (0x8) leaves the title
            // untouched.
            if ((dirtyFlags & 0x31L) != 0L) {
                if (billingShippingAddress != null)
                    billingAddress = billingShippingAddress.getValue();
            }
        }
        
        if ((dirtyFlags & 0x29L) != 0L) {
            this.container.setBackground(containerBackground);
            this.iconView.setVisibility(iconVisibility);
        }
        // The listener field is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L)
            this.container.setOnClickListener(this.clickListener);
        if ((dirtyFlags & 0x31L) != 0L)
            BindingAdapters.bindText(titleText, billingAddress);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L; // CLICK_LISTENER
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the address registered in setAddress; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((BillingShippingAddress) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeAddress(BillingShippingAddress object, int fieldId) {
        // Id 0 means the whole object changed and marks the same bit as setAddress. Ids 38 and 53
        // each mark a narrower bit that refreshes only its own views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L; // ADDRESS
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                dirtyFlags |= 0x8L; // SELECTED
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                dirtyFlags |= 0x10L; // VALUE
            }
            return true;
        }
        
        return false;
    }
    
    @Override
    public void setAddress(BillingShippingAddress address) {
        // Moves the slot-0 observation to the new address, so the previous one no longer reaches
        // onFieldChange.
        updateRegistration(0, address);
        
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 0x1L; // ADDRESS
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    /**
     * onClick reads this field at click time, so a new handler takes effect on the next click
     * without any view update.
     */
    @Override
    public void setAddressHandler(FragmentHolder addressHandler) {
        
        this.addressHandler = addressHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L; // ADDRESS_HANDLER
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
