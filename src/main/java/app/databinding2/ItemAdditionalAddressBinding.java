package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.dialogs.AddressActionHandler;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.AddressData;

/**
 * Binds one additional address row: its text, and its edit and delete icons to the presenter, as
 * the address book does for the default addresses. Bit 1 is the address, 2 the presenter and 4 a
 * full rebind.
 */
public class ItemAdditionalAddressBinding extends AddressItemBinding2 implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final View.OnClickListener editCallback = new ClickListener(this, 1);
    public final View.OnClickListener deleteCallback = new ClickListener(this, 2);

    static {
        sViewsWithIds.put(R.id.img_edit_address, 1);
        sViewsWithIds.put(R.id.img_del_address, 2);
        sViewsWithIds.put(R.id.tv_other_address_value, 3);
    }

    public ItemAdditionalAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root (tag layout/item_additional_address_0) in 0, then 1 the edit icon, 2
        // the delete icon, 3 the address text. Views tagged binding_N take slot N,
        // img_edit_address slot 1, img_del_address slot 2, tv_other_address_value slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAdditionalAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        final AddressData address = this.mAddress;
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.bindText(this.addressText, address == null ? null : address.getValue());
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.editIcon.setOnClickListener(this.editCallback);
            this.deleteIcon.setOnClickListener(this.deleteCallback);
        }
    }

    /** 1 edits and 2 deletes the row's address; nothing happens without a presenter or an address. */
    @Override
    public final void onClick(final int sourceId, final View view) {
        final AddressActionHandler presenter = this.mPresenter;
        final AddressData address = this.mAddress;
        if (presenter == null || address == null) {
            return;
        }
        if (sourceId == 1) {
            presenter.editAddress(address.getId());
        } else {
            presenter.deleteAddress(address.getId());
        }
    }

    @Override
    public void setAddress(AddressData value) {
        this.mAddress = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPresenter(AddressActionHandler value) {
        this.mPresenter = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
