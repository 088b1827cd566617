/*
 * Declares the abstract binding for a checkout review screen. It exposes the scroll container,
 * payment radio group, address card, item list, gift switch and the summary text views as final
 * fields. It also holds four variable slots, for the presenter, the review-and-payment data, the
 * address data and a payment-enabled flag, which a concrete subclass fills through the abstract
 * setters. Three getters return the address and review slots directly, and two of them return the
 * same reviewsAndPayments field under different names. couponEditText is the only view field that
 * is not final, so reading it before something assigns it gives null.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;

import app.ui.dialogs.CheckoutPresenter;

public abstract class CheckoutReviewBinding extends ViewDataBinding {


    @NonNull
    public final NestedScrollView mainScroller;


    @NonNull
    public final RadioGroup paymentMethodRg;
    @NonNull
    public final MaterialCardView addressCard;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final SwitchCompat giftSwitch;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView taxText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final LinearLayoutCompat summaryLayout;
    @NonNull
    public final AppCompatTextView addEditAddressButton;
    /** Assigned by the subclass, which finds it among its own views. */
    public AppCompatEditText couponEditText;
    @Nullable
    public CheckoutPresenter checkoutModel;
    @Nullable
    public ReviewsAndPaymentsResponseModel reviewsAndPayments;
    @NonNull
    public final AppCompatTextView shippingText;
    @Nullable
    public CheckoutAddressInfoResponseModel addressInfo;
    /**
     * A primitive boolean, so unlike the other slots it cannot be null; it starts as false.
     */
    public boolean paymentEnabled;

    /**
     * Receives the views positionally from the subclass. Several neighbouring parameters share a
     * type, such as the AppCompatTextView, RecyclerView and LinearLayoutCompat ones, so the
     * subclass must keep this exact order for each field to get the intended view.
     */
    public CheckoutReviewBinding(@Nullable Object bindingComponent, @NonNull final View root,
                                 final int localFieldCount
            , @NonNull final AppCompatTextView subtotalText, @NonNull final AppCompatTextView totalText, @NonNull final LinearLayoutCompat summaryLayout, @NonNull final AppCompatTextView shippingText,
                                 @NonNull final NestedScrollView mainScroller, @NonNull final RadioGroup paymentMethodRg, @NonNull final MaterialCardView addressCard, @NonNull final LinearLayoutCompat addressContainer,
                                 @NonNull final RecyclerView reviewsList, @NonNull final RecyclerView itemsList, @NonNull final AppCompatTextView discountText, @NonNull final SwitchCompat giftSwitch,
                                 @NonNull final AppCompatTextView taxText) {
        super(bindingComponent, root, localFieldCount);
        this.addEditAddressButton = subtotalText;
        this.totalText = totalText;
        this.summaryLayout = summaryLayout;
        this.shippingText = shippingText;
        this.mainScroller = mainScroller;
        this.paymentMethodRg = paymentMethodRg;
        this.addressCard = addressCard;
        this.itemsList = itemsList;
        this.discountText = discountText;
        this.giftSwitch = giftSwitch;
        this.taxText = taxText;

    }


    /** The billing addresses and the review data under the names the presenter reads them by. */
    public CheckoutAddressInfoResponseModel getCheckoutAddressData() {
        return addressInfo;
    }

    /**
     * Reads the same field as getReviewsAndPaymentsModel below, so the two always return the same
     * object, or null when the slot is empty.
     */
    public ReviewsAndPaymentsResponseModel getReviewsAndPaymentsData() {
        return reviewsAndPayments;
    }

    public ReviewsAndPaymentsResponseModel getReviewsAndPaymentsModel() {
        return reviewsAndPayments;
    }

    /**
     * Every reference parameter of these setters is Nullable and may be passed null, while
     * setPaymentEnabled takes a primitive that cannot be null.
     */
    public abstract void setCheckoutModel(@Nullable CheckoutPresenter checkoutModel);

    public abstract void setReviewsAndPayments(@Nullable ReviewsAndPaymentsResponseModel reviewsAndPayments);

    public abstract void setAddressInfo(@Nullable CheckoutAddressInfoResponseModel addressInfo);

    public abstract void setPaymentEnabled(boolean paymentEnabled);


}
