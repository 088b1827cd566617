/*
 * Binds an order header (increment id, date and status) above a list of the order's invoices, and
 * shows or hides a progress bar. The order model is registered as observable local field 0, so
 * both setOrderDetails and a whole-object change reported through onFieldChange set dirty bit 0x1,
 * while invalidateAll sets 0x4. executeBindings clears the bits, rewrites the header on 0x1 or
 * 0x4, and updates the progress bar on 0x2 or 0x4.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.checkout.BindingAdapters;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderInvoicesBinding extends RecyclerBinding2 {
    /**
     * Maps the invoices RecyclerView's resource id to slot 5, so mapBindings stores it there
     * alongside the five tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_invoices_rv, 5);
    }
    public long dirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView orderIdText;
    public final androidx.appcompat.widget.AppCompatTextView orderDateText;
    public final androidx.appcompat.widget.AppCompatTextView orderStateText;
    public final android.widget.ProgressBar progressBar;
    public OrderDetailsModel mModel;

    public OrderInvoicesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OrderInvoicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field (the order); the RecyclerView from slot 5 goes to the
        // superclass.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);
        this.orderDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.orderDateText.setTag(null);
        this.orderStateText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.orderStateText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** The order whose documents are listed; local field 0, so a change of the order rebinds. */
    public void setOrderDetails(OrderDetailsModel model) {
        // Registering first means that later notifications from this order, and not from a
        // previously set one, reach onFieldChange.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        OrderDetailsModel model = (OrderDetailsModel) object;
        // Only field id 0 marks the header dirty; notifications with other ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by a setter or a field notification after this snapshot stay in the field and
        // trigger the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Within this class only invalidateAll's 0x4 reaches this mask, so the progress bar is
        // updated on full refreshes.
        long progressFlags = dirtyFlags & 0x6L;
        int progressBarIsLoadingViewVISIBLEViewGONE;
        if (progressFlags != 0) {
                // the loading flag has no bound value, so this unboxes null to false
                boolean progressBarIsLoading = safeUnbox((Boolean) null);
            if (progressFlags != 0) {
                if(progressBarIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // With the loading value false, the bar is set to GONE.
                progressBarIsLoadingViewVISIBLEViewGONE = ((progressBarIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            progressBarIsLoadingViewVISIBLEViewGONE = 0;
        }
        // Example: after only setOrderDetails the bits are 0x1, so 0x5 matches and the header is
        // rewritten, while 0x6 misses and the progress bar keeps its visibility.
        long modelFlags = dirtyFlags & 0x5L;
        // The increment id is formatted into the order_x string resource; the header is rewritten
        // on a new order or a full refresh, but not on 0x2.
        java.lang.String androidUtilsSOrderX = modelFlags != 0
                ? orderIdText.getResources().getString(R.string.order_x, mModel == null ? null : mModel.getIncrementId()) : null;
        if (modelFlags != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, androidUtilsSOrderX);
            TextViewBindingAdapter.setText(this.orderDateText, mModel == null ? null : mModel.getOrderDate());
            TextViewBindingAdapter.setText(this.orderStateText, mModel == null ? null : mModel.getStatusLabel());
            // The raw state, not the status label, decides the style of the status view.
            BindingAdapters.setStatusStyle(this.orderStateText, mModel == null ? null : mModel.getState());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarIsLoadingViewVISIBLEViewGONE);
        }
    }
}
