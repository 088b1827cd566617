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

/**
 * Base binding for the address form. It holds the form's views and four nullable variables, and
 * subclasses supply the setters.
 */
public abstract class AddressFormBinding extends ViewDataBinding {

    /**
     * Boxed Booleans, so an unset variable stays null and is distinct from false.
     */
    @Nullable
    public Boolean busyState;
    @Nullable
    public Boolean errorState;
    @Nullable
    public AddressFormModel addressInfo;
    @Nullable
    public AddressClickHandler shippingOption;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputEditText landmarkInput;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final TextInputLayout faxLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout streetLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final TextInputLayout districtLayout;
    @NonNull
    public final TextInputLayout houseLayout;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputEditText postInput;
    @NonNull
    public final AppCompatSpinner typeSpinner;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final TextInputLayout footerLayout;
    @NonNull
    public final AppCompatTextView footerNote;
    @NonNull
    public final TextInputLayout postLayout;
    @NonNull
    public final AppCompatSpinner stateSp;
    @NonNull
    public final AppCompatSpinner footerSpinner;

    @NonNull
    public final AppCompatTextView saveText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Views arrive by position, and many neighbouring arguments share a type. Passing two
     * TextInputLayouts, edit texts or spinners in swapped order still compiles but wires the wrong
     * view to each field.
     */
    public AddressFormBinding(@Nullable Object bindingComponent, @NonNull final View root,
                              final int localFieldCount
            , @NonNull final TextInputLayout nameLayout, @NonNull final TextInputLayout emailLayout, @NonNull final NestedScrollView scrollView, @NonNull final AppCompatTextView titleText,
                              @NonNull final AppCompatSpinner countrySpinner, @NonNull final LinearLayout extraLayout, @NonNull final LinearLayout extraLayoutObj, @NonNull final TextInputLayout cityLayout, @NonNull final TextInputEditText cityInput,
                              @NonNull final TextInputLayout streetLayout, @NonNull final TextInputLayout phoneLayout, @NonNull final AppCompatImageView iconImage, @NonNull final TextInputLayout zipLayout,
                              @NonNull final TextInputLayout stateLayout, @NonNull final TextInputLayout companyLayout, @NonNull final AppCompatTextView saveText, @NonNull final AppCompatTextView cancelText,
                              @NonNull final AppCompatSpinner regionSpinner, @NonNull final AppCompatButton saveButton, @NonNull final LinearLayout buttonContainer, @NonNull final TextInputLayout faxLayout,
                              @NonNull final AppCompatTextView faxLabel, @NonNull final AppCompatTextView noteText, @NonNull final AppCompatSpinner typeSpinner, @NonNull final AppCompatTextView hintText,
                              @NonNull final TextInputLayout firstNameLayout, @NonNull final TextInputEditText firstNameInput, @NonNull final TextInputLayout lastNameLayout, @NonNull final TextInputEditText lastNameInput,
                              @NonNull final TextInputLayout houseLayout, @NonNull final TextInputEditText landmarkInput, @NonNull final TextInputLayout districtLayout, @NonNull final TextInputEditText postInput,
                              @NonNull final TextInputLayout postLayout, @NonNull final AppCompatTextView extraText, @NonNull final AppCompatTextView footerText, @NonNull final AppCompatSpinner footerSpinner,
                              @NonNull final TextInputLayout footerLayout, @NonNull final AppCompatTextView footerNote, @NonNull final TextInputLayout footerNoteLayout) {
        // localFieldCount is the number of observable fields the subclass tracks through
        // onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.countrySpinner = countrySpinner;
        this.cityLayout = cityLayout;
        this.cityInput = cityInput;
        this.streetLayout = streetLayout;
        this.phoneLayout = phoneLayout;
        this.iconImage = iconImage;
        this.zipLayout = zipLayout;
        this.stateLayout = stateLayout;
        this.companyLayout = companyLayout;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.stateSp = regionSpinner;
        this.saveButton = saveButton;
        this.buttonContainer = buttonContainer;
        this.faxLayout = faxLayout;
        this.noteText = noteText;
        this.typeSpinner = typeSpinner;
        this.hintText = hintText;
        this.firstNameLayout = firstNameLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.houseLayout = houseLayout;
        this.landmarkInput = landmarkInput;
        this.districtLayout = districtLayout;
        this.postInput = postInput;
        this.postLayout = postLayout;
        this.extraText = extraText;
        this.footerText = footerText;
        this.footerSpinner = footerSpinner;
        this.footerLayout = footerLayout;
        this.footerNote = footerNote;

    }


    /**
     * Each variable setter accepts null.
     */
    public abstract void setBusy(@Nullable Boolean busy);

    public abstract void setAddressInfo(@Nullable AddressFormModel addressInfo);

    public abstract void setShippingOption(@Nullable AddressClickHandler shippingOption);

    public abstract void setEmailChecking(@Nullable Boolean error);

    @Nullable
    public Boolean getEmailChecking() {
        return errorState;
    }


}
