/*
 * Holds the views of a card payment form: save and default checkboxes, the root coordinator
 * layout, card number, CVC and expiry inputs, three heading texts and a payment button. Only
 * references are kept here. There are no binding variables and no logic for reading or checking
 * the inputs.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardMultilineWidget;

public abstract class PaymentCardBinding extends ViewDataBinding {

    public final CheckBox saveCardCheckBox;
    public final CheckBox defaultCheckBox;

    public final CoordinatorLayout rootLayout;


    public final AppCompatEditText expiryInput;
    public final AppCompatTextView tvBillingAddress;
    public final AppCompatTextView tvSubheading;
    public final AppCompatTextView tvHeading;

    public final AppCompatEditText cardNumberInput;
    public final EditText cvcInput;
    public final Button btnPayment;

    /**
     * Fields are filled by position, not by matching name. cardNumberInput takes nameInput,
     * cvcInput takes postalInput, tvBillingAddress takes titleText, btnPayment takes button,
     * tvSubheading takes errorText and tvHeading takes hintText. A call site must pass views in
     * exactly this order.
     */
    public PaymentCardBinding(
            Object obj,
            View view,
            int i,
            CheckBox saveCardCheckBox,
            CheckBox defaultCheckBox,
            CoordinatorLayout rootLayout,
            AppCompatEditText nameInput,
            EditText postalInput,
            AppCompatEditText expiryInput,
            AppCompatImageView imageView,
            LinearLayout linearLayout,
            CardMultilineWidget cardMultilineWidget,
            ProgressBar progressBar,
            Button button,
            AppCompatTextView titleText,
            AppCompatTextView errorText,
            AppCompatTextView hintText) {
        // The base class receives the component, the root view and its observable field count
        // before any view field is set.
        super(obj, view, i);
        this.saveCardCheckBox = saveCardCheckBox;
        this.defaultCheckBox = defaultCheckBox;
        this.rootLayout = rootLayout;

        this.cardNumberInput = nameInput;
        this.cvcInput = postalInput;
        this.expiryInput = expiryInput;

        this.tvBillingAddress = titleText;
        this.btnPayment = button;
        this.tvSubheading = errorText;
        this.tvHeading = hintText;
    }
}
