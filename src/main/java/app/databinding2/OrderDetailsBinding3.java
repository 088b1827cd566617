/*
 * Binds an OrderDetailsModel to a title, a totalText view showing the status label, a
 * refunded-total text and a progress bar; a refunds recycler goes to the base class.
 * setOrderDetails registers the model as observed local field 0, so whole-object notifications
 * (field id 0) mark bit 1 dirty through onFieldChange. executeBindings snapshots and clears the
 * flags under the lock. It updates the texts when bit 1 or the invalidate bit 4 is set, and the
 * progress bar when bit 2 or 4 is set.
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

import app.checkout.BindingAdapters;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

public class OrderDetailsBinding3 extends RecyclerLayoutBinding2 {
    /**
     * Only the recycler is mapped by id, to slot 5. Slots 0 to 4 are the tagged views cast in the
     * constructor.
     */
    public static final SparseIntArray refundsIndex = new SparseIntArray();
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView orderTitle;
    public final AppCompatTextView totalText;
    public final AppCompatTextView refundText;
    public final ProgressBar progressBar;
    public OrderDetailsModel mModel;

    static {
        refundsIndex.put(R.id.order_refunds_rv, 5);
    }

    public OrderDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, refundsIndex));
    }

    private OrderDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot that updateRegistration(0, ...)
        // uses.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTitle = (AppCompatTextView) bindings[1];
        this.orderTitle.setTag(null);
        this.totalText = (AppCompatTextView) bindings[2];
        this.totalText.setTag(null);
        this.refundText = (AppCompatTextView) bindings[3];
        this.refundText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** The order whose documents are listed; local field 0, so a change of the order rebinds. */
    public void setOrderDetails(OrderDetailsModel model) {
        // Registering replaces any listener on the previous model in slot 0, so only the new
        // model's notifications reach onFieldChange.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate bit, and it is included in both masks below, 5 and 6.
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((OrderDetailsModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(OrderDetailsModel orderDetailsModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the binding dirty. Property-specific
        // notifications return false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Mask 6 is bits 2 and 4. No code in this class sets bit 2, so within this class only
        // invalidateAll enters this branch.
        long progressDirty = dirtyFlags & 6L;
        int progressVisibility;
        if (progressDirty != 0L) {
            // Unboxing a null Boolean yields false, so the bar gets visibility 8 (GONE) whenever
            // this branch runs.
            boolean showProgress = ViewDataBinding.safeUnbox((Boolean) null);
            if (progressDirty != 0L) {
                dirtyFlags |= showProgress ? 16L : 8L;
            }
            if (!showProgress) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Mask 5 is bit 1 (model set or changed) or bit 4 (invalidate). For example, after
        // setOrderDetails pendingFlags is 1: 1 & 5 = 1 updates the texts, while 1 & 6 = 0 leaves
        // the progress bar alone.
        long modelDirty = 5L & dirtyFlags;
        String orderTitleText = modelDirty != 0L
                ? this.orderTitle.getResources().getString(R.string.order_x, mModel == null ? null : mModel.getIncrementId()) : null;
        if (modelDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitle, orderTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, mModel == null ? null : mModel.getStatusLabel());
            // refundText is first cleared with null and then handed to BindingAdapters.bindText
            // together with the refunded total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundText, null);
            BindingAdapters.bindText(this.refundText, mModel == null ? null : mModel.getRefundedTotal());
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
