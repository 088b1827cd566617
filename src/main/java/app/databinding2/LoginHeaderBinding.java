/*
 * Binds a header with two text buttons that open dialogs. The constructor builds click callbacks
 * with indexes 1 and 2, and the initial bind attaches them. onClick then forwards each click to
 * the LoginDialogLauncher stored by setHandler. No model values are bound and no objects are
 * observed, so executeBindings only attaches the two listeners once invalidateAll has set bit 0x4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ClickListener;
import app.ui.dialogs.LoginDialogLauncher;

import com.cartpk.android1.R;

public class LoginHeaderBinding extends FilterBinding implements ClickListener.ClickHandler {

    /**
     * The header and logo views in slots 3 and 4 are found by id and handed to the superclass
     * only.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        LoginHeaderBinding.sViewsWithIds.put(R.id.ll_header, 3);
        LoginHeaderBinding.sViewsWithIds.put(R.id.img_login_logo, 4);
    }

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LoginHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, LoginHeaderBinding.sViewsWithIds));
    }

    private LoginHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means no observable slots are reserved, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dialogTwoButton.setTag(null);
        this.dialogOneButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(final int index, final View view) {
        switch (index) {
            case 1: {
                final LoginDialogLauncher handler = this.handler;
                final boolean callbackTarget = handler == null;
                if (!callbackTarget) {
                    handler.showDialogOne();
                    break;
                }
                break;
            }
            case 2: {
                final LoginDialogLauncher handler = this.handler;
                final boolean callbackTarget = handler == null;
                if (!callbackTarget) {
                    handler.showDialogTwo();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listeners are attached only on the initial-bind pass.
        if ((0x4L & dirtyFlags) != 0L) {
            this.dialogTwoButton.setOnClickListener(this.mCallback2);
            this.dialogOneButton.setOnClickListener(this.mCallback1);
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
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void setHandler(final LoginDialogLauncher Handler) {
        // Bit 0x2 is outside the 0x4 test in executeBindings, so no listener is reattached; clicks
        // see the new handler because onClick reads the field on each call.
        this.handler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
