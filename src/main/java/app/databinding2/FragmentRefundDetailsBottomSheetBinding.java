/*
 * Shows one refund in a bottom sheet. The constructor maps nine slots, hides the progress bar and
 * passes the content and both lists to the parent binding. setRefund stores the refund and the
 * sheet together and marks bit 1. executeBindings recomputes the title and item count when bit 1
 * or 2 is set, and attaches the two click listeners only on a full rebind. A tap goes through
 * ClickListener with id 1 or 2 to onClick, which passes that id to the sheet.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ClickListener;
import com.cartpk.android1.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.CreditMemoList;

/**
 * Binds the refund details sheet as the invoice sheet is bound: the refund's number and item count;
 * the icon (1) and the card (2) hand their taps to the sheet. Bit 1 is the refund, 2 a full rebind.
 */
public class FragmentRefundDetailsBottomSheetBinding extends ContentListBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final MaterialCardView card;
    /**
     * Field initializers run before the constructor body, so both listeners exist by the time
     * invalidateAll schedules the first pass; the ids 1 and 2 are what onSheetClick receives.
     */
    public final View.OnClickListener iconClickListener = new ClickListener(this, 1);
    public final View.OnClickListener cardClickListener = new ClickListener(this, 2);
    public CreditMemoList mRefund;
    public app.ui.OrderDocumentSheet mHandler;

    static {
        sViewsWithIds.put(R.id.order_items_rv, 7);
        sViewsWithIds.put(R.id.order_totals_rv, 8);
    }

    public FragmentRefundDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root (tag layout/fragment_refund_details_bottom_sheet_0) in 0, then 1 the
        // content, 2 the icon, 3 the title, 4 the item count, 5 the card, 6 the progress bar, 7 the
        // refunded items, 8 the totals. Views tagged binding_N take slot N, order_items_rv slot 7,
        // order_totals_rv slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentRefundDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[7], (RecyclerView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        imageView = (AppCompatImageView) bindings[2];
        titleView = (AppCompatTextView) bindings[3];
        subtitleView = (AppCompatTextView) bindings[4];
        card = (MaterialCardView) bindings[5];
        ((View) bindings[6]).setVisibility(View.GONE);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** The refund shown and the sheet that takes the taps. */
    public void setRefund(CreditMemoList refund, app.ui.OrderDocumentSheet handler) {
        // Only bit 1 is marked, since the handler is read in onClick at tap time and nothing drawn
        // depends on it.
        this.mRefund = refund;
        this.mHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        // Copy and clear under the lock, so a setRefund during the pass queues another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 3 is bits 1 and 2, so the text is refreshed for a new refund or a full rebind. The first
        // pass, before setRefund, formats a null number and a count of 0.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleView.getResources().getString(R.string.refund_x, mRefund == null ? null : mRefund.getIncrementId()));
            // The count is the size of the refund's item list; a refund with two items gives the
            // x_items string formatted with 2.
            TextViewBindingAdapter.setText(subtitleView, subtitleView.getResources().getString(R.string.x_items, mRefund == null ? 0 : mRefund.getItems().size()));
        }
        // The listeners never change, so they are set on a full rebind only.
        if ((dirtyFlags & 2L) != 0L) {
            imageView.setOnClickListener(iconClickListener);
            card.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Before setRefund gives a handler, taps on the icon or card are ignored.
        if (mHandler != null) {
            mHandler.onSheetClick(sourceId);
        }
    }
}
