/*
 * Declares the abstract binding for an address entry form. It holds final references to the form's
 * text inputs, input layouts, spinners, labels, save button and scroll container, plus four
 * nullable variable slots: a busy flag, an error flag, the address model and a click handler. The
 * constructor receives views that are already inflated and only stores them; it does no inflation
 * or lookup. A concrete subclass must supply the four setters. getEmailChecking reads the
 * errorState slot directly, so what it returns depends on whether that subclass's setEmailChecking
 * writes errorState.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.address.AddressFormModel;
import app.ui.dialogs.AddressClickHandler;

public abstract class AddressFormBinding extends ViewDataBinding {

    /**
     * A nullable Boolean rather than a primitive, so null is a state of its own, apart from false;
     * unboxing it while it is null throws a NullPointerException.
     */
    @Nullable
    public Boolean busyState;
    /**
     * This is the flag getEmailChecking returns, and like busyState it can be null before any
     * value is stored.
     */
    @Nullable
    public Boolean errorState;
    /**
     * Model for the address being edited; it is null until a value is bound.
     */
    @Nullable
    public AddressFormModel addressInfo;
    @Nullable
    public AddressClickHandler shippingOption;

    @NonNull
    public final TextInputEditText emailEdit;

    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView countryLabel;
    @NonNull
    public final TextInputEditText streetOneEdit;
    @NonNull
    public final TextInputEditText streetTwoEdit;
    @NonNull
    public final TextInputEditText streetThreeEdit;
    @NonNull
    public final TextInputLayout prefixLayout;
    @NonNull
    public final TextInputLayout regionLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout faxLayout;
    @NonNull
    public final TextInputLayout middlenameLayout;
    @NonNull
    public final TextInputLayout lastnameLayout;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final TextInputLayout firstnameLayout;
    @NonNull
    public final AppCompatTextView prefixLabel;
    @NonNull
    public final TextInputLayout streetFourLayout;
    @NonNull
    public final TextInputLayout streetThreeLayout;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final TextInputLayout streetOneLayout;
    @NonNull
    public final TextInputEditText streetFourEdit;
    @NonNull
    public final AppCompatSpinner stateSp;
    @NonNull
    public final AppCompatTextView stateLabel;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final AppCompatTextView streetLabel;
    @NonNull
    public final TextInputLayout telephoneLayout;
    @NonNull
    public final AppCompatTextView footerNote;
    @NonNull
    public final TextInputLayout suffixLayout;
    @NonNull
    public final AppCompatSpinner prefixSpinner;
    @NonNull
    public final AppCompatSpinner suffixSpinner;

    @NonNull
    public final AppCompatTextView saveText;

    @NonNull
    public final AppCompatTextView suffixLabel;

    /**
     * Takes the binding component, the root view and the count of observable local fields for the
     * base class, then every form view in a fixed positional order. Many neighbouring parameters
     * share a type, such as several TextInputLayout in a row, so a subclass that swaps two of them
     * would still compile but would wire the wrong view to a field.
     */
    public AddressFormBinding(@Nullable Object bindingComponent, @NonNull final View root,
                              final int localFieldCount
            , @NonNull final TextInputLayout cityLayout, @NonNull final TextInputLayout companyLayout, @NonNull final NestedScrollView scrollView, @NonNull final AppCompatTextView countryLabel,
                              @NonNull final AppCompatSpinner countrySpinner, @NonNull final LinearLayout extraLayout, @NonNull final LinearLayout extraLayoutObj, @NonNull final TextInputLayout emailLayout, @NonNull final TextInputEditText emailEdit,
                              @NonNull final TextInputLayout faxLayout, @NonNull final TextInputLayout firstnameLayout, @NonNull final AppCompatImageView iconImage, @NonNull final TextInputLayout lastnameLayout,
                              @NonNull final TextInputLayout middlenameLayout, @NonNull final TextInputLayout prefixLayout, @NonNull final AppCompatTextView saveText, @NonNull final AppCompatTextView prefixLabel,
                              @NonNull final AppCompatSpinner prefixSpinner, @NonNull final AppCompatButton saveButton, @NonNull final LinearLayout buttonContainer, @NonNull final TextInputLayout regionLayout,
                              @NonNull final AppCompatTextView faxLabel, @NonNull final AppCompatTextView stateLabel, @NonNull final AppCompatSpinner stateSp, @NonNull final AppCompatTextView streetLabel,
                              @NonNull final TextInputLayout streetOneLayout, @NonNull final TextInputEditText streetOneEdit, @NonNull final TextInputLayout streetTwoLayout, @NonNull final TextInputEditText streetTwoEdit,
                              @NonNull final TextInputLayout streetThreeLayout, @NonNull final TextInputEditText streetThreeEdit, @NonNull final TextInputLayout streetFourLayout, @NonNull final TextInputEditText streetFourEdit,
                              @NonNull final TextInputLayout suffixLayout, @NonNull final AppCompatTextView extraText, @NonNull final AppCompatTextView suffixLabel, @NonNull final AppCompatSpinner suffixSpinner,
                              @NonNull final TextInputLayout telephoneLayout, @NonNull final AppCompatTextView footerNote, @NonNull final TextInputLayout footerNoteLayout) {
        // Java requires the base constructor to run first; it records the root and sizes the
        // change tracking for localFieldCount observed fields.
        super(bindingComponent, root, localFieldCount);
        // Each line stores one constructor argument in its final field. Because the fields are
        // final, this constructor is the only place they can be set, and the compiler rejects a
        // constructor that leaves any of them unassigned.
        this.cityLayout = cityLayout;
        this.companyLayout = companyLayout;
        this.scrollView = scrollView;
        this.countryLabel = countryLabel;
        this.countrySpinner = countrySpinner;
        this.emailLayout = emailLayout;
        this.emailEdit = emailEdit;
        this.faxLayout = faxLayout;
        this.firstnameLayout = firstnameLayout;
        this.iconImage = iconImage;
        this.lastnameLayout = lastnameLayout;
        this.middlenameLayout = middlenameLayout;
        this.prefixLayout = prefixLayout;
        this.saveText = saveText;
        this.prefixLabel = prefixLabel;
        this.prefixSpinner = prefixSpinner;
        this.saveButton = saveButton;
        this.buttonContainer = buttonContainer;
        this.regionLayout = regionLayout;
        this.stateLabel = stateLabel;
        this.stateSp = stateSp;
        this.streetLabel = streetLabel;
        this.streetOneLayout = streetOneLayout;
        this.streetOneEdit = streetOneEdit;
        this.streetTwoEdit = streetTwoEdit;
        this.streetThreeLayout = streetThreeLayout;
        this.streetThreeEdit = streetThreeEdit;
        this.streetFourLayout = streetFourLayout;
        this.streetFourEdit = streetFourEdit;
        this.suffixLayout = suffixLayout;
        this.extraText = extraText;
        this.suffixLabel = suffixLabel;
        this.suffixSpinner = suffixSpinner;
        this.telephoneLayout = telephoneLayout;
        this.footerNote = footerNote;

    }


    /**
     * Each abstract setter must be implemented by a concrete subclass, and every parameter is
     * marked Nullable, so callers may pass null.
     */
    public abstract void setBusy(@Nullable Boolean busy);

    public abstract void setAddressInfo(@Nullable AddressFormModel addressInfo);

    public abstract void setShippingOption(@Nullable AddressClickHandler shippingOption);

    /**
     * The parameter here is named error while the getter reads errorState, so the two agree only
     * if the implementation stores into errorState.
     */
    public abstract void setEmailChecking(@Nullable Boolean error);

    /**
     * Returns errorState as it is, including null when nothing has been stored; it does not unbox,
     * so each caller decides how to treat null.
     */
    @Nullable
    public Boolean getEmailChecking() {
        return errorState;
    }


}
