/*
 * Abstract base for the checkout address step. As data it holds the address response, the shipping
 * methods and an address-fragment launcher, and it leaves setAddress, setPaymentMethod and
 * updateShippingMethods to subclasses. It keeps the address card and its layout, the address text,
 * the add/edit and change buttons, the scroll view and the shipping radio group passed to its
 * constructor. getAddressInfo returns the stored address reference as it is.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.AddressFragmentLauncher;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel;

public abstract class CheckoutAddressBinding2 extends ViewDataBinding {
    public CheckoutAddressInfoResponseModel address;
    public ShippingMethodsModel shippingMethodsModel;
    public AddressFragmentLauncher paymentMethod;
    public final MaterialCardView addressCard;
    public final RelativeLayout container;
    public final AppCompatTextView changeAddressBtn;
    public final NestedScrollView scrollView;
    public final RadioGroup shippingMethodRg;
    public final AppCompatTextView addressValue;
    public final AppCompatTextView addEditAddBtn;
    public AppCompatTextView nextBtn;

    public abstract void setAddress(CheckoutAddressInfoResponseModel checkoutAddressInfoResponseModel);

    /** The address data under the name the address list reads it by. */
    public CheckoutAddressInfoResponseModel getAddressInfo() {
        return address;
    }

    public abstract void setPaymentMethod(AddressFragmentLauncher addressFragmentLauncher);

    public abstract void updateShippingMethods(ShippingMethodsModel shippingMethodsModel);

    /**
     * i is the number of observable local fields passed to ViewDataBinding. Subclasses must pass
     * the views in this parameter order, because the three text views share one type and a swap
     * would still compile.
     */
    public CheckoutAddressBinding2(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, RelativeLayout relativeLayout, AppCompatEditText appCompatEditText, MaterialCardView materialCardView, NestedScrollView nestedScrollView, RadioGroup radioGroup, AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, LinearLayout linearLayout) {
        super(obj, view, i);
        // Views are matched by argument position: the first three text views become the add/edit button,
        // address value and change button, in that order, followed by the card layout, card, scroll view and
        // radio group.
        this.addEditAddBtn = appCompatTextView;
        this.addressValue = appCompatTextView2;
        this.changeAddressBtn = appCompatTextView3;
        this.container = relativeLayout;
        this.addressCard = materialCardView;
        this.scrollView = nestedScrollView;
        this.shippingMethodRg = radioGroup;
    }
}
