/*
 * Binds an order details model to a screen with a back layer of document links, a front card, a
 * toolbar and a refresh layout. Setting the model, or the model announcing a change, marks it
 * dirty and schedules executeBindings. That pass shows or hides the card and each document link
 * according to the model's lists. A full refresh also wires the four click listeners and picks the
 * toolbar back arrow by language. Each listener carries a numeric source id, which onClick passes
 * to OrderDocumentsFragment together with the current model.
 */
package app.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checkout.SessionUtils;
import app.listeners.ClickListener;
import app.ui.OrderDocumentsFragment;
import app.ui.dialogs.FragmentRefHolder;

import com.cartpk.android1.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.CreditMemoList;
import com.lorvilia.mobikul.models.user.InvoiceItem;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;
import com.lorvilia.mobikul.models.user.ShipmentItem;

import java.util.ArrayList;

public class OrderDetailsBinding2 extends OrderDetailsBinding implements ClickListener.ClickHandler {

    /**
     * The two views without binding expressions, the refresh layout and the main frame, get slots
     * 8 and 9 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;

    public final AppCompatTextView subtotalView;

    public final AppCompatTextView shippingView;

    public final AppCompatTextView reorderView;

    public final AppCompatTextView cancelView;

    public final View.OnClickListener reorderListener;

    public final View.OnClickListener invoiceListener;

    public final View.OnClickListener shipmentListener;

    public final View.OnClickListener creditMemoListener;
    /**
     * Bit 1 marks a model change, bit 2 a handler change and bit 4 a full refresh. The initial -1
     * is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.main_frame, 9);
    }

    public OrderDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to the initializing constructor
    private OrderDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast indexes must match the ten-slot mapping; slots 1 to 7 are views that carry
        // binding tags.
        super(bindingComponent, view, 1, (LinearLayoutCompat) bindings[1], (MaterialCardView) bindings[7], (FrameLayout) bindings[9], (SwipeRefreshLayout) bindings[8], (Toolbar) bindings[6]);
        this.backLayer.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtotalView = (AppCompatTextView) bindings[2];
        this.subtotalView.setTag(null);
        this.shippingView = (AppCompatTextView) bindings[3];
        this.shippingView.setTag(null);
        this.reorderView = (AppCompatTextView) bindings[4];
        this.reorderView.setTag(null);
        this.cancelView = (AppCompatTextView) bindings[5];
        this.cancelView.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Through the attachments in executeBindings, ids 1, 2, 3 and 4 end up on the subtotal,
        // shipping, reorder and cancel views respectively.
        this.reorderListener = new ClickListener(this, 3);
        this.invoiceListener = new ClickListener(this, 1);
        this.shipmentListener = new ClickListener(this, 4);
        this.creditMemoListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        boolean invoiceListEmpty;
        int invoiceLayoutVisibility;
        boolean shipmentListEmpty;
        int shipmentLayoutVisibility;
        boolean creditMemoListEmpty;
        // Starts at 0 so the path without a model change needs no separate assignment.
        int creditMemoLayoutVisibility = 0;
        int cardVisibility;
        int drawableId;
        Context context;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetailsModel model = this.orderDetailsModel;
        // Mask 5 means the model changed or a full refresh is running.
        if ((flags & 5) != 0) {
            ArrayList<InvoiceItem> invoiceList = null;
            ArrayList<ShipmentItem> shipmentList = null;
            ArrayList<CreditMemoList> creditMemoList = null;
            if (model != null) {
                invoiceList = model.getInvoiceList();
                shipmentList = model.getShipmentList();
                creditMemoList = model.getCreditMemoList();
            }
            boolean isModelNull = model == null;
            if ((flags & 5) != 0) {
                flags |= isModelNull ? 1024 : 512;
            }
            // A null list is not treated as empty, so its link stays visible; only an empty list
            // hides it. For example, zero invoices gives visibility 8 (GONE) for the shipping
            // view.
            if (invoiceList != null) {
                invoiceListEmpty = invoiceList.isEmpty();
            } else {
                invoiceListEmpty = false;
            }
            if ((flags & 5) != 0) {
                flags |= invoiceListEmpty ? 256 : 128;
            }
            if (shipmentList != null) {
                shipmentListEmpty = shipmentList.isEmpty();
            } else {
                shipmentListEmpty = false;
            }
            if ((flags & 5) != 0) {
                flags |= shipmentListEmpty ? 64 : 32;
            }
            if (creditMemoList != null) {
                creditMemoListEmpty = creditMemoList.isEmpty();
            } else {
                creditMemoListEmpty = false;
            }
            if ((flags & 5) != 0) {
                flags |= creditMemoListEmpty ? 16 : 8;
            }
            // A null model hides both the card and the back layer.
            cardVisibility = isModelNull ? 8 : 0;
            invoiceLayoutVisibility = invoiceListEmpty ? 8 : 0;
            shipmentLayoutVisibility = shipmentListEmpty ? 8 : 0;
            if (creditMemoListEmpty) {
                creditMemoLayoutVisibility = 8;
            }
        } else {
            cardVisibility = 0;
            invoiceLayoutVisibility = 0;
            shipmentLayoutVisibility = 0;
        }
        if ((flags & 4) != 0) {
            flags |= SessionUtils.getLanguage(getRoot().getContext()).equals("ar") ? 4096 : 2048;
        }
        if ((flags & 5) != 0) {
            this.backLayer.setVisibility(cardVisibility);
            this.cardView.setVisibility(cardVisibility);
            // The invoice, shipment and credit memo visibilities go to the shipping, reorder and
            // cancel views in that order; the subtotal view is never hidden here.
            this.shippingView.setVisibility(invoiceLayoutVisibility);
            this.reorderView.setVisibility(shipmentLayoutVisibility);
            this.cancelView.setVisibility(creditMemoLayoutVisibility);
        }
        // Listeners and the icon are set only on a full refresh, since neither depends on the
        // model.
        if ((flags & 4) != 0) {
            this.subtotalView.setOnClickListener(this.invoiceListener);
            this.shippingView.setOnClickListener(this.creditMemoListener);
            this.reorderView.setOnClickListener(this.reorderListener);
            this.cancelView.setOnClickListener(this.shipmentListener);
            Toolbar toolbar = this.toolbar;
            // Language code "ar" gets the right-pointing back icon; any other language gets the
            // left-pointing one.
            if (SessionUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                context = this.toolbar.getContext();
                drawableId = R.drawable.ic_back_right;
            } else {
                context = this.toolbar.getContext();
                drawableId = R.drawable.ic_back_left;
            }
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(context, drawableId));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set; it passes both the mask 5 and mask 4 tests, so everything is
            // rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeOrderDetails((OrderDetailsModel) object, fieldId);
    }

    private boolean onChangeOrderDetails(OrderDetailsModel orderDetails, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding2.OrderDetailsBinding
    public void setOrderDetails(OrderDetailsModel orderDetails) {
        // Moves the observer to the new model so notifications from the old one stop reaching
        // onFieldChange.
        updateRegistration(0, orderDetails);
        this.orderDetailsModel = orderDetails;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // app.databinding2.OrderDetailsBinding
    public void setHandler(FragmentRefHolder handler) {
        // The handler is read only when a click arrives, so bit 2 matches no test in
        // executeBindings and no view changes.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * A link of the back layer opens its screen; in the home screen's order details the handler
     * first slides the front layer back.
     */
    @Override // app.listeners.ClickListener.ClickHandler
    public final void onClick(int sourceView, View view) {
        // A missing handler skips its two callbacks, but the documents screen still opens.
        FragmentRefHolder fragmentRefHolder = this.handler;
        boolean hasHandler = false;
        if (fragmentRefHolder != null) {
            hasHandler = true;
        }
        if (hasHandler) {
            fragmentRefHolder.fragment.handleClick();
            fragmentRefHolder.fragment.logClick();
        }
        // 1 the ordered items, 2 the invoices, 3 the shipments, 4 the refunds of this order
        OrderDocumentsFragment.open(view, sourceView, this.orderDetailsModel);
    }
}
