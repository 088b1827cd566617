/*
 * Declares the binding contract for an address view: a subclass receives a billing or shipping
 * address model and a FragmentHolder handler through the two abstract setters and keeps them in
 * the public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.FragmentHolder;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;

public abstract class AddressBinding extends ViewDataBinding {

    public com.lorvilia.mobikul.models.checkout.BillingShippingAddress address;
    public app.ui.dialogs.FragmentHolder addressHandler;

    public AddressBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAddress(BillingShippingAddress Address);

    public abstract void setAddressHandler(FragmentHolder AddressHandler);

}
