/*
 * Binds the checkout layout's views to the cart, address, shipping-method and flag values held in
 * CheckoutBinding, and routes seven click sources to a CheckoutOrderHandler. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object's lock and requests a rebind.
 * onFieldChange sets the same kind of bits when a registered observable reports a change.
 * executeBindings then takes and clears the bits, works out text and visibilities only for the
 * groups whose mask matches, and applies them to the views. invalidateAll sets the full-rebind bit
 * 0x400, which every view-writing mask includes, so the first pass refreshes everything.
 */
package app.databinding2;

import android.content.Intent;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.ui.AddressBookFragment;
import app.ui.dialogs.CheckoutOrderHandler;
import app.ui.dialogs.DeliveryScrollRunnable;
import app.ui.dialogs.DeliveryScrollTask;
import app.ui.dialogs.ScrollToDeliveryTask;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.activities.AddEditAddressActivity;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;
import com.lorvilia.mobikul.models.checkout.ShippingMethod;
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel;

import java.util.ArrayList;
import java.util.Collection;

public class CheckoutBinding2 extends CheckoutBinding implements ClickListener.ClickHandler {
    /**
     * Maps the layout ids of views that have no binding expression to their slot in the bindings
     * array given to the constructor; it is filled by the static block.
     */
    public static final SparseIntArray sViewsWithIds;


