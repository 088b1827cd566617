/*
 * Binds an order header: order number, shipping method, status label and style, and a progress
 * bar. setOrderDetails registers the model as observed local field 0, so both a direct set and a
 * whole-object change notice set bit 1. executeBindings then refreshes the texts when bit 1 or the
 * full-rebind bit 4 is set. The progress-bar block keys on bits 2 and 4 and reads no model value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

import app.checkout.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailsBinding4 extends RecyclerBinding3 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final ProgressBar mboundView4;
    /**
     * Read afresh on each binding pass. A null model leaves every text null.
     */
    public OrderDetailsModel mModel;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the shipments list, which has an id, in slot 5 for the superclass.
        sViewsWithIds.put(R.id.order_shipments_rv, 5);
    }

    public OrderDetailsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private OrderDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the order model at id 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5]);
        mDirtyFlags = -1;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ProgressBar) bindings[4];
        mboundView4.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** The order whose documents are listed; local field 0, so a change of the order rebinds. */
    public void setOrderDetails(OrderDetailsModel model) {
        // Registering before storing swaps observation from any earlier model to this one. Passing
        // null stops observing.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeModel((OrderDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OrderDetailsModel Model, int fieldId) {
        // Only a whole-object change (field 0) rebinds. Other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarViewProgress;
        if ((flags & 6) != 0) {
            // safeUnbox of null yields false, so modelProgress is always false here. Example: a
            // full rebind gives flags |= 8 and progress visibility 8, so the bar is GONE.
            boolean modelProgress = ViewDataBinding.safeUnbox((Boolean) null);
            if ((flags & 6) != 0) {
                if (modelProgress) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (modelProgress) {
                progressBarViewProgress = 0;
            } else {
                progressBarViewProgress = 8;
            }
        } else {
            progressBarViewProgress = 0;
        }
        // Mask 5 is bit 1 plus bit 4. The order number is formatted into order_x, and a null model
        // passes null as the argument.
        String javaLangStringMboundView1AndroidStringOrderX = (flags & 5) != 0 ? mboundView1.getResources().getString(R.string.order_x, mModel == null ? null : mModel.getIncrementId()) : null;
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(mboundView1, javaLangStringMboundView1AndroidStringOrderX);
            TextViewBindingAdapter.setText(mboundView2, mModel == null ? null : mModel.getShippingMethod());
            TextViewBindingAdapter.setText(mboundView3, mModel == null ? null : mModel.getStatusLabel());
            // The status style is chosen from the order state, which may be null when no model is
            // set.
            BindingAdapters.setStatusStyle(mboundView3, mModel == null ? null : mModel.getState());
        }
        if ((flags & 6) != 0) {
            mboundView4.setVisibility(progressBarViewProgress);
        }
    }

}
