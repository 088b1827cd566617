/*
 * Declares the abstract binding for an address-book layout. It holds a recycler list, edit and
 * delete icons for the billing and shipping addresses, an actions row, an add-new-address text,
 * text views for street, state, zip and country, and the two address headings. A concrete subclass
 * passes the inflated views to the constructor, which copies each one that has a matching final
 * field. The subclass then supplies the three abstract setters, which take the address-book model,
 * the action handler and the defaultFlag value; each may be null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.AddressActionHandler;

import com.lorvilia.mobikul.models.user.AddressBookResponseModel;

public abstract class AddressBookBinding extends ViewDataBinding {

    public @Nullable Boolean defaultFlag;
    public @Nullable AddressBookResponseModel addressBook;
    public @Nullable AddressActionHandler handler;
    public final @NonNull RecyclerView recyclerView;
    public final @NonNull AppCompatImageView deleteBillingAddressBtn;
    public final @NonNull AppCompatImageView deleteShippingAddressBtn;
    public final @NonNull AppCompatImageView editBillingAddressBtn;
    public final @NonNull AppCompatImageView editShippingAddressBtn;
    public final @NonNull LinearLayoutCompat actionsLayout;
    public final @NonNull AppCompatTextView addNewAddressTv;
    public final @NonNull AppCompatTextView streetText;
    public final @NonNull AppCompatTextView shippingAddressTv;
    public final @NonNull AppCompatTextView stateText;
    public final @NonNull AppCompatTextView zipText;
    public final @NonNull AppCompatTextView countryText;
    public final @NonNull AppCompatTextView billingAddressTv;

    public AddressBookBinding(@Nullable Object bindingComponent, @NonNull View root,
                              int localFieldCount, @NonNull RecyclerView recyclerView,
                              @NonNull AppCompatImageView addressIcon,
                              @NonNull AppCompatImageView deleteBillingAddressBtn, @NonNull AppCompatImageView deleteShippingAddressBtn,
                              @NonNull AppCompatImageView editBillingAddressBtn, @NonNull AppCompatImageView editShippingAddressBtn,
                              @NonNull LinearLayoutCompat actionsLayout, @NonNull AppCompatTextView addNewAddressTv,
                              @NonNull AppCompatTextView streetText, @NonNull AppCompatTextView shippingAddressTv,
                              @NonNull AppCompatTextView stateText, @NonNull AppCompatTextView zipText,
                              @NonNull AppCompatTextView countryText, @NonNull AppCompatTextView billingAddressTv) {
        // The super call has to come first: it hands the binding component, root and number of
        // observed local fields to ViewDataBinding before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        // Views arrive in constructor order, so a subclass that passes them in a different order
        // would leave the fields pointing at the wrong widgets.
        this.recyclerView = recyclerView;
        this.deleteBillingAddressBtn = deleteBillingAddressBtn;
        this.deleteShippingAddressBtn = deleteShippingAddressBtn;
        this.editBillingAddressBtn = editBillingAddressBtn;
        this.editShippingAddressBtn = editShippingAddressBtn;
        this.actionsLayout = actionsLayout;
        this.addNewAddressTv = addNewAddressTv;
        this.streetText = streetText;
        this.shippingAddressTv = shippingAddressTv;
        this.stateText = stateText;
        this.zipText = zipText;
        this.countryText = countryText;
        this.billingAddressTv = billingAddressTv;
    }

    /**
     * Each setter is marked nullable, so an implementation has to handle a missing model, handler
     * or flag without failing.
     */
    public abstract void setAddressBook(@Nullable AddressBookResponseModel addressBook);

    public abstract void setHandler(@Nullable AddressActionHandler handler);

    public abstract void setLoading(@Nullable Boolean defaultFlag);
}
