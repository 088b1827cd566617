/*
 * Binds the order detail screen to an OrderDetailsModel, a Boolean that drives the progress bar
 * and an AddressDialogController that receives clicks. Each setter ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the flags, derives texts and
 * visibilities from the model, and writes only to the views whose masks match. The model is
 * registered as observable slot 0, so its own change notifications also set bit 1 through
 * onFieldChange. Two ClickListeners built in the constructor send source ids 1 and 2 back to
 * onClick, which forwards them to the controller.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.dialogs.AddressDialogController;

import com.lorvilia.mobikul.models.user.DeliveryBoys;
import com.lorvilia.mobikul.models.user.OrderData;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;
import com.lorvilia.mobikul.models.user.OrderItem;

import java.util.ArrayList;

public class OrderDetailBinding extends OrderDetailsContentBinding implements ClickListener.ClickHandler {
    
    /**
     * Six views are fetched by layout id into slots 20 to 25; slots 0 to 19 hold the views that
     * the layout marks with binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 order details, 2 empty flag, 4 action handler, 8 full invalidation. executeBindings
     * ORs higher bits into its local copy to record branch choices, and of those only 8192
     * (delivery boys present) is read back.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout mboundView10;
    public final AppCompatTextView mboundView101;
    public final AppCompatTextView mboundView102;
    public final AppCompatTextView mboundView103;
    public final AppCompatTextView mboundView104;
    public final AppCompatTextView mboundView105;
    public final AppCompatTextView mboundView106;
    public final RelativeLayout mboundView107;
    public final AppCompatButton mboundView109;
    public final ProgressBar mboundView11;
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView14;
    public final AppCompatTextView mboundView15;
    public final LinearLayoutCompat mboundView16;
    public final AppCompatTextView mboundView17;
    public final AppCompatTextView mboundView18;
    public final View.OnClickListener mcallback3;
    public final View.OnClickListener mcallback4;
    
    static {
        sViewsWithIds.put(com.cartpk.android1.R.id.layout_search_bar_order_detail, 20);
        sViewsWithIds.put(com.cartpk.android1.R.id.ncv_container, 21);
        sViewsWithIds.put(com.cartpk.android1.R.id.order_items_rv, 22);
        sViewsWithIds.put(com.cartpk.android1.R.id.assigned_delivery_boys, 23);
        sViewsWithIds.put(com.cartpk.android1.R.id.order_totals_rv, 24);
        sViewsWithIds.put(com.cartpk.android1.R.id.order_details_reorder_btn, 25);
    }
    
    public OrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, sViewsWithIds));
    }
    
    private OrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observable slot, which setOrderDetails uses as slot 0. Each tagged
        // view has its binding tag cleared below once its reference is stored.
        super(bindingComponent, view, 1, ((RecyclerView) bindings[23]), ((LinearLayoutCompat) bindings[17]), ((View) bindings[20]), ((NestedScrollView) bindings[21]), ((AppCompatTextView) bindings[25]), ((RecyclerView) bindings[22]), ((RecyclerView) bindings[24]), ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[2]));
        this.summaryLayout.setTag(null);
        this.mboundView10 = ((RelativeLayout) bindings[0]);
        this.mboundView10.setTag(null);
        this.mboundView101 = ((AppCompatTextView) bindings[10]);
        this.mboundView101.setTag(null);
        this.mboundView102 = ((AppCompatTextView) bindings[11]);
        this.mboundView102.setTag(null);
        this.mboundView103 = ((AppCompatTextView) bindings[12]);
        this.mboundView103.setTag(null);
        this.mboundView104 = ((AppCompatTextView) bindings[13]);
        this.mboundView104.setTag(null);
        this.mboundView105 = ((AppCompatTextView) bindings[14]);
        this.mboundView105.setTag(null);
        this.mboundView106 = ((AppCompatTextView) bindings[15]);
        this.mboundView106.setTag(null);
        this.mboundView107 = ((RelativeLayout) bindings[16]);
        this.mboundView107.setTag(null);
        this.mboundView109 = ((AppCompatButton) bindings[18]);
        this.mboundView109.setTag(null);
        this.mboundView11 = ((ProgressBar) bindings[19]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((AppCompatTextView) bindings[3]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((AppCompatTextView) bindings[4]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((AppCompatTextView) bindings[5]);
        this.mboundView14.setTag(null);
        this.mboundView15 = ((AppCompatTextView) bindings[6]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((LinearLayoutCompat) bindings[7]);
        this.mboundView16.setTag(null);
        this.mboundView17 = ((AppCompatTextView) bindings[8]);
        this.mboundView17.setTag(null);
        this.mboundView18 = ((AppCompatTextView) bindings[9]);
        this.mboundView18.setTag(null);
        this.totalText.setTag(null);
        this.notesText.setTag(null);
        // Lets this binding be looked up from the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 1 and 2 come back in onClick. Both listeners exist before
        // the first rebind is requested.
        this.mcallback3 = new ClickListener(this, 1);
        this.mcallback4 = new ClickListener(this, 2);
        // Called last, after both listeners exist, so the first pass has them to attach.
        this.invalidateAll();
    }
    
    @Override
    public final void onClick(int sourceId, View clicked) {
        // Source 1 is the mboundView107 layout and source 2 is the mboundView109 button, and both
        // forward to onReorderClick. The controller is read at click time, and a null controller
        // makes the click do nothing.
        if(sourceId != 1) {
            if(sourceId == 2) {
                AddressDialogController controller = this.actionHandler;
                if(controller != null) {
                    controller.onReorderClick();
                }
            }
        }
        else {
            AddressDialogController controller = this.actionHandler;
            if(controller != null) {
                controller.onReorderClick();
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so that bits set by a setter during this pass stay in
        // dirtyFlags for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.emptyFlag;
        OrderDetailsModel model = this.orderDetails;
        // 0xa is bits 2 and 8: the progress bar is recomputed when the empty flag changes or on a
        // full invalidation.
        long loadingDirty = dirty & 0xaL;
        int progressVisibility;
        if(loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false. True gives 0 (VISIBLE), while false or
            // null gives 8 (GONE).
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if(loadingDirty != 0L) {
                // These high bits only record which branch ran; the same pattern repeats for each
                // derived condition below.
                dirty |= isLoading ? 131072L : 65536L;
            }
            if(!isLoading) {
                progressVisibility = 8;
            }
            else {
                progressVisibility = 0;
            }
        }
        else {
            // Placeholder only: the final write uses the same 0xa mask, so this value never
            // reaches the view.
            progressVisibility = 0;
        }
        // 9 is bits 1 and 8: all model-derived values are rebuilt for a new or changed model, or
        // on a full invalidation.
        long modelDirty = dirty & 9L;
        String trimmedBillingAddress = null;
        int hasDeliveryBoys;
        int shippingMethodVisibility;
        int shippingAddressVisibility;
        int paymentMethodVisibility;
        int billingAddressVisibility;
        String itemsOrderedCopyText;
        String orderTitle;
        String itemsOrderedText;
        String orderDate;
        String shippingMethod;
        String shippingAddress;
        String paymentMethod;
        String billingAddress;
        int reorderVisibility;
        String state;
        String statusLabel;
        if(modelDirty != 0L) {
            OrderData orderData;
            boolean canReorder;
            ArrayList<DeliveryBoys> deliveryBoys;
            String incrementId;
            // A null model leaves every text null and canReorder false, which hides the summary
            // layout and formats the item texts with a count of zero.
            if(model != null) {
                orderDate = model.getOrderDate();
                shippingMethod = model.getShippingMethod();
                orderData = model.getOrderData();
                shippingAddress = model.getShippingAddress();
                paymentMethod = model.getPaymentMethod();
                billingAddress = model.getBillingAddress();
                statusLabel = model.getStatusLabel();
                canReorder = model.getCanReorder();
                state = model.getState();
                deliveryBoys = model.getDeliveryBoys();
                incrementId = model.getIncrementId();
            }
            else {
                incrementId = null;
                orderDate = null;
                shippingMethod = null;
                orderData = null;
                shippingAddress = null;
                paymentMethod = null;
                billingAddress = null;
                statusLabel = null;
                state = null;
                deliveryBoys = null;
                canReorder = false;
            }
            if(modelDirty != 0L) {
                dirty |= canReorder ? 32L : 16L;
            }
            String trimmedShippingMethod;
            if(shippingMethod != null) {
                trimmedShippingMethod = shippingMethod.trim();
            }
            else {
                trimmedShippingMethod = null;
            }
            ArrayList<OrderItem> items;
            if(orderData != null) {
                items = orderData.getItems();
            }
            else {
                items = null;
            }
            String trimmedShippingAddress;
            if(shippingAddress != null) {
                trimmedShippingAddress = shippingAddress.trim();
            }
            else {
                trimmedShippingAddress = null;
            }
            String trimmedPaymentMethod;
            if(paymentMethod != null) {
                trimmedPaymentMethod = paymentMethod.trim();
            }
            else {
                trimmedPaymentMethod = null;
            }
            // trimmedBillingAddress starts as null, so no else branch is needed here.
            if(billingAddress != null) {
                trimmedBillingAddress = billingAddress.trim();
            }
            // canReorder drives summaryLayout: true gives 0 (VISIBLE) and false gives 8 (GONE).
            reorderVisibility = canReorder ? 0 : 8;
            // The increment id is formatted into the order_x string and shown in totalText.
            orderTitle = this.totalText.getResources().getString(com.cartpk.android1.R.string.order_x, incrementId);
            // A null list counts as zero delivery boys.
            int deliveryBoyCount = deliveryBoys != null ? deliveryBoys.size() : 0;
            boolean shippingMethodEmpty;
            // Only a non-null blank value counts as empty. A null value stays non-empty, so the
            // shipping method views remain VISIBLE.
            if(trimmedShippingMethod != null) {
                shippingMethodEmpty = trimmedShippingMethod.isEmpty();
            }
            else {
                shippingMethodEmpty = false;
            }
            if((dirty & 9L) != 0L) {
                dirty |= shippingMethodEmpty ? 2048L : 1024L;
            }
            int itemCount;
            // Missing order data or a missing item list gives a count of 0.
            if(items != null) {
                itemCount = items.size();
            }
            else {
                itemCount = 0;
            }
            boolean shippingAddressEmpty;
            if(trimmedShippingAddress != null) {
                shippingAddressEmpty = trimmedShippingAddress.isEmpty();
            }
            else {
                shippingAddressEmpty = false;
            }
            if((dirty & 9L) != 0L) {
                dirty |= shippingAddressEmpty ? 512L : 256L;
            }
            boolean paymentMethodEmpty;
            if(trimmedPaymentMethod != null) {
                paymentMethodEmpty = trimmedPaymentMethod.isEmpty();
            }
            else {
                paymentMethodEmpty = false;
            }
            if((dirty & 9L) != 0L) {
                dirty |= paymentMethodEmpty ? 32768L : 16384L;
            }
            boolean billingAddressEmpty;
            if(trimmedBillingAddress != null) {
                billingAddressEmpty = trimmedBillingAddress.isEmpty();
            }
            else {
                billingAddressEmpty = false;
            }
            if((dirty & 9L) != 0L) {
                dirty |= billingAddressEmpty ? 128L : 64L;
            }
            if(deliveryBoyCount > 0) {
                hasDeliveryBoys = 1;
            }
            else {
                hasDeliveryBoys = 0;
            }
            if((dirty & 9L) != 0L) {
                dirty |= hasDeliveryBoys != 0 ? 8192L : 4096L;
            }
            if(shippingMethodEmpty) {
                shippingMethodVisibility = 8;
            }
            else {
                shippingMethodVisibility = 0;
            }
            // Both item texts are formatted from the same count; with 3 items, each string
            // receives 3 as its argument.
            itemsOrderedText = this.mboundView15.getResources().getString(com.cartpk.android1.R.string.x_items_ordered, Integer.valueOf(itemCount));
            itemsOrderedCopyText = this.notesText.getResources()
                    .getString(com.cartpk.android1.R.string.x_items_ordered_copy, Integer.valueOf(itemCount));
            if(shippingAddressEmpty) {
                shippingAddressVisibility = 8;
            }
            else {
                shippingAddressVisibility = 0;
            }
            if(paymentMethodEmpty) {
                paymentMethodVisibility = 8;
            }
            else {
                paymentMethodVisibility = 0;
            }
            // Example: a billing address of "  " trims to "", counts as empty and gives 8, hiding
            // both billing views, while " x " gives 0.
            if(billingAddressEmpty) {
                billingAddressVisibility = 8;
            }
            else {
                billingAddressVisibility = 0;
            }
        }
        else {
            state = null;
            itemsOrderedText = null;
            shippingAddress = null;
            orderDate = null;
            shippingMethod = null;
            itemsOrderedCopyText = null;
            paymentMethod = null;
            billingAddress = null;
            statusLabel = null;
            orderTitle = null;
            shippingAddressVisibility = 0;
            hasDeliveryBoys = 0;
            shippingMethodVisibility = 0;
            paymentMethodVisibility = 0;
            billingAddressVisibility = 0;
            reorderVisibility = 0;
        }
        // delivery boys are only shown for orders that are not complete
        boolean showDeliveryBoys;
        // Bit 8192 is set above only when the model lists at least one delivery boy, so the state
        // check runs only then; a null state is treated as not complete.
        if((dirty & 0x2000L) != 0L) {
            showDeliveryBoys = !(state != null ? state.equals("complete") : false);
        }
        else {
            showDeliveryBoys = false;
        }
        long stateDirty = dirty & 9L;
        int deliveryBoysVisibility;
        if(stateDirty != 0L) {
            // With no delivery boys the flag is forced false. Trace: 2 boys and state "complete"
            // give GONE, 2 boys and any other state give VISIBLE, and 0 boys give GONE whatever
            // the state.
            if(hasDeliveryBoys == 0) {
                showDeliveryBoys = false;
            }
            if(stateDirty != 0L) {
                dirty |= showDeliveryBoys ? 524288L : 262144L;
            }
            if(!showDeliveryBoys) {
                deliveryBoysVisibility = 8;
            }
            else {
                deliveryBoysVisibility = 0;
            }
        }
        else {
            deliveryBoysVisibility = 0;
        }
        // Each label and value pair shares one visibility, such as mboundView101 and mboundView102
        // for billing. The value views receive the untrimmed strings.
        if((dirty & 9L) != 0L) {
            this.summaryLayout.setVisibility(reorderVisibility);
            this.mboundView101.setVisibility(billingAddressVisibility);
            this.mboundView102.setVisibility(billingAddressVisibility);
            BindingAdapters.bindText(this.mboundView102, billingAddress);
            this.mboundView103.setVisibility(shippingMethodVisibility);
            this.mboundView104.setVisibility(shippingMethodVisibility);
            BindingAdapters.bindText(this.mboundView104, shippingMethod);
            this.mboundView105.setVisibility(paymentMethodVisibility);
            this.mboundView106.setVisibility(paymentMethodVisibility);
            BindingAdapters.bindText(this.mboundView106, paymentMethod);
            // The status label is shown twice, in mboundView12 and mboundView14, and mboundView14
            // is also styled from the raw state string.
            TextViewBindingAdapter.setText(this.mboundView12, statusLabel);
            TextViewBindingAdapter.setText(this.mboundView13, orderDate);
            TextViewBindingAdapter.setText(this.mboundView14, statusLabel);
            BindingAdapters.setStatusStyle(this.mboundView14, state);
            TextViewBindingAdapter.setText(this.mboundView15, itemsOrderedText);
            this.mboundView16.setVisibility(deliveryBoysVisibility);
            this.mboundView17.setVisibility(shippingAddressVisibility);
            this.mboundView18.setVisibility(shippingAddressVisibility);
            BindingAdapters.bindText(this.mboundView18, shippingAddress);
            TextViewBindingAdapter.setText(this.totalText, orderTitle);
            TextViewBindingAdapter.setText(this.notesText, itemsOrderedCopyText);
        }
        // Listeners are attached only on a full invalidation. They never change, and the
        // constructor's invalidateAll makes the first pass set them.
        if((8L & dirty) != 0L) {
            this.mboundView107.setOnClickListener(this.mcallback3);
            this.mboundView109.setOnClickListener(this.mcallback4);
        }
        // The progress bar is written only when bit 2 or bit 8 is set, so a model change alone
        // leaves it as it is.
        if((dirty & 0xaL) != 0L) {
            this.mboundView11.setVisibility(progressVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed setter or invalidation bit makes this true until executeBindings
            // clears the flags.
            boolean b = this.dirtyFlags != 0 ? true : false;
            return b;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits. Because 8 falls inside both masks 9 and 0xa,
            // every write block runs on the next pass.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model registered in setOrderDetails; any other slot reports no change.
        if(localFieldId == 0) {
            return this.onChangeOrderDetails(((OrderDetailsModel) object), fieldId);
        }
        return false;
    }
    
    private boolean onChangeOrderDetails(OrderDetailsModel model, int fieldId) {
        // A change with field id 0 sets bit 1 and returns true so that the base binding schedules
        // a rebind. Other field ids are ignored and return false.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setActionHandler(AddressDialogController controller) {
        this.actionHandler = controller;
        // Bit 4 falls in none of executeBindings' masks, so no view changes; onClick reads
        // actionHandler when a click arrives.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public void setEmptyFlag(Boolean flag) {
        this.emptyFlag = flag;
        // Bit 2 is in mask 0xa only, so just the progress bar is rewritten.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    @Override
    public void setOrderDetails(OrderDetailsModel model) {
        // Registers the new model in slot 0 before storing it, so the base binding stops observing
        // the previous model and forwards the new model's changes to onFieldChange.
        this.updateRegistration(0, model);
        this.orderDetails = model;
        synchronized (this) {
            // Bit 1 covers every model-derived view through mask 9.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
