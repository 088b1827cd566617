/*
 * Binds the dashboard's address tab, using both tagged slots and views looked up by id. The two
 * address texts and both edit icons come from findViewById; the button, the empty message and the
 * progress bar come from slots. Click listeners set once in the constructor read the presenter and
 * the address book at click time, so later setters take effect without resetting them.
 * executeBindings drives the progress bar and the address texts from the address book, and the
 * empty message from showEmpty.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.dialogs.AddressNavigator;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.AddressBookResponseModel;

/**
 * Binds the dashboard's address tab. Bit 1 is the address book, 2 showEmpty, 4 the presenter and
 * 8 a full rebind; the address book fills the billing and shipping address texts, showEmpty shows
 * the empty message; the button opens the address book and the edit icons the address's form.
 */
public class FragmentDashboardAddressesBinding extends AddressBookBinding3 {
    public long dirtyFlags = -1L;
    private final TextView billingText;
    private final TextView shippingText;
    private final View emptyView;
    private final View progressBar;

    public FragmentDashboardAddressesBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root (tag layout/fragment_dashboard_addresses_0) in 0; the views tagged
        // binding_1, 2 (the empty message), 8 (the address book button) and 9 take their slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private FragmentDashboardAddressesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tells the base class that no model is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // These views carry ids rather than binding tags, so they are looked up here instead of
        // taken from the mapBindings slots.
        billingText = root.findViewById(R.id.tv_billing_address_data);
        shippingText = root.findViewById(R.id.tv_shipping_address_data);
        emptyView = (View) bindings[2];
        progressBar = (View) bindings[9];
        ((View) bindings[8]).setOnClickListener(view -> {
            // A tap does nothing until setPresenter has run.
            if (mPresenter != null) {
                mPresenter.openAddressBook();
            }
        });
        root.findViewById(R.id.img_edit_billing_address).setOnClickListener(view -> {
            // Both checks are needed: until the address book arrives, a tap on either edit icon is
            // ignored.
            if (mPresenter != null && mAddressBook != null) {
                mPresenter.editAddress(mAddressBook, mAddressBook.getBillingAddress().getId());
            }
        });
        root.findViewById(R.id.img_edit_address).setOnClickListener(view -> {
            if (mPresenter != null && mAddressBook != null) {
                mPresenter.editAddress(mAddressBook, mAddressBook.getShippingAddress().getId());
            }
        });
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 9 is bit 1 (address book) or bit 8 (full rebind).
        if ((dirtyFlags & 9L) != 0L) {
            // the progress bar turns until the address book came
            progressBar.setVisibility(mAddressBook == null ? View.VISIBLE : View.GONE);
        }
        // The texts change only for a non-null book. setAddressBook(null) sets bit 1 and shows the
        // progress bar, but the last addresses stay on screen.
        if ((dirtyFlags & 9L) != 0L && mAddressBook != null) {
            billingText.setText(mAddressBook.getBillingAddress().getValue());
            shippingText.setText(mAddressBook.getShippingAddress().getValue());
        }
        // Mask 10 is bit 2 (showEmpty) or bit 8. A null showEmpty unboxes to false and hides the
        // message.
        if ((dirtyFlags & 10L) != 0L) {
            emptyView.setVisibility(ViewDataBinding.safeUnbox(mShowEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setAddressBook(AddressBookResponseModel value) {
        this.mAddressBook = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean value) {
        this.mShowEmpty = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPresenter(AddressNavigator value) {
        // Bit 4 is in none of executeBindings' masks, and the listeners read mPresenter directly,
        // so this rebind changes nothing on screen.
        this.mPresenter = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
