/*
 * Binds a refund row's label and tap. setRefund stores the refund together with the screen that
 * handles taps, sets bit 2 and requests a rebind. executeBindings then takes the pending bits. For
 * mask 6 (new refund or full rebind) it rewrites the label, and for bit 4 alone it attaches the
 * row's click listener. A tap hands the stored refund to the stored screen.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.util.AlertUtils;

/**
 * A refund row: "#" and the credit memo number; a tap on the row opens the refund. Bit 2 marks a
 * new refund, bit 4 a full rebind from invalidateAll.
 */
public class HashLabelBindingImpl extends EmptyBinding implements ClickListener.ClickHandler {

    /**
     * Starts at -1, but the constructor's invalidateAll() sets it to 4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat container;
    public final AppCompatTextView hashLabel;
    public final RelativeLayout clickableRow;
    public final View.OnClickListener clickListener;
    public com.lorvilia.mobikul.models.user.CreditMemoList mRefund;
    public app.ui.OrderDocumentsFragment mHandler;

    /** The refund this row shows, and the screen its tap opens the refund on. */
    public void setRefund(com.lorvilia.mobikul.models.user.CreditMemoList value, app.ui.OrderDocumentsFragment handler) {
        this.mRefund = value;
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public HashLabelBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Built before invalidateAll() so the first full pass has a listener to attach. onClick
        // ignores the source id 1.
        clickListener = new ClickListener(this, 1);
        // Three views by index: 0 is the container, 1 the label and 2 the clickable row.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.hashLabel = (AppCompatTextView) bindings[1];
        this.hashLabel.setTag(null);
        this.clickableRow = (RelativeLayout) bindings[2];
        this.clickableRow.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A tap that arrives before setRefund has supplied both values is ignored.
        if (mHandler != null && mRefund != null) {
            mHandler.openDocument(mRefund);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setRefund call during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hashString = null;

        if ((dirtyFlags & 6) != 0) {
            // With no refund, null is passed as the number, so the label text then depends only on
            // how formatMessage handles null.
            hashString = AlertUtils.formatMessage("#", mRefund == null ? null : mRefund.getIncrementId());
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.hashLabel, hashString);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.clickableRow.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever marks anything dirty.
        return false;
    }
}