    public final ConstraintLayout rootConstraintLayout;
    public final AppCompatButton placeOrderButton2;
    public final ProgressBar progressBar;
    public final AppCompatTextView headingText;
    /**
     * Coupon code field from slot 39; its text is pushed from cartDetails in executeBindings and
     * read back into the cart by couponWatcher.
     */
    public final AppCompatEditText couponEditText;
    public final AppCompatButton removeCouponButton;
    /** Copies the typed coupon code into the cart's couponCode, which the coupon button sends. */
    public final androidx.databinding.InverseBindingListener couponWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The cart is read when each change happens, so text typed while no cart is bound is
            // not kept; it is copied on the next edit after a cart is set.
            CartDetailsResponseModel cartDetails = CheckoutBinding2.this.cartDetails;
            if (cartDetails != null) {
                cartDetails.setCouponCode(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(couponEditText));
            }
        }
    };
    /**
     * Each of these is a ClickListener with this binding as handler and an id from 1 to 7, and
     * onClick has a case for each id; executeBindings attaches them to their views on a full
     * rebind.
     */
    public final View.OnClickListener discountClickListener;
    public final View.OnClickListener couponClickListener;
    public final View.OnClickListener addressClickListener;
    public final View.OnClickListener placeOrderClickListener;
    public final View.OnClickListener calendarClickListener;
    public final View.OnClickListener commentClickListener;
    public final View.OnClickListener removeCouponClickListener;
    /**
     * Pending-change bits: 0x1 a change in local field 0, 0x2 addressInfo, 0x4 cartDetails, 0x8
     * shipping methods, 0x10 and 0x200 the selected address, 0x20 isGuestCheckout, 0x80
     * checkoutHandler, 0x100 useShippingAddress, 0x400 full rebind. The field is guarded by
     * synchronized(this), and invalidateAll in the constructor replaces the -1 start value.
     */
    public long mDirtyFlags = -1;

    public CheckoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a 41-entry array, using sViewsWithIds to
        // place the views that are found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private CheckoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, used by updateRegistration
        // and onFieldChange. Each cast must match the type of the view at that slot.
        super(bindingComponent, root, 5,
                (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[11],
                (CalendarView) bindings[25],
                (RecyclerView) bindings[17],
                (View) bindings[34],
                (View) bindings[36],
                (FrameLayout) bindings[14],
                (AppCompatEditText) bindings[33],
                (AppCompatImageView) bindings[1],
                (View) bindings[13],
                (LinearLayoutCompat) bindings[35],
                (LinearLayoutCompat) bindings[31],
                (LinearLayoutCompat) bindings[21],
                (NestedScrollView) bindings[16],
                (View) bindings[32],
                (RadioGroup) bindings[7],
                (RecyclerView) bindings[38],
                (RadioGroup) bindings[28],
                (NestedScrollView) bindings[15],
                (RadioGroup) bindings[4],
                (TextView) bindings[23],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[27],
                (View) bindings[19],
                (View) bindings[29],
                (View) bindings[26],
                (View) bindings[22]);
        // Clearing the tags removes the layout's binding markers from the views that this binding
        // manages.
        titleText.setTag(null);
        placeOrderButton.setTag(null);
        iconView.setTag(null);
        rootConstraintLayout = (ConstraintLayout) bindings[0];
        rootConstraintLayout.setTag(null);
        placeOrderButton2 = (AppCompatButton) bindings[10];
        placeOrderButton2.setTag(null);
        progressBar = (ProgressBar) bindings[12];
        progressBar.setTag(null);
        headingText = (AppCompatTextView) bindings[3];
        headingText.setTag(null);
        couponEditText = (AppCompatEditText) bindings[39];
        removeCouponButton = (AppCompatButton) bindings[40];
        cartItemsRv.setTag(null);
        paymentMethodRg.setTag(null);
        subtotalText.setTag(null);
        taxText.setTag(null);
        discountText.setTag(null);
        grandTotalText.setTag(null);
        // Storing the binding on the root view lets the data binding library find it again from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id given to each listener decides which case in onClick runs for it, so the ids and
        // the cases must stay in step.
        discountClickListener = new ClickListener(this, 4);
        couponClickListener = new ClickListener(this, 5);
        addressClickListener = new ClickListener(this, 1);
        placeOrderClickListener = new ClickListener(this, 6);
        calendarClickListener = new ClickListener(this, 2);
        commentClickListener = new ClickListener(this, 3);
        removeCouponClickListener = new ClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        // The value is stored in useShippingAddress. d() reads it under bit 0x100 to swap
        // cartItemsRv and grandTotalText.
        this.useShippingAddress = showProgress;
        // The bit is ORed under the lock because executeBindings reads and clears the flags under
        // the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean guestCheckout) {
        // Bit 0x20 drives the progress bar in executeBindings, where a null value counts as false.
        isGuestCheckout = guestCheckout;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void updateShippingMethods(ShippingMethodsModel shippingMethods) {
        // Registering under local field 3 before the field is stored replaces any earlier model's
        // listener, so later field-0 changes of this model set bit 0x8 in onFieldChange.
        updateRegistration(3, shippingMethods);
        this.shippingMethodsModel = shippingMethods;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id the ClickListener was built with; any id outside 1 to 7 does nothing.
        switch (sourceId) {
            // Remove-coupon button: sends the cart's current code with true as the second
            // argument, and only when both a handler and a cart are bound.
            case 7: {
                CheckoutOrderHandler checkoutHandler = this.checkoutHandler;
                CartDetailsResponseModel cartDetails = this.cartDetails;
                if (checkoutHandler != null && cartDetails != null) {
                    checkoutHandler.applyCoupon(cartDetails.getCouponCode(), true);
                }
                break;
            }
            // Coupon button placeOrderButton2: the same call with false, using the code that
            // couponWatcher last copied into the cart.
            case 5: {
                CheckoutOrderHandler checkoutHandler = this.checkoutHandler;
                CartDetailsResponseModel cartDetails = this.cartDetails;
                if (checkoutHandler != null) {
                    if (cartDetails == null ? false : true) {
                        checkoutHandler.applyCoupon(cartDetails.getCouponCode(), false);
                    }
                }
                break;
            }
            // A taxText click toggles llDiscount between GONE (8) and VISIBLE (0) and swaps
            // taxText's end drawable to match. The Intrinsics checks throw if a view is null in
            // the fragment's binding.
            case 4: {
                CheckoutOrderHandler checkoutHandler = this.checkoutHandler;
                if (checkoutHandler == null ? false : true) {
                    ViewGroup viewGroup = checkoutHandler.fragment.getContentViewBinding().llDiscount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup, "mFragmentContext.mContentViewBinding.llDiscount");
                    if (viewGroup.getVisibility() == 8) {
                        TextView textView = checkoutHandler.fragment.getContentViewBinding().tvArriving;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "mFragmentContext.mContentViewBinding.tvArriving");
                        textView.setVisibility(0);
                        ViewGroup viewGroup1 = checkoutHandler.fragment.getContentViewBinding().llDiscount;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup1, "mFragmentContext.mContentViewBinding.llDiscount");
                        viewGroup1.setVisibility(0);
                        checkoutHandler.fragment.getContentViewBinding().taxText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(checkoutHandler.context, 2131165346), null);
                        // Only the opening branch schedules the scroll task, posted 200 ms later
                        // on a Handler bound to the current thread's looper.
                        new Handler().postDelayed(new DeliveryScrollRunnable(checkoutHandler), 200L);
                    } else {
                        ViewGroup viewGroup1 = checkoutHandler.fragment.getContentViewBinding().llDiscount;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup1, "mFragmentContext.mContentViewBinding.llDiscount");
                        viewGroup1.setVisibility(8);
                        checkoutHandler.fragment.getContentViewBinding().taxText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(checkoutHandler.context, 2131165345), null);
                    }
                }
                return;
            }
            // A subtotalText click toggles etComment in the same way, and schedules its own scroll
            // task only when it opens the field.
            case 3: {
                CheckoutOrderHandler checkoutHandler = this.checkoutHandler;
                if (checkoutHandler == null ? false : true) {
                    EditText editText = checkoutHandler.fragment.getContentViewBinding().etComment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "mFragmentContext.mContentViewBinding.etComment");
                    if (editText.getVisibility() == 8) {
                        EditText editText2 = checkoutHandler.fragment.getContentViewBinding().etComment;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText2, "mFragmentContext.mContentViewBinding.etComment");
                        editText2.setVisibility(0);
                        checkoutHandler.fragment.getContentViewBinding().subtotalText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(checkoutHandler.context, 2131165346), null);
                        new Handler().postDelayed(new ScrollToDeliveryTask(checkoutHandler), 200L);
                    } else {
                        EditText editText2 = checkoutHandler.fragment.getContentViewBinding().etComment;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText2, "mFragmentContext.mContentViewBinding.etComment");
                        editText2.setVisibility(8);
                        checkoutHandler.fragment.getContentViewBinding().subtotalText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(checkoutHandler.context, 2131165345), null);
                    }
                }
                return;
            }
            // A discountText click toggles calenderView in the same way, showing the inactive
            // calendar icon while the calendar is open and the active one while it is closed.
            case 2: {
                CheckoutOrderHandler checkoutHandler = this.checkoutHandler;
                if (checkoutHandler == null ? false : true) {
                    CalendarView calendarView = checkoutHandler.fragment.getContentViewBinding().calenderView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendarView, "mFragmentContext.mContentViewBinding.calenderView");
                    if (calendarView.getVisibility() == 8) {
                        CalendarView calendarView2 = checkoutHandler.fragment.getContentViewBinding().calenderView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendarView2, "mFragmentContext.mContentViewBinding.calenderView");
                        calendarView2.setVisibility(0);
                        checkoutHandler.fragment.getContentViewBinding().discountText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(checkoutHandler.context, R.drawable.calendar_icon_inactive), null);
                        new Handler().postDelayed(new DeliveryScrollTask(checkoutHandler), 200L);
                    } else {
                        CalendarView calendarView2 = checkoutHandler.fragment.getContentViewBinding().calenderView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendarView2, "mFragmentContext.mContentViewBinding.calenderView");
                        calendarView2.setVisibility(8);
                        checkoutHandler.fragment.getContentViewBinding().discountText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(checkoutHandler.context, R.drawable.calendar_icon_active_one), null);
                    }
                }
                return;
            }
            // A placeOrderButton click submits the order through the handler.
            case 6: {
                CheckoutOrderHandler checkoutHandler = this.checkoutHandler;
                if (checkoutHandler == null ? false : true) {
                    checkoutHandler.submitOrder();
                }
                return;
            }
            // An iconView click adds the address book fragment when at least one saved address
            // exists; otherwise it opens the add-address screen.
            case 1: {
                CheckoutOrderHandler model = this.checkoutHandler;
                if (model != null) {
                    CheckoutAddressInfoResponseModel it = model.fragment.getContentViewBinding().addressInfo;
                    Collection<?> address;
                    if (it != null) {
                        address = it.getAddressData();
                    } else {
                        address = null;
                    }
                    boolean empty;
                    // A null addressInfo, a null list and an empty list all count as empty. For
                    // example, a list with 0 entries leads to AddEditAddressActivity.
                    if (address != null && !address.isEmpty()) {
                        empty = false;
                    } else {
                        empty = true;
                    }
                    if (!empty) {
                        model.homeActivity.addFragment(new AddressBookFragment(), true);
                    } else {
                        final Intent intent = new Intent(model.fragment.getContext(), AddEditAddressActivity.class);
                        final CheckoutAddressInfoResponseModel info = model.fragment.getContentViewBinding().addressInfo;
                        if (info != null) {
                            intent.putExtra("addressData", info.getNewAddressData());
                            // The fragment's onActivityResult gets request code 1008 when that
                            // screen returns.
                            model.fragment.startActivityForResult(intent, 1008);
                        } else {
                            // Reached whenever addressInfo is null, since that also made the list
                            // count as empty. The add-address screen then opens without address
                            // data.
                            model.fragment.startActivityForResult(intent, 1008);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are read once into locals, so the whole pass works on one snapshot.
        Boolean model = isGuestCheckout;
        CheckoutAddressInfoResponseModel model2 = addressInfo;
        CartDetailsResponseModel model3 = cartDetails;
        ShippingMethodsModel model4 = shippingMethodsModel;
        boolean shareButton = useShippingAddress;

        // The progress bar follows isGuestCheckout (bit 0x20) and is refreshed on a full rebind
        // too. When safeUnbox() yields true it is VISIBLE (0), otherwise GONE (8).
        long progressFlags = dirtyFlags & 0x420L;
        // headingVisibility stays VISIBLE unless the shipping group below finds methods or no
        // model.
        int headingVisibility = 0;
        int progressVisibility;
        if (progressFlags != 0L) {
            boolean showProgress = ViewDataBinding.safeUnbox(model);
            if (progressFlags != 0L) {
                dirtyFlags |= showProgress ? 16777216L : 8388608L;
            }
            progressVisibility = showProgress ? 0 : 8;
        } else {
            progressVisibility = 0;
        }

        ArrayList<ShippingMethod> shippingMethodCollection = null;
        String data;
        // Mask 0x612 covers a full rebind, a replaced addressInfo (0x2) and both change bits of
        // the selected address (0x10, 0x200).
        if ((dirtyFlags & 0x612L) != 0L) {
            BillingShippingAddress selectedAddress;
            if (model2 != null) {
                selectedAddress = model2.getSelectedAddressData();
            } else {
                selectedAddress = null;
            }
            // Registering the current selected address under local field 4 sends its later changes
            // to onFieldChange case 4, and passing null drops the old registration.
            updateRegistration(4, selectedAddress);
            if (selectedAddress != null) {
                data = selectedAddress.getValue();
            } else {
                data = null;
            }
        } else {
            data = null;
        }

        // The coupon group runs on a full rebind or a cart change (0x404). Traced cases: a null
        // code gives empty false and the coupon button GONE; "" gives empty true and the button
        // VISIBLE; "ABC" gives empty false and the button GONE.
        long couponFlags = dirtyFlags & 0x404L;
        int couponButtonVisibility;
        if (couponFlags != 0L) {
            String couponCode;
            if (model3 != null) {
                couponCode = model3.getCouponCode();
            } else {
                couponCode = null;
            }
            boolean empty;
            if (couponCode != null) {
                empty = couponCode.isEmpty();
            } else {
                empty = false;
            }
            if (couponFlags != 0L) {
                dirtyFlags |= empty ? 4194304L : 2097152L;
            }
            couponButtonVisibility = empty ? 0 : 8;
        } else {
            couponButtonVisibility = 0;
        }

        // Shipping group (0x408): a null model sets 0x4000 and 0x10000, and a present model sets
        // 0x2000 and 0x8000. Only those last two bits open the size check below through mask
        // 0xa000.
        long shippingFlags = dirtyFlags & 0x408L;
        boolean noShippingModel;
        if (shippingFlags != 0L) {
            noShippingModel = model4 == null;
            if (shippingFlags != 0L) {
                if (noShippingModel) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                }
            }
        } else {
            noShippingModel = false;
        }

        // useShippingAddress (0x100) picks the view to show: true shows cartItemsRv and hides
        // grandTotalText, and false does the reverse.
        long shareFlags = dirtyFlags & 0x500L;
        int shippingListVisibility;
        int grandTotalVisibility;
        if (shareFlags != 0L) {
            if (shareFlags != 0L) {
                if (shareButton) {
                    dirtyFlags = dirtyFlags | 0x1000L | 1048576L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 524288L;
                }
            }
            shippingListVisibility = shareButton ? 0 : 8;
            grandTotalVisibility = shareButton ? 8 : 0;
        } else {
            shippingListVisibility = 0;
            grandTotalVisibility = 0;
        }

        boolean hasMethods;
        boolean noMethods;
        // This is reached only when a shipping model is present in this pass, because the bits it
        // tests are set nowhere else.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if (model4 != null) {
                shippingMethodCollection = model4.getShippingMethods();
            }
            int size;
            if (shippingMethodCollection != null) {
                size = shippingMethodCollection.size();
            } else {
                size = 0;
            }
            // Example: 3 methods give hasMethods true and noMethods false; an empty list gives the
            // reverse.
            hasMethods = (dirtyFlags & 0x8000L) != 0L && size != 0;
            noMethods = (dirtyFlags & 0x2000L) != 0L && size == 0;
        } else {
            noMethods = false;
            hasMethods = false;
        }

        long methodsFlags = dirtyFlags & 0x408L;
        int deliveryVisibility;
        if (methodsFlags != 0L) {
            // With no model both flags are forced true. Traced results: a null model hides both
            // paymentMethodRg and headingText; an empty list hides paymentMethodRg and shows
            // headingText; a non-empty list shows paymentMethodRg and hides headingText.
            if (noShippingModel) {
                noMethods = true;
            }
            if (noShippingModel) {
                hasMethods = true;
            }
            if (methodsFlags != 0L) {
                dirtyFlags |= noMethods ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x408L) != 0L) {
                dirtyFlags |= hasMethods ? 67108864L : 33554432L;
            }
            deliveryVisibility = noMethods ? 8 : 0;
            if (hasMethods) {
                headingVisibility = 8;
            }
        } else {
            deliveryVisibility = 0;
        }

        if ((0x612L & dirtyFlags) != 0L) {
            // The text is the selected address's getValue(), or null when no address info or
            // selected address is bound.
            BindingAdapters.bindText(this.titleText, data);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            // Listeners and the text watcher are attached only on a full rebind, since they never
            // change after construction.
            this.placeOrderButton.setOnClickListener(placeOrderClickListener);
            this.iconView.setOnClickListener(addressClickListener);
            this.placeOrderButton2.setOnClickListener(couponClickListener);
            this.subtotalText.setOnClickListener(commentClickListener);
            this.taxText.setOnClickListener(discountClickListener);
            this.discountText.setOnClickListener(calendarClickListener);
            this.removeCouponButton.setOnClickListener(removeCouponClickListener);
            // couponWatcher is passed as the inverse listener, so each edit of the field calls its
            // onChange; the three callback slots are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.couponEditText, null, null, null, couponWatcher);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            this.placeOrderButton2.setVisibility(couponButtonVisibility);
            // The field shows the cart's code; remove shows once a code is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponEditText, model3 != null ? model3.getCouponCode() : null);
            this.removeCouponButton.setVisibility(model3 != null && model3.getCouponCode() != null && !model3.getCouponCode().isEmpty() ? 0 : 8);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            this.headingText.setVisibility(headingVisibility);
            this.paymentMethodRg.setVisibility(deliveryVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            this.cartItemsRv.setVisibility(shippingListVisibility);
            this.grandTotalText.setVisibility(grandTotalVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit, including the full-rebind bit, is waiting for
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed; 0x400 alone is enough because every view-writing
            // mask in executeBindings includes it.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId 0 means the whole
        // object changed. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                ReviewsAndPaymentsResponseModel model = (ReviewsAndPaymentsResponseModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                CheckoutAddressInfoResponseModel model = (CheckoutAddressInfoResponseModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                CartDetailsResponseModel model = (CartDetailsResponseModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ShippingMethodsModel model = (ShippingMethodsModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                BillingShippingAddress model = (BillingShippingAddress) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10;
                    }
                    return true;
                }
                // The selected address also reacts to property 53 by setting 0x200, which
                // refreshes only the title text.
                if (fieldId != 53) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x200;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setAddressInfo(CheckoutAddressInfoResponseModel addressInfo) {
        // Registering under local field 1 before storing means later model-wide changes set 0x2,
        // which refreshes the selected address title.
        updateRegistration(1, addressInfo);
        this.addressInfo = addressInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCartDetails(CartDetailsResponseModel cartDetails) {
        // Registering under local field 2 means cart changes refresh the coupon field and both
        // coupon buttons through mask 0x404.
        updateRegistration(2, cartDetails);
        this.cartDetails = cartDetails;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public void setCheckoutHandler(CheckoutOrderHandler checkoutHandler) {
        // The handler is not registered as an observable; onClick reads it at click time, and no
        // view group in executeBindings tests bit 0x80.
        this.checkoutHandler = checkoutHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 13-40 of the 41-entry bindings array. The constructor's casts must
        // use the same slots.
        sViewsWithIds.put(R.id.layout_search_bar_cartCheckout, 13);
        sViewsWithIds.put(R.id.empty_layout_cart, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.new_nested_layout, 16);
        sViewsWithIds.put(R.id.cart_items_rv, 17);
        sViewsWithIds.put(R.id.tv_shipping_heading, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.tv_heading_shipping, 20);
        sViewsWithIds.put(R.id.ll_shipping_method, 21);
        sViewsWithIds.put(R.id.view_two, 22);
        sViewsWithIds.put(R.id.tv_arriving, 23);
        sViewsWithIds.put(R.id.tv_selected_date, 24);
        sViewsWithIds.put(R.id.calender_view, 25);
        sViewsWithIds.put(R.id.view_three, 26);
        sViewsWithIds.put(R.id.tv_time_slots, 27);
        sViewsWithIds.put(R.id.rg_delivery_slot_time, 28);
        sViewsWithIds.put(R.id.view_four, 29);
        sViewsWithIds.put(R.id.tv_payment_heading, 30);
        sViewsWithIds.put(R.id.ll_payment_methods, 31);
        sViewsWithIds.put(R.id.payment_heading_view, 32);
        sViewsWithIds.put(R.id.et_comment, 33);
        sViewsWithIds.put(R.id.comment_view, 34);
        sViewsWithIds.put(R.id.ll_discount, 35);
        sViewsWithIds.put(R.id.discount_heading_view, 36);
        sViewsWithIds.put(R.id.tv_order_details, 37);
        sViewsWithIds.put(R.id.price_details_rv, 38);
        sViewsWithIds.put(R.id.et_coupon_code, 39);
        sViewsWithIds.put(R.id.remove_coupon_btn, 40);
    }
}
