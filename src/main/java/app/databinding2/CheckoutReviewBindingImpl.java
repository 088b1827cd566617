/*
 * Binds the checkout review screen's views to three inputs and sends its clicks to a checkout
 * presenter. The inputs are a reviews-and-payments model, an address-info model (whose selected
 * address is also observed on its own) and a payment-enabled flag. Setters and observed-field
 * callbacks OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, derives visibility, text and drawables from the current models, and writes only to
 * the views whose inputs changed. Two inverse listeners write the coupon text and the switch state
 * back into the models, and seven indexed click listeners route through onClick to the presenter.
 */
package app.databinding2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.CheckoutPresenter;
import app.ui.dialogs.ScrollToDiscountTask;
import com.cartpk.android1.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.activities.AddEditAddressActivity;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

/**
 * Implements ClickListener.ClickHandler so that each ClickListener built in the constructor calls
 * back into onClick with the index it was created with.
 */
public class CheckoutReviewBindingImpl extends CheckoutReviewBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots (26 to 30) in the 31-entry
     * bindings array, so mapBindings can find those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way binding for the coupon field: on a text change it copies the edit text's current
     * string into the reviews model's coupon code. It reads the reviewsAndPayments field at call
     * time, so a change made while no model is set is dropped.
     */
    public InverseBindingListener couponCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String couponCode = TextViewBindingAdapter.getTextString(couponEditText);
            ReviewsAndPaymentsResponseModel obj = reviewsAndPayments;
            if (obj != null) {
                obj.setCouponCode(couponCode);
            }
        }
    };
    /**
     * Two-way binding for giftSwitch: copies its checked state into the address-info model's
     * same-as-shipping flag, and does nothing when no address info is set. executeBindings drives
     * the same switch from that flag under mask 0xc4, so both directions meet at one value.
     */
    public InverseBindingListener sameAsShippingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean sameAsShipping = giftSwitch.isChecked();
            CheckoutAddressInfoResponseModel obj = addressInfo;
            if (obj != null) {
                obj.setSameAsShipping(sameAsShipping);
            }
        }
    };
    // Bits 0x01-0x40 mark changed variables and observed fields, 0x80 requests a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Views held directly by this subclass, each taken from a fixed slot of the bindings array in
     * the constructor; the other views it touches are held by the parent binding.
     */
    public final RelativeLayout rootLayout;
    public final AppCompatTextView shippingMethodLabel;
    public final AppCompatTextView shippingMethodText;
    public final AppCompatTextView applyCouponButton;
    public final AppCompatTextView shippingMethodHeader;
    public final AppCompatTextView emptyAddressText;
    public final View dividerOne;
    public final View dividerTwo;
    public final LinearLayoutCompat selectAddressContainer;
    /**
     * Seven click listeners, each a ClickListener carrying this binding and the index that onClick
     * switches on. They are built once in the constructor and attached only on a full rebind.
     */
    public final View.OnClickListener addEditAddressClickListener;
    public final View.OnClickListener selectAddressClickListener;
    public final View.OnClickListener changeAddressClickListener;
    public final View.OnClickListener discountToggleClickListener;
    public final View.OnClickListener applyCouponClickListener;
    public final View.OnClickListener removeCouponClickListener;
    public final View.OnClickListener proceedClickListener;
    public final AppCompatTextView cartTotalText;
    public final AppCompatTextView addressLabel;
    public final AppCompatTextView addressText;
    public final AppCompatTextView selectedAddressText;
    public final AppCompatTextView proceedButton;
    public final LinearLayoutCompat priceDetailsContainer;
    public final AppCompatImageView addressIcon;
    public final LinearLayoutCompat couponLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_scroller, 26);
        sViewsWithIds.put(R.id.tvCounterItem, 27);
        sViewsWithIds.put(R.id.products_review_rv, 28);
        sViewsWithIds.put(R.id.price_details, 29);
        sViewsWithIds.put(R.id.price_details_rv, 30);
    }

    public CheckoutReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills 31 slots, which the private constructor then
        // casts to their view types by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private CheckoutReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching registration slots 0 (reviews
        // model), 1 (selected address) and 2 (address info) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[11], (AppCompatTextView) bindings[10], (NestedScrollView) bindings[26], (RadioGroup) bindings[22], (MaterialCardView) bindings[23], (LinearLayoutCompat) bindings[29], (RecyclerView) bindings[30], (RecyclerView) bindings[28], (AppCompatTextView) bindings[14], (SwitchCompat) bindings[2], (AppCompatTextView) bindings[27]);
        // Clears the tags that data binding set on bound views once they have been mapped into
        // fields.
        this.addEditAddressButton.setTag(null);
        this.totalText.setTag(null);
        this.summaryLayout.setTag(null);
        this.shippingText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponLayout = (LinearLayoutCompat) bindings[1];
        this.couponLayout.setTag(null);
        this.couponEditText = (AppCompatEditText) bindings[12];
        this.couponEditText.setTag(null);
        this.applyCouponButton = (AppCompatTextView) bindings[13];
        this.applyCouponButton.setTag(null);
        this.shippingMethodLabel = (AppCompatTextView) bindings[15];
        this.shippingMethodLabel.setTag(null);
        this.dividerOne = (View) bindings[16];
        this.dividerOne.setTag(null);
        this.addressLabel = (AppCompatTextView) bindings[17];
        this.addressLabel.setTag(null);
        this.addressText = (AppCompatTextView) bindings[18];
        this.addressText.setTag(null);
        this.shippingMethodHeader = (AppCompatTextView) bindings[19];
        this.shippingMethodHeader.setTag(null);
        this.shippingMethodText = (AppCompatTextView) bindings[20];
        this.shippingMethodText.setTag(null);
        this.emptyAddressText = (AppCompatTextView) bindings[21];
        this.emptyAddressText.setTag(null);
        this.cartTotalText = (AppCompatTextView) bindings[24];
        this.cartTotalText.setTag(null);
        this.proceedButton = (AppCompatTextView) bindings[25];
        this.proceedButton.setTag(null);
        this.selectAddressContainer = (LinearLayoutCompat) bindings[3];
        this.selectAddressContainer.setTag(null);
        this.selectedAddressText = (AppCompatTextView) bindings[4];
        this.selectedAddressText.setTag(null);
        this.addressIcon = (AppCompatImageView) bindings[5];
        this.addressIcon.setTag(null);
        this.dividerTwo = (View) bindings[6];
        this.dividerTwo.setTag(null);
        this.priceDetailsContainer = (LinearLayoutCompat) bindings[7];
        this.priceDetailsContainer.setTag(null);
        this.paymentMethodRg.setTag(null);
        this.addressCard.setTag(null);
        this.discountText.setTag(null);
        this.giftSwitch.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each index is a case in onClick. By where executeBindings attaches them: 1 is the
        // select-address container, 2 totalText, 3 the add/edit button, 4 shippingText, 5 the
        // apply button, 6 discountText and 7 the proceed button.
        this.addEditAddressClickListener = new ClickListener(this, 3);
        this.proceedClickListener = new ClickListener(this, 7);
        this.discountToggleClickListener = new ClickListener(this, 4);
        this.applyCouponClickListener = new ClickListener(this, 5);
        this.selectAddressClickListener = new ClickListener(this, 1);
        this.removeCouponClickListener = new ClickListener(this, 6);
        this.changeAddressClickListener = new ClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit 0x80 alone and requests the first
        // rebind, which attaches all listeners and computes every view.
        invalidateAll();
    }

    /**
     * Stores the flag, marks bit 0x10 and notifies property id 24; no observer is registered
     * because the value is a plain boolean. Under mask 0x90, true shows paymentMethodRg and hides
     * emptyAddressText, and false does the reverse.
     */
    @Override
    public void setPaymentEnabled(boolean paymentEnabled) {
        this.paymentEnabled = paymentEnabled;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        // Each case copies the presenter (and, for coupons, the reviews model) into locals and
        // does nothing when one is null, so clicks that arrive before setCheckoutModel are
        // ignored.
        CheckoutPresenter checkoutModel = null;
        switch (index) {
            // Indexes 1 and 2 both open the address fragment.
            case 1:
                checkoutModel = this.checkoutModel;
                if (((checkoutModel == null ? 0 : 1)) != 0) {
                    checkoutModel.openAddressFragment();
                }
                break;
            case 2:
                checkoutModel = this.checkoutModel;
                if (((checkoutModel == null ? 0 : 1)) != 0) {
                    checkoutModel.openAddressFragment();
                }
                break;
            case 3:
                checkoutModel = this.checkoutModel;
                if (((checkoutModel == null ? 0 : 1)) != 0) {
                    // The extra comes from the addressInfo of the presenter fragment's content
                    // binding, not from this binding's field, and is added only when that value is
                    // non-null.
                    Intent intent = new Intent(checkoutModel.mFragmentContext.getContext(), AddEditAddressActivity.class);
                    CheckoutAddressInfoResponseModel addressInfo = checkoutModel.mFragmentContext.getMContentViewBinding().addressInfo;
                    if (addressInfo != null) {
                        intent.putExtra("addressData", addressInfo.getNewAddressData());
                    }
                    // Request code 1008 is what the fragment's result handling receives, so the
                    // two have to stay in step.
                    checkoutModel.mFragmentContext.startActivityForResult(intent, 1008);
                }
                break;
            case 4:
                checkoutModel = this.checkoutModel;
                if (((checkoutModel == null ? 0 : 1)) != 0) {
                    // Toggles summaryLayout in the fragment's content binding, where 0 is VISIBLE
                    // and 8 is GONE. A visible layout is hidden and its arrow turned down; the
                    // break leaves the switch so the expand path below is skipped.
                    if (checkoutModel.mFragmentContext.getMContentViewBinding().summaryLayout.getVisibility() == 0) {
                        checkoutModel.mFragmentContext.getMContentViewBinding().summaryLayout.setVisibility(8);
                        checkoutModel.mFragmentContext.getMContentViewBinding().shippingText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(checkoutModel.mFragmentContext.getContext(), R.drawable.ic_down_arrow_grey_wrapper),
                                null);
                        break;
                    }
                    // Expand path: shows the layout and turns the arrow up before the scroll is
                    // scheduled.
                    checkoutModel.mFragmentContext.getMContentViewBinding().summaryLayout.setVisibility(0);
                    checkoutModel.mFragmentContext.getMContentViewBinding().shippingText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(checkoutModel.mFragmentContext.getContext(), R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    // The no-argument Handler posts to the calling thread's looper, and
                    // ScrollToDiscountTask runs with the presenter 200 ms later.
                    new Handler().postDelayed(new ScrollToDiscountTask(checkoutModel), 200L);
                }
                break;
            // Apply (5) and remove (6) both send the model's current coupon code, which
            // couponCodeListener keeps in step with the edit text. Case 5 passes false and case 6
            // passes true, and both need the presenter and the model.
            case 5:
                checkoutModel = this.checkoutModel;
                ReviewsAndPaymentsResponseModel reviewsAndPayments = this.reviewsAndPayments;
                if (((checkoutModel != null ? 1 : 0)) != 0 && ((reviewsAndPayments == null ? 0 : 1)) != 0) {
                    checkoutModel.applyCoupon(reviewsAndPayments.getCouponCode(), false);
                }
                break;
            case 6:
                checkoutModel = this.checkoutModel;
                reviewsAndPayments = this.reviewsAndPayments;
                if (((checkoutModel != null ? 1 : 0)) != 0 && ((reviewsAndPayments != null ? 1 : 0)) != 0) {
                    checkoutModel.applyCoupon(reviewsAndPayments.getCouponCode(), true);
                }
                break;
            // Proceed only calls placeOrder; any checks on the order are left to the presenter.
            case 7:
                checkoutModel = this.checkoutModel;
                if (((checkoutModel == null ? 0 : 1)) != 0) {
                    checkoutModel.placeOrder();
                }
                break;
            default:
        }
    }

    /**
     * Works only on a local copy of the flags. Each stage tests a mask of input bits, computes its
     * values and ORs in a high bit recording the branch taken, so later stages can test that
     * outcome instead of recomputing it. View writes at the end use the same masks. Bits set
     * during the run land in the cleared field, and the setters that set them request another
     * rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The copy and the reset happen under one lock so that a bit set concurrently is never
        // lost between them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Models are read once into locals, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        ReviewsAndPaymentsResponseModel reviewsAndPayments = this.reviewsAndPayments;
        CheckoutAddressInfoResponseModel addressInfo = this.addressInfo;
        boolean paymentEnabled = this.paymentEnabled;
        // 0x81 is a reviews-model change or a full rebind. The else branch's zero defaults never
        // reach the views, because the writes below use the same mask.
        long reviewsDirty = dirtyFlags & 0x81L;
        int summaryVisibility;
        int couponLayoutVisibility;
        boolean shippingMethodEmpty;
        boolean shippingAddressEmpty;
        int discountCodeVisibility;
        String couponCode;
        String shippingMethod;
        String shippingAddress;
        String cartTotal;
        int applyCouponVisibility;
        int removeCouponVisibility;
        boolean couponCodeEmpty;
        int shippingAddressVisibility;
        int shippingMethodVisibility;
        if (reviewsDirty != 0L) {
            if (reviewsAndPayments != null) {
                couponCode = reviewsAndPayments.getCouponCode();
                shippingMethod = reviewsAndPayments.getShippingMethod();
                shippingAddress = reviewsAndPayments.getShippingAddress();
                cartTotal = reviewsAndPayments.getCartTotal();
            } else {
                couponCode = null;
                shippingMethod = null;
                shippingAddress = null;
                cartTotal = null;
            }
            // Later stages test 0x100, 0x4000, 0x40000 and 0x40000000000 among the branch bits to
            // reuse outcomes computed earlier.
            boolean hasReviews = reviewsAndPayments != null;
            boolean noReviews = reviewsAndPayments == null;
            if (reviewsDirty != 0L) {
                dirtyFlags |= hasReviews ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= noReviews ? 131072L : 65536L;
            }
            boolean noCouponCode = couponCode == null;
            // addressCard and couponLayout are both visible only when a reviews model is set.
            summaryVisibility = hasReviews ? 0 : 8;
            couponLayoutVisibility = noReviews ? 8 : 0;
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= noCouponCode ? 8589934592L : 4294967296L;
            }
            // A null code counts as not empty. For example, with a null code the apply button is
            // hidden, the remove text shown, the field not focusable and summaryLayout hidden.
            // With "" apply is shown, remove hidden, the field focusable and summaryLayout shown.
            // With "SAVE10" remove and summaryLayout are shown, apply hidden and the field locked.
            if (couponCode != null) {
                couponCodeEmpty = couponCode.isEmpty();
            } else {
                couponCodeEmpty = false;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                if (couponCodeEmpty) {
                    dirtyFlags |= 0x200000000000L | 562949953421312L;
                } else {
                    dirtyFlags |= 0x100000000000L | 281474976710656L;
                }
            }
            // As with the coupon, a null method or address counts as present, so only an empty
            // string hides its label and text.
            if (shippingMethod != null) {
                shippingMethodEmpty = shippingMethod.isEmpty();
            } else {
                shippingMethodEmpty = false;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= shippingMethodEmpty ? 137438953472L : 68719476736L;
            }
            if (shippingAddress != null) {
                shippingAddressEmpty = shippingAddress.isEmpty();
            } else {
                shippingAddressEmpty = false;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                if (shippingAddressEmpty) {
                    dirtyFlags |= 0x20000000L | 140737488355328L;
                } else {
                    dirtyFlags |= 0x10000000L | 70368744177664L;
                }
            }
            discountCodeVisibility = noCouponCode ? 8 : 0;
            applyCouponVisibility = couponCodeEmpty ? 0 : 8;
            removeCouponVisibility = couponCodeEmpty ? 8 : 0;
            shippingMethodVisibility = shippingMethodEmpty ? 8 : 0;
            shippingAddressVisibility = shippingAddressEmpty ? 8 : 0;
        } else {
            couponLayoutVisibility = 0;
            discountCodeVisibility = 0;
            summaryVisibility = 0;
            couponCode = null;
            shippingMethod = null;
            shippingMethodEmpty = false;
            shippingAddressEmpty = false;
            shippingAddress = null;
            cartTotal = null;
            couponCodeEmpty = false;
            applyCouponVisibility = 0;
            removeCouponVisibility = 0;
            shippingMethodVisibility = 0;
            shippingAddressVisibility = 0;
        }
        long localeDirty = dirtyFlags & 0x80L;
        if (localeDirty != 0L) {
            // The language check here only records a branch bit; the arrow drawable is chosen
            // again in the listener block below.
            dirtyFlags |= DeviceUtils.SessionUtils.getLanguage(getRoot().getContext()).equals("ar") ? 33554432L : 16777216L;
        }
        boolean addressInfoMissing;
        String newAddressText;
        Drawable newAddressDrawable;
        boolean noNewAddress;
        int changeAddressVisibility;
        BillingShippingAddress selectedAddressData;
        String selectedAddressValue;
        boolean sameAsShipping;
        int billingAddressVisibility;
        // 0xe6 covers address info, either observed field of the selected address, the
        // address-info field bit 0x40 and a full rebind; all address-derived values are computed
        // only then.
        if ((dirtyFlags & 0xe6L) != 0L) {
            long sameAsShippingDirty = dirtyFlags & 0xc4L;
            if (sameAsShippingDirty != 0L) {
                if (addressInfo != null) {
                    sameAsShipping = addressInfo.getSameAsShipping();
                } else {
                    sameAsShipping = false;
                }
                if (sameAsShippingDirty != 0L) {
                    dirtyFlags |= sameAsShipping ? 0x8000000000000L : 0x4000000000000L;
                }
                // Same-as-shipping hides dividerTwo and priceDetailsContainer and checks the
                // switch; a missing model counts as false.
                billingAddressVisibility = sameAsShipping ? 8 : 0;
            } else {
                sameAsShipping = false;
                billingAddressVisibility = 0;
            }
            long addressDataDirty = dirtyFlags & 0x84L;
            if (addressDataDirty != 0L) {
                ArrayList<BillingShippingAddress> addressData;
                if (addressInfo != null) {
                    addressData = addressInfo.getAddressData();
                } else {
                    addressData = null;
                }
                // The change-address text (totalText) shows only when the address list has at
                // least one entry; a null list counts as zero.
                boolean hasAddresses = (addressData != null ? addressData.size() : 0) > 0;
                if (addressDataDirty != 0L) {
                    dirtyFlags |= hasAddresses ? 134217728L : 67108864L;
                }
                changeAddressVisibility = hasAddresses ? 0 : 8;
            } else {
                changeAddressVisibility = 0;
            }
            // 0xa6 is address info, the selected address's own changes or a full rebind.
            if ((dirtyFlags & 0xa6L) != 0L) {
                selectedAddressData = addressInfo != null ? addressInfo.getSelectedAddressData() : null;
                // Re-registering slot 1 moves the observer to whichever address is selected now,
                // so changes on the previously selected one stop triggering rebinds.
                updateRegistration(1, selectedAddressData);
                selectedAddressValue = selectedAddressData != null ? selectedAddressData.getValue() : null;
            } else {
                selectedAddressData = null;
                selectedAddressValue = null;
            }
            addressInfoMissing = addressInfo == null;
            if ((dirtyFlags & 0xe6L) != 0L) {
                dirtyFlags |= addressInfoMissing ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x86L) != 0L) {
                // safeUnbox turns a null Boolean into false, so a missing model or flag counts as
                // no new address.
                boolean hasNewAddress = ViewDataBinding.safeUnbox(addressInfo != null ? addressInfo.getHasNewAddress() : null);
                if ((dirtyFlags & 0x84L) != 0L) {
                    if (hasNewAddress) {
                        dirtyFlags |= 0x800000L | 2199023255552L;
                    } else {
                        dirtyFlags |= 0x400000L | 1099511627776L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0L) {
                    // Text and drawable switch together: the edit label and edit icon when a new
                    // address exists, otherwise the new-address label and add icon.
                    newAddressText = this.addEditAddressButton.getResources().getString(hasNewAddress ? R.string.edit_address : R.string.new_address);
                    newAddressDrawable = AppCompatResources.getDrawable(this.addEditAddressButton.getContext(), hasNewAddress ? R.drawable.ic_edit_wrapper : R.drawable.ic_add_wrapper);
                } else {
                    newAddressText = null;
                    newAddressDrawable = null;
                }
                noNewAddress = !hasNewAddress;
                if ((dirtyFlags & 0x86L) != 0L) {
                    dirtyFlags |= noNewAddress ? 0x80000L : 0x40000L;
                }
            } else {
                newAddressText = null;
                newAddressDrawable = null;
                noNewAddress = false;
            }
        } else {
            changeAddressVisibility = 0;
            selectedAddressValue = null;
            newAddressText = null;
            newAddressDrawable = null;
            billingAddressVisibility = 0;
            sameAsShipping = false;
            selectedAddressData = null;
            addressInfoMissing = false;
            noNewAddress = false;
        }
        // 0x90 is the payment flag or a full rebind.
        long paymentDirty = dirtyFlags & 0x90L;
        int noPaymentVisibility;
        int paymentGroupVisibility;
        if (paymentDirty != 0L) {
            if (paymentDirty != 0L) {
                if (paymentEnabled) {
                    dirtyFlags |= 0x2000L | 549755813888L;
                } else {
                    dirtyFlags |= 0x1000L | 274877906944L;
                }
            }
            noPaymentVisibility = paymentEnabled ? 8 : 0;
            paymentGroupVisibility = paymentEnabled ? 0 : 8;
        } else {
            noPaymentVisibility = 0;
            paymentGroupVisibility = 0;
        }
        boolean newAddressSelected;
        boolean selectedAddressMissing;
        // Runs when address info is present (0x100) or has a new address (0x40000). The "new" id
        // check runs only in the new-address case.
        if ((dirtyFlags & 0x40100L) != 0L) {
            selectedAddressData = addressInfo != null ? addressInfo.getSelectedAddressData() : selectedAddressData;
            updateRegistration(1, selectedAddressData);
            // Missing here means the model exists but has no selected address; a missing model is
            // folded in below.
            selectedAddressMissing = (dirtyFlags & 0x100L) != 0L && selectedAddressData == null;
            if ((dirtyFlags & 0x40000L) != 0L) {
                String selectedAddressId = selectedAddressData != null ? selectedAddressData.getId() : null;
                if (selectedAddressId != null) {
                    newAddressSelected = selectedAddressId.equals("new");
                } else {
                    newAddressSelected = false;
                }
            } else {
                newAddressSelected = false;
            }
        } else {
            selectedAddressMissing = false;
            newAddressSelected = false;
        }
        long shippingInfoDirty = dirtyFlags & 0x81L;
        int shippingInfoVisibility;
        if (shippingInfoDirty != 0L) {
            // Hidden only when both the shipping address and the shipping method are empty.
            boolean shippingInfoEmpty = shippingAddressEmpty && shippingMethodEmpty;
            if (shippingInfoDirty != 0L) {
                dirtyFlags |= shippingInfoEmpty ? 34359738368L : 17179869184L;
            }
            shippingInfoVisibility = shippingInfoEmpty ? 8 : 0;
        } else {
            shippingInfoVisibility = 0;
        }
        long selectionDirty = dirtyFlags & 0xe6L;
        if (selectionDirty != 0L) {
            // A missing address info also counts as a missing selection, so the selection row is
            // hidden then too.
            if (addressInfoMissing) {
                selectedAddressMissing = true;
            }
            if (selectionDirty != 0L) {
                dirtyFlags |= selectedAddressMissing ? 0x80000000000L : 0x40000000000L;
            }
        } else {
            selectedAddressMissing = false;
        }
        // Rule for the add/edit button: visible when there is no new address, or when the selected
        // address id is "new". For example, hasNewAddress true with selected id "new" shows the
        // edit button, true with any other id hides it, and false shows the new-address button
        // whatever is selected.
        long addButtonDirty = dirtyFlags & 0x86L;
        int addEditAddressVisibility;
        if (addButtonDirty != 0L) {
            if (noNewAddress) {
                newAddressSelected = true;
            }
            if (addButtonDirty != 0L) {
                dirtyFlags |= newAddressSelected ? 2048L : 1024L;
            }
            addEditAddressVisibility = newAddressSelected ? 0 : 8;
        } else {
            addEditAddressVisibility = 0;
        }
        boolean hideAddressSelection;
        boolean selectedValueEmpty;
        // Only when a selected address exists is its value read and tested. hideAddressSelection
        // starts true on both paths and is replaced below only when the value is not empty.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            BillingShippingAddress address = addressInfo != null ? addressInfo.getSelectedAddressData() : selectedAddressData;
            hideAddressSelection = true;
            updateRegistration(1, address);
            if (address != null) {
                selectedAddressValue = address.getValue();
            }
            if (selectedAddressValue != null) {
                // A null value counts as not empty here, so it leaves the row's visibility to the
                // same-as-shipping flag.
                selectedValueEmpty = selectedAddressValue.isEmpty();
            } else {
                selectedValueEmpty = false;
            }
        } else {
            hideAddressSelection = true;
            selectedValueEmpty = false;
        }
        long selectedValueDirty = dirtyFlags & 0xe6L;
        if (selectedValueDirty != 0L) {
            // The missing-selection case is folded into selectedValueEmpty, so one flag decides
            // the row.
            if (selectedAddressMissing) {
                selectedValueEmpty = true;
            }
            if (selectedValueDirty != 0L) {
                dirtyFlags |= selectedValueEmpty ? 0x8000L : 0x4000L;
            }
        } else {
            selectedValueEmpty = false;
        }
        // When the value is non-empty (0x4000), same-as-shipping is read again because the earlier
        // read ran only under 0xc4. For example, when only the selected address changed (0x02),
        // that read was skipped and left false.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (addressInfo != null) {
                sameAsShipping = addressInfo.getSameAsShipping();
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                dirtyFlags |= sameAsShipping ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        // The selection row is shown only when a selected address exists, its value is not empty
        // and same-as-shipping is off. For example, value "Home" with the switch off shows it;
        // turning the switch on, or an empty value, hides it.
        long selectAddressDirty = dirtyFlags & 0xe6L;
        int selectAddressVisibility;
        if (selectAddressDirty != 0L) {
            if (!selectedValueEmpty) {
                hideAddressSelection = sameAsShipping;
            }
            if (selectAddressDirty != 0L) {
                dirtyFlags |= hideAddressSelection ? 2097152L : 1048576L;
            }
            selectAddressVisibility = hideAddressSelection ? 8 : 0;
        } else {
            selectAddressVisibility = 0;
        }
        // totalText carries the change-address action (index 2) and follows the address-list count
        // computed above.
        if ((dirtyFlags & 0x84L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.addEditAddressButton, newAddressDrawable);
            TextViewBindingAdapter.setText(this.addEditAddressButton, newAddressText);
            this.totalText.setVisibility(changeAddressVisibility);
        }
        // Listener and icon setup runs only on a full rebind, because the listener objects are
        // final fields and one attachment per invalidateAll is enough. The arrow is the left arrow
        // for language "ar" and the right arrow otherwise.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.addEditAddressButton.setOnClickListener(this.addEditAddressClickListener);
            this.totalText.setOnClickListener(this.changeAddressClickListener);
            this.shippingText.setOnClickListener(this.discountToggleClickListener);
            // Registers couponCodeListener as the text-change callback, which makes the edit text
            // two-way with the model's coupon code.
            TextViewBindingAdapter.setTextWatcher(this.couponEditText, null, null, null, this.couponCodeListener);
            this.applyCouponButton.setOnClickListener(this.applyCouponClickListener);
            this.proceedButton.setOnClickListener(this.proceedClickListener);
            this.selectAddressContainer.setOnClickListener(this.selectAddressClickListener);
            AppCompatImageView appCompatImageView = this.addressIcon;
            BindingAdapters.setImageDrawable(appCompatImageView, AppCompatResources.getDrawable(appCompatImageView.getContext(), (DeviceUtils.SessionUtils.getLanguage(getRoot().getContext()).equals("ar") ? R.drawable.ic_left_arrow_grey : R.drawable.ic_right_arrow_grey)));
            this.discountText.setOnClickListener(this.removeCouponClickListener);
            // Checked-state changes on giftSwitch call sameAsShippingListener, the switch's side
            // of the two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.giftSwitch, null, this.sameAsShippingListener);
        }
        if ((dirtyFlags & 0x86L) != 0L) {
            this.addEditAddressButton.setVisibility(addEditAddressVisibility);
        }
        // Coupon, shipping and summary views depend only on the reviews model, so they are written
        // together under 0x81.
        if ((dirtyFlags & 0x81L) != 0L) {
            this.summaryLayout.setVisibility(discountCodeVisibility);
            this.shippingText.setVisibility(discountCodeVisibility);
            this.couponLayout.setVisibility(couponLayoutVisibility);
            // The coupon field accepts focus, and so input, only while the code is empty.
            this.couponEditText.setFocusable(couponCodeEmpty);
            this.couponEditText.setFocusableInTouchMode(couponCodeEmpty);
            TextViewBindingAdapter.setText(this.couponEditText, couponCode);
            this.applyCouponButton.setVisibility(applyCouponVisibility);
            this.shippingMethodLabel.setVisibility(shippingInfoVisibility);
            this.dividerOne.setVisibility(shippingInfoVisibility);
            this.addressLabel.setVisibility(shippingAddressVisibility);
            this.addressText.setVisibility(shippingAddressVisibility);
            BindingAdapters.setTextOrHide(this.addressText, shippingAddress);
            this.shippingMethodHeader.setVisibility(shippingMethodVisibility);
            this.shippingMethodText.setVisibility(shippingMethodVisibility);
            BindingAdapters.setTextOrHide(this.shippingMethodText, shippingMethod);
            TextViewBindingAdapter.setText(this.cartTotalText, cartTotal);
            this.addressCard.setVisibility(summaryVisibility);
            this.discountText.setVisibility(removeCouponVisibility);
            // giftSwitch visibility follows the shipping method, while its checked state follows
            // same-as-shipping under 0xc4 below.
            this.giftSwitch.setVisibility(shippingMethodVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.emptyAddressText.setVisibility(noPaymentVisibility);
            this.paymentMethodRg.setVisibility(paymentGroupVisibility);
        }
        // The selection row depends on address info, the selected address and same-as-shipping,
        // hence the wider mask.
        if ((dirtyFlags & 0xe6L) != 0L) {
            this.selectAddressContainer.setVisibility(selectAddressVisibility);
        }
        if ((dirtyFlags & 0xa6L) != 0L) {
            BindingAdapters.setTextOrHide(this.selectedAddressText, selectedAddressValue);
        }
        // Billing-related views and the switch's checked state change only with address info, its
        // field bit 0x40 or a full rebind.
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.dividerTwo.setVisibility(billingAddressVisibility);
            this.priceDetailsContainer.setVisibility(billingAddressVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.giftSwitch, sameAsShipping);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit set at construction, means
            // executeBindings has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x80 alone passes every mask that executeBindings
            // tests.
            this.dirtyFlags = 128;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int value) {
        // The slot number maps to a handler: 0 is the reviews model, 1 the selected address and 2
        // address info, matching the updateRegistration calls. Returning true makes
        // ViewDataBinding schedule a rebind; unknown slots return false.
        switch (index) {
            case 1:
                return updateBillingShippingAddressObs((BillingShippingAddress)object, value);
            case 0:
                return updateReviewsAndPaymentsModel((ReviewsAndPaymentsResponseModel)object, value);
            case 2:
                return updateAddressInfoModel((CheckoutAddressInfoResponseModel)object, value);
        }
        return false;
    }

    private boolean updateBillingShippingAddressObs(BillingShippingAddress obj, int fieldId) {
        // Field id 0 is a whole-object change and marks 0x02; id 53 marks 0x20. Either one
        // recomputes the selected-address text (mask 0xa6) and the selection row (0xe6), and other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean updateAddressInfoModel(CheckoutAddressInfoResponseModel obj, int fieldId) {
        // A whole-object change marks 0x04. Field id 37 marks 0x40, which alone recomputes only
        // same-as-shipping (0xc4) and the selection row (0xe6).
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean updateReviewsAndPaymentsModel(ReviewsAndPaymentsResponseModel obj, int fieldId) {
        // Only whole-object notifications count, so the reviews model must notify on itself for
        // the views to follow it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAddressInfo(CheckoutAddressInfoResponseModel addressInfo) {
        // Registers slot 2 before storing, so later property changes on the new model reach
        // onFieldChange. It then marks 0x04 and notifies property id 6.
        this.updateRegistration(2, addressInfo);
        this.addressInfo = addressInfo;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setReviewsAndPayments(ReviewsAndPaymentsResponseModel reviewsAndPayments) {
        // Same order for slot 0, bit 0x01 and property id 10.
        this.updateRegistration(0, reviewsAndPayments);
        this.reviewsAndPayments = reviewsAndPayments;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCheckoutModel(CheckoutPresenter checkoutModel) {
        // Stored without observation. Bit 0x08 is in none of the masks executeBindings tests,
        // because the presenter is read only when a click reaches onClick.
        this.checkoutModel = checkoutModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
