/*
 * Abstract binding base for the checkout screen. It keeps the views the layout supplies: address
 * lines, the shipping, payment and delivery-slot radio groups, the calendar, the order totals, two
 * item lists, the comment field and the progress frame. It also keeps the data the screen uses:
 * cart details, address info, shipping methods, the review-and-payment model, the guest flag, the
 * shipping-address choice and the order handler. Subclasses implement the abstract setters. Two
 * getters hand callers the address info and a heading view.
 */
package app.databinding2;

import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.CheckoutOrderHandler;
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel;

/**
 * A base class for checkout UI
 */

public abstract class CheckoutBinding extends ViewDataBinding {
    
    // views
    public final AppCompatTextView titleText;
    public final AppCompatButton placeOrderButton;
    public final CalendarView calenderView;
    public final RecyclerView cartItemsRv;
    public final View dividerOne;
    public final View dividerTwo;
    public final FrameLayout progressContainer;
    public final AppCompatEditText etComment;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat llDiscount;
    public final LinearLayoutCompat shippingContainer;
    public final LinearLayoutCompat paymentContainer;
    public final View separator;
    public final RadioGroup shippingGroup;
    public final RecyclerView itemsList;
    public final RadioGroup rgDeliverySlotTime;
    public final NestedScrollView scrollView;
    public final RadioGroup paymentMethodRg;
    public final TextView tvArriving;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView grandTotalText;
    public final AppCompatTextView addressNameText;
    public final AppCompatTextView addressLineText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView countryText;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
    
    // property fields
    public CartDetailsResponseModel cartDetails;
    public CheckoutAddressInfoResponseModel addressInfo;
    public ShippingMethodsModel shippingMethodsModel;
    public ReviewsAndPaymentsResponseModel reviewsAndPaymentsModel;
    /**
     * Boxed, so null is a third state besides true and false.
     */
    public Boolean isGuestCheckout;
    /**
     * Primitive, so it reads false until assigned.
     */
    public boolean useShippingAddress;
    /**
     * All property fields are public, so subclasses and other callers can read or assign them
     * directly as well as through the setters.
     */
    public CheckoutOrderHandler checkoutHandler;
    
    /**
     * Parameters follow the layout's view order; each stored view is assigned to the field of the
     * same name, so the order here must match the layout's list.
     */
    public CheckoutBinding(Object bindingComponent, View root, int localFieldCount,
                   AppCompatTextView titleText,
                   AppCompatButton placeOrderButton,
                   CalendarView calenderView,
                   RecyclerView cartItemsRv,
                   View dividerOne,
                   View dividerTwo,
                   FrameLayout progressContainer,
                   AppCompatEditText etComment,
                   AppCompatImageView iconView,
                   View dividerTen,
                   LinearLayoutCompat llDiscount,
                   LinearLayoutCompat shippingContainer,
                   LinearLayoutCompat paymentContainer, NestedScrollView summaryScrollView,
                   View separator,
                   RadioGroup shippingGroup,
                   RecyclerView itemsList,
                   RadioGroup rgDeliverySlotTime,
                   NestedScrollView scrollView,
                   RadioGroup paymentMethodRg,
                   TextView tvArriving,
                   AppCompatTextView subtotalText,
                   AppCompatTextView taxText,
                   AppCompatTextView discountText,
                   AppCompatTextView shippingText,
                   AppCompatTextView grandTotalText,
                   AppCompatTextView addressNameText,
                   AppCompatTextView addressLineText,
                   AppCompatTextView phoneText,
                   AppCompatTextView emailText,
                   AppCompatTextView countryText,
                   View dividerThree,
                   View dividerFour,
                   View dividerFive,
                   View dividerSix) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.placeOrderButton = placeOrderButton;
        this.calenderView = calenderView;
        this.cartItemsRv = cartItemsRv;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.progressContainer = progressContainer;
        this.etComment = etComment;
        this.iconView = iconView;
        this.llDiscount = llDiscount;
        this.shippingContainer = shippingContainer;
        this.paymentContainer = paymentContainer;
        this.separator = separator;
        this.shippingGroup = shippingGroup;
        this.itemsList = itemsList;
        this.rgDeliverySlotTime = rgDeliverySlotTime;
        this.scrollView = scrollView;
        this.paymentMethodRg = paymentMethodRg;
        this.tvArriving = tvArriving;
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.grandTotalText = grandTotalText;
        this.addressNameText = addressNameText;
        this.addressLineText = addressLineText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.countryText = countryText;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }
    
    /** Names the cart tab's listeners read: the address data and the delivery date heading. */
    public CheckoutAddressInfoResponseModel getCheckoutAddressInfo() {
        // Returns the field as it is, so it is null until a model has been assigned.
        return addressInfo;
    }

    /**
     * Returns the discountText view itself, so text set through either name lands in the same
     * view.
     */
    public AppCompatTextView getTvHeadingDeliveryDate() {
        return discountText;
    }

    public abstract void setCheckoutHandler(CheckoutOrderHandler checkoutHandler);
    
    /**
     * Boxed parameter, so null is accepted.
     */
    public abstract void setLoading(Boolean guestCheckout);
    
    public abstract void setAddressInfo(CheckoutAddressInfoResponseModel addressInfo);
    
    /**
     * Abstract like the other setters, so what it does with the model depends on the subclass.
     */
    public abstract void updateShippingMethods(ShippingMethodsModel shippingMethods);
    
    public abstract void setCartDetails(CartDetailsResponseModel cartDetails);
    
    /**
     * Takes a primitive, unlike setLoading's Boolean, so it cannot receive null.
     */
    public abstract void setShowProgress(boolean showProgress);
}
