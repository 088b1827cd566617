/*
 * Binds a tracking details view in which the text in slot 1 closes the enclosing dialog. The
 * constructor creates one click callback, and the initial bind (bit 0x2) attaches it. onClick then
 * dismisses the DialogFragment held in mHandler. The recycler view in slot 2 goes to the
 * superclass; nothing is observed and no data values are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;

import com.cartpk.android1.R;

public class TrackingDetailsBinding extends RecyclerBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        TrackingDetailsBinding.sViewsWithIds.put(R.id.tracking_details_rv, 2);
    }

    public final View.OnClickListener mCallback1;
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;
    public long mDirtyFlags = -1L;

    public TrackingDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, TrackingDetailsBinding.sViewsWithIds));
    }

    private TrackingDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means no observable slots are reserved, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This callback is attached to the slot-1 text only on the initial-bind pass.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(final int index, final View view) {
        // the close text ends the tracking dialog
        if (mHandler != null) {
            mHandler.dismiss();
        }
    }

    /**
     * There is no setter for this field, so assigning it sets no dirty bit and starts no rebind;
     * onClick reads it when each click arrives.
     */
    public androidx.fragment.app.DialogFragment mHandler;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((0x2L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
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
            // 0x2 is the only bit executeBindings tests, so this pass does nothing except attach
            // the listener.
            this.mDirtyFlags = 0x2L;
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
}
