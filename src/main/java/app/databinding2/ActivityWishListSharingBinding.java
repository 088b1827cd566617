package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.address.SearchFilterState;
import app.ui.dialogs.WishListShareHandler;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the wish-list sharing form. Bit 1 is the observed form data, 2 the listener, 4 hasError,
 * 8 a full rebind and 16 loading, which disables the share button while a request runs; the text field shows its error while hasError holds. The typed e-mail addresses go to the form
 * data's query, the message to its sortOrder, and the share button submits through the listener.
 */
public class ActivityWishListSharingBinding extends FormInputBinding2 {
    public long dirtyFlags = -1L;
    public final EditText emailEdit;
    public final EditText messageEdit;
    public final Button shareButton;
    // Copies the typed text into the form data, so the listener reads what was typed.
    public final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SearchFilterState formData = mFormData;
            if (formData != null) {
                formData.setQuery(TextViewBindingAdapter.getTextString(emailEdit));
            }
        }
    };
    // The message goes to the form data's sortOrder, which the listener sends with the addresses.
    public final InverseBindingListener messageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SearchFilterState formData = mFormData;
            if (formData != null) {
                formData.setSortOrder(TextViewBindingAdapter.getTextString(messageEdit));
            }
        }
    };

    public ActivityWishListSharingBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root (tag layout/activity_wish_list_sharing_0) in 0, then 1 the email
        // input, 3 the message input; 2 and 4 are their edit texts and 5 the share button, each
        // tagged binding_N.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityWishListSharingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextInputLayout) bindings[1], (TextInputLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.emailEdit = (EditText) bindings[2];
        this.emailEdit.setTag(null);
        this.messageEdit = (EditText) bindings[4];
        this.messageEdit.setTag(null);
        this.shareButton = (Button) bindings[5];
        this.shareButton.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
        // A change to any property of the observed model rebinds what depends on it.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.emailEdit, this.mFormData == null ? null : this.mFormData.getQuery());
        }
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.messageEdit, null, null, null, this.messageListener);
            this.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WishListShareHandler listener = mListener;
                    if (listener != null) {
                        listener.submitShare();
                    }
                }
            });
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.email.setErrorEnabled(ViewDataBinding.safeUnbox(this.mHasError));
        }
        if ((dirtyFlags & 24L) != 0L) {
            this.shareButton.setEnabled(!ViewDataBinding.safeUnbox(this.mLoading));
        }
    }

    @Override
    public void setFormData(SearchFilterState value) {
        updateRegistration(0, value);
        this.mFormData = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setListener(WishListShareHandler value) {
        this.mListener = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setHasError(Boolean value) {
        this.mHasError = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean value) {
        this.mLoading = value;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
