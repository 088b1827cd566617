/*
 * Binds the invoice details screen: a header with an image, a title, an item-count subtitle, a
 * card and a progress bar, plus a totals layout and two RecyclerViews that are passed up to
 * OrderDetailsBinding5. setViewModel registers the invoice as observable local field 0, stores it
 * with the OrderDocumentSheet handler, sets dirty bit 1 and requests a rebind. A change
 * notification from the invoice sets the same bit through onFieldChange. executeBindings writes
 * the title, the subtitle and the progress visibility, and on a full rebind it also wires both
 * click listeners and sizes the totals layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;

import com.cartpk.android1.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.InvoiceDetailsData;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Invoice header with two order lists; clicks on the image and the card come back through
 * onClick.
 */
public class InvoiceDetailsBinding extends OrderDetailsBinding5 implements ClickListener.ClickHandler {
    /**
     * Maps the two RecyclerView ids, which carry no binding tag, to slots 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView card;
    public final View.OnClickListener firstClickListener;
    public final ProgressBar progressBar;
    public final View.OnClickListener secondClickListener;
    public final AppCompatImageView imageView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public InvoiceDetailsData mViewModel;
    /**
     * Set together with the view model; while it is null, taps are dropped.
     */
    public app.ui.OrderDocumentSheet mHandler;

    /** The invoice shown (local field 0) and the sheet that takes the taps. */
    public void setViewModel(InvoiceDetailsData viewModel, app.ui.OrderDocumentSheet handler) {
        // Registering under local field 0 makes change notifications from this invoice arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.order_items_rv, 7);
        sViewsWithIds.put(R.id.order_totals_rv, 8);
    }

    public InvoiceDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private InvoiceDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observable local field, which matches the updateRegistration(0, ...)
        // call in setViewModel.
        super(bindingComponent, view, 1, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[7], (RecyclerView) bindings[8]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.card = (MaterialCardView) bindings[5];
        this.card.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        // The superclass holds totalsLayout, so its tag is cleared here through the inherited
        // field.
        this.totalsLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 reach onClick as i, telling image clicks from card clicks.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true until executeBindings clears this bit.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 is registered, so any other id reports no change.
        return onChangeViewModel((InvoiceDetailsData) object, fieldId);
    }

    private boolean onChangeViewModel(InvoiceDetailsData invoiceDetailsData, int fieldId) {
        // Returning true sets bit 1 and tells ViewDataBinding to schedule a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int progressVisibility;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each mask is 16 plus one bit: 18 for progress, 17 for the title and the subtitle.
        if ((flags & 18) != 0) {
            // safeUnbox turns the null Boolean into false, so progressVisibility becomes 8 (GONE)
            // each time this branch runs.
            boolean showProgress = ViewDataBinding.safeUnbox((Boolean) null);
            if ((flags & 18) != 0) {
                flags |= showProgress ? 64 : 32;
            }
            progressVisibility = showProgress ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        // With a null view model, the title gets a null format argument and the subtitle count
        // uses 0. An invoice with 3 items formats x_items with 3.
        String invoiceTitle = (flags & 17) != 0 ? this.titleView.getResources().getString(R.string.invoice_x, mViewModel == null ? null : mViewModel.getIncrementId()) : null;
        // After invalidateAll, flags is 16, so all three masks match. A later view-model change
        // sets only bit 1, so only the title and the subtitle are rebuilt.
        String itemCount = (flags & 17) != 0 ? this.subtitleView.getResources().getString(R.string.x_items, mViewModel == null ? 0 : mViewModel.getItems().size()) : null;
        if ((16 & flags) != 0) {
            this.imageView.setOnClickListener(this.firstClickListener);
            this.card.setOnClickListener(this.secondClickListener);
            // ViewUtils.screenHeight is read only during a full rebind, so a later change to it
            // takes effect only after invalidateAll runs again.
            BindingAdapters.setLayoutHeight(this.totalsLayout, ViewUtils.screenHeight);
        }
        if ((17 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, invoiceTitle);
        }
        if ((17 & flags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemCount);
        }
        if ((18 & flags) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // The listener id, 1 for the image or 2 for the card, is passed to onSheetClick unchanged.
        if (mHandler != null) {
            mHandler.onSheetClick(i);
        }
    }
}
