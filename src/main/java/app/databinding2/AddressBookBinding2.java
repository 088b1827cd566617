/*
 * Binds the address book screen. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose inputs changed. The model's address counts and the loading flag
 * decide which of the address list, the empty-state views, the scroll area and the progress bar
 * are visible. Seven click callbacks, built once in the constructor, all call onClick with their
 * own index; onClick reads the current handler and model when the click arrives and forwards an
 * edit or delete request.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.ui.dialogs.AddressActionHandler;
import app.checkout.BindingAdapters;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.AddressBookResponseModel;
import com.lorvilia.mobikul.models.user.AddressData;

import java.util.ArrayList;

/**
 * The indexes passed to each ClickListener in the constructor match the case numbers of onClick
 * below.
 */
public class AddressBookBinding2 extends AddressBookBinding implements ClickListener.ClickHandler {

    /**
     * Maps view resource ids to slots of the array that mapBindings fills. The six views in slots
     * 15–20 are handed to the superclass but get no bound values in this class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        AddressBookBinding2.sViewsWithIds.put(R.id.ll_header, 15);
        AddressBookBinding2.sViewsWithIds.put(R.id.tv_address_book_heading, 16);
        AddressBookBinding2.sViewsWithIds.put(R.id.animation_view, 17);
        AddressBookBinding2.sViewsWithIds.put(R.id.tv_default_shipping_address_heading, 18);
        AddressBookBinding2.sViewsWithIds.put(R.id.tv_default_billing_address_heading, 19);
        AddressBookBinding2.sViewsWithIds.put(R.id.tv_other_address, 20);
    }

    /**
     * The field number differs from the index each callback carries: mCallback1→3, mCallback2→6,
     * mCallback3→4, mCallback4→7, mCallback5→1, mCallback6→5, mCallback7→2.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    /**
     * These views get bindings here but are not fields of the superclass; each suffix is the
     * view's slot in the bindings array, as the constructor's casts show.
     */
    public final RelativeLayout mboundView0;
    public final AppCompatTextView mboundView12;
    public final ProgressBar mboundView14;
    public final LinearLayoutCompat mboundView2;
    public final AppCompatButton mboundView3;
    public final NestedScrollView mboundView4;
    public final RelativeLayout mboundView5;
    // dirty bits: 0x1 address book, 0x2 progress flag, 0x4 handler, 0x8 initial bind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array, placing views found by id
     * where sViewsWithIds says; the private constructor then casts each slot.
     */
    public AddressBookBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, AddressBookBinding2.sViewsWithIds));
    }

    private AddressBookBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observable slot, which setAddressBook fills through
        // updateRegistration(0, ...) and onFieldChange handles as case 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[13], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (LinearLayoutCompat) bindings[15], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[6]);
        this.recyclerView.setTag(null);
        this.deleteBillingAddressBtn.setTag(null);
        this.deleteShippingAddressBtn.setTag(null);
        this.editBillingAddressBtn.setTag(null);
        this.editShippingAddressBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.addNewAddressTv.setTag(null);
        this.shippingAddressTv.setTag(null);
        this.billingAddressTv.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callbacks must exist before the first executeBindings pass, which attaches them when
        // invalidateAll has set bit 0x8.
        this.mCallback1 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 6);
        this.mCallback3 = new ClickListener(this, 4);
        this.mCallback4 = new ClickListener(this, 7);
        this.mCallback5 = new ClickListener(this, 1);
        this.mCallback6 = new ClickListener(this, 5);
        this.mCallback7 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(final int index, final View view) {
        // handler and addressBook are read again on each click, so a handler or model set after
        // the listeners were attached is used without reattaching them. A null handler, a null
        // model or a missing address makes the click do nothing.
        switch (index) {
            // Cases 1, 2 and 3 come from the add-new text, the button in slot 3 and the layout in
            // slot 5. They pass an empty string to editAddress and do not read the model.
            case 1: {
                final AddressActionHandler handler = this.handler;
                final boolean callbackTarget = handler == null;
                if (!callbackTarget) {
                    handler.editAddress("");
                    break;
                }
                break;
            }
            case 2: {
                final AddressActionHandler handler = this.handler;
                final boolean callbackTarget = handler == null;
                if (!callbackTarget) {
                    handler.editAddress("");
                    break;
                }
                break;
            }
            // Case 4, the edit-billing button, passes the billing address id. Cases 5, 6 and 7 use
            // the same null checks to delete billing, edit shipping and delete shipping.
            case 4: {
                final AddressActionHandler handler = this.handler;
                final AddressBookResponseModel addressBook = this.addressBook;
                final boolean basicCondition = handler != null;
                if (basicCondition && (addressBook != null)) {
                    final AddressData obj = addressBook.getBillingAddress();
                    final boolean notNullcondition = obj != null;
                    if (notNullcondition) {
                        handler.editAddress(obj.getId());
                        break;
                    }
                    break;
                }
                break;
            }
            case 5: {
                final AddressActionHandler handler = this.handler;
                final AddressBookResponseModel addressBook = this.addressBook;
                final boolean basicCondition = handler != null;
                if (basicCondition && (addressBook != null)) {
                    final AddressData obj = addressBook.getBillingAddress();
                    final boolean notNullcondition = obj != null;
                    if (notNullcondition) {
                        handler.deleteAddress(obj.getId());
                        break;
                    }
                    break;
                }
                break;
            }
            case 6: {
                final AddressActionHandler handler = this.handler;
                final AddressBookResponseModel addressBook = this.addressBook;
                final boolean basicCondition = handler != null;
                if (basicCondition && (addressBook != null)) {
                    final AddressData obj = addressBook.getShippingAddress();
                    final boolean notNullcondition = obj != null;
                    if (notNullcondition) {
                        handler.editAddress(obj.getId());
                        break;
                    }
                    break;
                }
                break;
            }
            case 3: {
                final AddressActionHandler handler = this.handler;
                final boolean callbackTarget = handler == null;
                if (!callbackTarget) {
                    handler.editAddress("");
                    break;
                }
                break;
            }
            case 7: {
                final AddressActionHandler handler = this.handler;
                final AddressBookResponseModel addressBook = this.addressBook;
                final boolean basicCondition = handler != null;
                if (basicCondition && (addressBook != null)) {
                    final AddressData obj = addressBook.getShippingAddress();
                    final boolean notNullcondition = obj != null;
                    if (notNullcondition) {
                        handler.deleteAddress(obj.getId());
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits inside the lock means a setter that runs while views are
        // being written leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Boolean flag = this.defaultFlag;
        final AddressBookResponseModel addressBook = this.addressBook;
        int flagAndroidxDatabindingViewDataBindingSafeUnboxFlagViewVISIBLEViewGONE = 0;
        // 0xA is the loading bit 0x2 plus the initial-bind bit 0x8. A true flag gives 0 (VISIBLE);
        // a false or null flag unboxes to false and gives 8 (GONE).
        final long dirtyFlags2 = dirtyFlags & 0xAL;
        boolean flagNotNull = false;
        if (dirtyFlags2 != 0L) {
            final boolean safeUnboxedFlag = ViewDataBinding.safeUnbox(flag);
            if (dirtyFlags2 != 0L) {
                // Bits from 0x10 upward are ORed only into this local copy to record which branch
                // ran. Of these, only 0x40 and 0x1000 are read again, in the address-count step
                // below.
                if (safeUnboxedFlag) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (!safeUnboxedFlag) {
                flagNotNull = true;
            }
            flagAndroidxDatabindingViewDataBindingSafeUnboxFlagViewVISIBLEViewGONE = (flagNotNull ? 8 : 0);
        }
        int AddressBookUpdateAddressStubAddressBookUpdateAddressStubVISIBLEAddressBookUpdateAddressStubVISIBLEViewVISIBLEViewGONE = 0;
        int AddressBookBillingAddressExistenceGONE = 0;
        boolean addressBookShippingAddressNull = false;
        int addressBookAddressCount = 0;
        String addressBookShippingAddressValue = null;
        String addressBookBillingAddressValue = null;
        boolean addressBookOtherAddressAddressBookOtherAddressVISIBLE = false;
        boolean addressBookOtherAddressGONEAddressBookOtherAddressVISIBLEAddressBookOtherAddressGONE = false;
        // 0x9 means a new address book or the initial bind. A null book leaves both address texts
        // null and the additional-address size at 0.
        final long dirtyFlags4 = dirtyFlags & 0x9L;
        if (dirtyFlags4 != 0L) {
            boolean addressBookAddressCountInt0;
            AddressData addressBookShippingAddress = null;
            ArrayList<AddressData> addressBookAdditionalAddress = null;
            AddressData addressBookBillingAddress = null;
            if (addressBook != null) {
                addressBookShippingAddress = addressBook.getShippingAddress();
                addressBookBillingAddress = addressBook.getBillingAddress();
                addressBookAdditionalAddress = addressBook.getAdditionalAddress();
            }
            // This holds whether the whole address book is null. It chooses between bits
            // 0x80|0x2000 and 0x40|0x1000, and the second pair gates the getAddressCount read.
            addressBookShippingAddressNull = (addressBook == null);
            if (dirtyFlags4 != 0L) {
                if (addressBookShippingAddressNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if (addressBookShippingAddress != null) {
                addressBookShippingAddressValue = addressBookShippingAddress.getValue();
            }
            if (addressBookBillingAddress != null) {
                addressBookBillingAddressValue = addressBookBillingAddress.getValue();
            }
            // A null list counts as size 0. For example, 3 additional addresses give recyclerView
            // 0 (VISIBLE) and the slot-12 text 8 (GONE); an empty list gives the reverse.
            final int addressBookAdditionalAddressSize = ((addressBookAdditionalAddress != null) ? addressBookAdditionalAddress.size() : 0);
            addressBookAddressCountInt0 = (addressBookAdditionalAddressSize != 0);
            boolean addressBookAddressCountInt01 = (addressBookAdditionalAddressSize == 0);
            if ((dirtyFlags & 0x9L) != 0L) {
                if (addressBookAddressCountInt0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (addressBookAddressCountInt01) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            AddressBookBillingAddressExistenceGONE = (addressBookAddressCountInt01 ? 0 : 8);
            AddressBookUpdateAddressStubAddressBookUpdateAddressStubVISIBLEAddressBookUpdateAddressStubVISIBLEViewVISIBLEViewGONE = (addressBookAddressCountInt0 ? 0 : 8);
        }
        // 0x40 and 0x1000 are always set together and only for a non-null book, so getAddressCount
        // is read only when a book is present in this pass.
        final long dirtyFlags3 = dirtyFlags & 0x1040L;
        if (dirtyFlags3 != 0L) {
            if (addressBook != null) {
                addressBookAddressCount = addressBook.getAddressCount();
            }
            addressBookOtherAddressGONEAddressBookOtherAddressVISIBLEAddressBookOtherAddressGONE = ((dirtyFlags & 0x40L) != 0L) && (addressBookAddressCount != 0);
            addressBookOtherAddressAddressBookOtherAddressVISIBLE = (((dirtyFlags & 0x1000L) != 0L) && (addressBookAddressCount == 0));
        }
        int AddressBookOtherAddressVISIBLEAddressBookOtherAddressVISIBLEViewVISIBLEViewGONE = 0;
        int AddressBookOtherAddressGONEAddressBookOtherAddressVISIBLEViewGONEViewVISIBLE = 0;
        final long dirtyFlags5 = dirtyFlags & 0x9L;
        if (dirtyFlags5 != 0L) {
            // With a null book, layout 2 and scroll view 4 are both GONE. Otherwise an address
            // count of 0 shows layout 2 and hides the scroll view, while a count of 2 hides layout
            // 2 and shows the scroll view.
            boolean addressBookOtherAddressVISIBLE = true;
            if (addressBookShippingAddressNull) {
                addressBookOtherAddressGONEAddressBookOtherAddressVISIBLEAddressBookOtherAddressGONE = true;
            }
            if (!addressBookShippingAddressNull) {
                addressBookOtherAddressVISIBLE = addressBookOtherAddressAddressBookOtherAddressVISIBLE;
            }
            if (dirtyFlags5 != 0L) {
                if (addressBookOtherAddressGONEAddressBookOtherAddressVISIBLEAddressBookOtherAddressGONE) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (addressBookOtherAddressVISIBLE) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            AddressBookOtherAddressVISIBLEAddressBookOtherAddressVISIBLEViewVISIBLEViewGONE = (addressBookOtherAddressGONEAddressBookOtherAddressVISIBLEAddressBookOtherAddressGONE ? 8 : 0);
            AddressBookOtherAddressGONEAddressBookOtherAddressVISIBLEViewGONEViewVISIBLE = (addressBookOtherAddressVISIBLE ? 8 : 0);
        }
        // Every view that depends on the address book is written when 0x1 or 0x8 is set. The
        // shipping and billing texts get null when the book or that address is absent.
        if ((dirtyFlags & 0x9L) != 0L) {
            this.recyclerView.setVisibility(AddressBookUpdateAddressStubAddressBookUpdateAddressStubVISIBLEAddressBookUpdateAddressStubVISIBLEViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(AddressBookBillingAddressExistenceGONE);
            this.mboundView2.setVisibility(AddressBookOtherAddressVISIBLEAddressBookOtherAddressVISIBLEViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(AddressBookOtherAddressGONEAddressBookOtherAddressVISIBLEViewGONEViewVISIBLE);
            BindingAdapters.bindText(this.shippingAddressTv, addressBookShippingAddressValue);
            BindingAdapters.bindText(this.billingAddressTv, addressBookBillingAddressValue);
        }
        // Listeners are attached only on the initial bind. They can stay in place afterward
        // because onClick reads the handler at click time.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.deleteBillingAddressBtn.setOnClickListener(this.mCallback6);
            this.deleteShippingAddressBtn.setOnClickListener(this.mCallback4);
            this.editBillingAddressBtn.setOnClickListener(this.mCallback3);
            this.editShippingAddressBtn.setOnClickListener(this.mCallback2);
            this.mboundView3.setOnClickListener(this.mCallback7);
            this.mboundView5.setOnClickListener(this.mCallback1);
            this.addNewAddressTv.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            this.mboundView14.setVisibility(flagAndroidxDatabindingViewDataBindingSafeUnboxFlagViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final AddressBookResponseModel changedAddressBook = (AddressBookResponseModel) object;
                boolean updateRegistration = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        updateRegistration = true;
                    }
                }
                return updateRegistration;
            }
        }
        return false;
    }

    @Override
    public void setAddressBook(final AddressBookResponseModel Address_Book) {
        // This moves the change registration from any previous book to the new one before the
        // field is replaced, so onFieldChange case 0 follows the current book.
        this.updateRegistration(0, Address_Book);
        this.addressBook = Address_Book;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLoading(final Boolean Default) {
        // The flag is a plain value and is not registered for change notifications; the progress
        // bar changes only on the next executeBindings pass, through the 0xA test.
        this.defaultFlag = Default;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setHandler(final AddressActionHandler Handler) {
        // Bit 0x4 is not part of any test in executeBindings, so this rebind changes no view. The
        // new handler takes effect because onClick reads this.handler on each click.
        this.handler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
