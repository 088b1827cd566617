/*
 * Binds one order row: the order's status, total, id and date go into four text views, and two
 * click listeners call back into onClick with source ids 1 and 2. setOrder marks bit 0x2,
 * setDetailModel marks bit 0x1, and invalidateAll replaces the flags with 0x4. executeBindings
 * snapshots and clears the bits, rewrites the texts when 0x2 or 0x4 is set, and attaches the
 * listeners only on a 0x4 pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.activities.HomeActivity;
import app.ui.NetworkFragment;
import app.listeners.ClickListener;
import app.ui.dialogs.OrderListItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one order row. The two ClickListener instances route clicks back through
 * onClick by source id.
 */
public class OrderItemBinding extends OrderListBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 7);
        // The divider and order label have no layout tags, so mapBindings places them by id in
        // slots 7 and 8 of the nine-slot array, after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.tv_order, 8);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat detailsLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
    public final androidx.appcompat.widget.AppCompatTextView totalPrice;
    // listeners
    public final android.view.View.OnClickListener actionClickListener;
    public final android.view.View.OnClickListener detailsClickListener;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.detailsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.detailsLayout.setTag(null);
        this.actionLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.actionLayout.setTag(null);
        this.statusText.setTag(null);
        this.totalPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.totalPrice.setTag(null);
        this.idText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        detailsClickListener = new ClickListener(this, 1);
        // Id 2 routes the action area to the reorder case, and id 1 above routes the details area
        // to the open-order case.
        actionClickListener = new ClickListener(this, 2);
        // 0x4 is the all-bits value here, so the first pass both writes the texts and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any bit still set counts as pending, including 0x1 from setDetailModel, even
                // though that bit redraws nothing.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrder(com.lorvilia.mobikul.models.user.OrderList Order) {
        this.mOrder = Order;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 text mask, so a new order rewrites all four texts on the
            // next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(app.ui.dialogs.OrderActions DetailModel) {
        // No mask in executeBindings includes 0x1, so a new detail model redraws nothing. Clicks
        // read this.mDetailModel when they happen, which picks up the new model.
        this.mDetailModel = DetailModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String OrderDate = null;
        java.lang.String OrderOrderId = null;
        java.lang.String OrderStatus = null;
        java.lang.String OrderOrderTotal = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvilia.mobikul.models.user.OrderList order = this.mOrder;

        // Mask 0x6 covers a new order or a full invalidate. A null order leaves all four strings
        // null, which empties the texts: for example, flags 0x2 with mOrder null clear the status,
        // total, id and date.
        if ((dirtyFlags & 0x6L) != 0) {
            if (order != null) {
                // read Order.date
                OrderDate = order.getDate();
                // read Order.orderId
                OrderOrderId = order.getOrderId();
                // read Order.status
                OrderStatus = order.getStatus();
                // read Order.orderTotal
                OrderOrderTotal = order.getOrderTotal();
            }
        }
        // Listeners are set only on a full invalidate, normally the one from the constructor.
        // Later setOrder calls (0x2) leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.detailsLayout.setOnClickListener(detailsClickListener);
            this.actionLayout.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, OrderStatus);
            TextViewBindingAdapter.setText(this.totalPrice, OrderOrderTotal);
            TextViewBindingAdapter.setText(this.idText, OrderOrderId);
            TextViewBindingAdapter.setText(this.dateText, OrderDate);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // detailModel
        OrderListItemViewModel detailModel = this.mDetailModel;
        // detailModel != null
        boolean detailModelJavaLangObjectNull = false;
        // detailModel.bundle
        android.os.Bundle detailModelBundlePutStringDetailModelIncrementIdDetailModelBundle = null;
        // detailModel.activity
        HomeActivity detailModelActivityObject = null;
        // detailModel.incrementId
        java.lang.String detailModelIncrementId = null;

        // Each case first checks the detail model and does nothing when none is set.
        switch (sourceId) {
            case 1: {
                // detailModel != null
                detailModelJavaLangObjectNull = (detailModel) != (null);
                if (detailModelJavaLangObjectNull) {
                    // detailModel.bundle
                    detailModelBundlePutStringDetailModelIncrementIdDetailModelBundle = detailModel.bundle;
                    // detailModel.incrementId
                    detailModelIncrementId = detailModel.incrementId;

                    // The increment id is written into the model's own bundle before either
                    // branch, so the bundle keeps it afterwards and the fragment path below
                    // receives it.
                    detailModelBundlePutStringDetailModelIncrementIdDetailModelBundle.putString("incrementId", detailModelIncrementId);
                    // detailModel.activity
                    detailModelActivityObject = detailModel.activity;

                    // With no host activity, the order screen is started from the model's context
                    // with the id as an extra, and the break skips the fragment path.
                    if (detailModelActivityObject == null) {
                        // a list on a screen of its own (My orders, the dashboard) opens the order's own screen
                        detailModel.getContext().startActivity(new android.content.Intent(detailModel.getContext(), com.lorvilia.mobikul.activities.OrderDetailsActivity.class)
                                .putExtra("incrementId", detailModelIncrementId));
                        break;
                    }
                    // Otherwise a NetworkFragment is added to the host activity with the bundle
                    // that now holds incrementId.
                    detailModelActivityObject.addFragmentWithArgs(new NetworkFragment(), detailModelBundlePutStringDetailModelIncrementIdDetailModelBundle, true);
                }
                break;
            }
            case 2: {
                // detailModel != null
                detailModelJavaLangObjectNull = (detailModel) != (null);
                if (detailModelJavaLangObjectNull) {
                    // Source id 2, from the action area, hands the reorder to the model.
                    detailModel.reorder();
                }
                break;
            }
        }
    }
}
