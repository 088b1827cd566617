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
    public final CalendarView calendar;
    public final RecyclerView shippingMethodsList;
    public final View dividerOne;
    public final View dividerTwo;
    public final FrameLayout progressContainer;
    public final AppCompatEditText couponInput;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat billingContainer;
    public final LinearLayoutCompat shippingContainer;
    public final LinearLayoutCompat paymentContainer;
    public final View separator;
    public final RadioGroup shippingGroup;
    public final RecyclerView itemsList;
    public final RadioGroup paymentGroup;
    public final NestedScrollView scrollContainer;
    public final RadioGroup deliveryGroup;
    public final TextView errorText;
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
    public ShippingMethodsModel shippingMethods;
    public ReviewsAndPaymentsResponseModel reviewsAndPayments;
    /**
     * Boxed, so it starts as null, unlike useShippingAddress.
     */
    public Boolean guestCheckout;
    /**
     * A primitive, so it starts as false and can never be null.
     */
    public boolean useShippingAddress;
    public CheckoutOrderHandler checkoutHandler;
    
    /**
     * More than thirty positional arguments, many of the same type: eleven AppCompatTextViews,
     * eight plain Views, three LinearLayoutCompats, three RadioGroups and two NestedScrollViews.
     * Swapping two of the same type compiles silently and binds the wrong view, so call sites must
     * follow this order exactly.
     */
    public CheckoutBinding(Object bindingComponent, View root, int localFieldCount,
                   AppCompatTextView titleText,
                   AppCompatButton placeOrderButton,
                   CalendarView calendar,
                   RecyclerView shippingMethodsList,
                   View dividerOne,
                   View dividerTwo,
                   FrameLayout progressContainer,
                   AppCompatEditText couponInput,
                   AppCompatImageView iconView,
                   View dividerTen,
                   LinearLayoutCompat billingContainer,
                   LinearLayoutCompat shippingContainer,
                   LinearLayoutCompat paymentContainer, NestedScrollView summaryScrollView,
                   View separator,
                   RadioGroup shippingGroup,
                   RecyclerView itemsList,
                   RadioGroup paymentGroup,
                   NestedScrollView scrollContainer,
                   RadioGroup deliveryGroup,
                   TextView errorText,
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
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.placeOrderButton = placeOrderButton;
        this.calendar = calendar;
        this.shippingMethodsList = shippingMethodsList;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.progressContainer = progressContainer;
        this.couponInput = couponInput;
        this.iconView = iconView;
        this.billingContainer = billingContainer;
        this.shippingContainer = shippingContainer;
        this.paymentContainer = paymentContainer;
        this.separator = separator;
        this.shippingGroup = shippingGroup;
        this.itemsList = itemsList;
        this.paymentGroup = paymentGroup;
        this.scrollContainer = scrollContainer;
        this.deliveryGroup = deliveryGroup;
        this.errorText = errorText;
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
    
    /**
     * Each property setter is abstract here, and subclasses implement how a new value is recorded
     * and applied.
     */
    public abstract void setCheckoutHandler(CheckoutOrderHandler checkoutHandler);
    
    public abstract void setGuestCheckout(Boolean guestCheckout);
    
    public abstract void setAddressInfo(CheckoutAddressInfoResponseModel addressInfo);
    
    public abstract void setShippingMethods(ShippingMethodsModel shippingMethods);
    
    public abstract void setCartDetails(CartDetailsResponseModel cartDetails);
    
    /**
     * No field in this class holds the progress flag.
     */
    public abstract void setShowProgress(boolean showProgress);
}
