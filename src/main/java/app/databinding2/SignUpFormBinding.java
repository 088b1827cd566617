package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.SignUpFormModel;

import app.ui.dialogs.SignUpViewModel;

/**
 * Abstract binding for the sign-up form. View state comes from three variables set through the
 * abstract setters below.
 */
public abstract class SignUpFormBinding extends ViewDataBinding {

    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout confirmEmailLayout;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatSpinner countrySpinner;

    public final LinearLayoutCompat addressContainer;
    public final View divider;
    public final TextInputLayout streetLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout postcodeLayout;


    public final AppCompatTextView strengthText;
    public final AppCompatImageView dotIcon;
    public final LinearLayout phoneContainer;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout passwordLayout;

    public final AppCompatTextView passwordHint;
    public final AppCompatTextView termsText;
    public final AppCompatSpinner genderSpinner;

    public final TextInputLayout birthdayLayout;
    public final TextInputEditText birthdayInput;
    public final AppCompatCheckBox termsCheckBox;
    public final RelativeLayout submitLayout;


    public final TextInputLayout companyLayout;
    public final AppCompatTextView companyLabel;

    public final AppCompatTextView vatLabel;
    public final AppCompatSpinner groupSpinner;
    public final TextInputLayout vatLayout;


    public final AppCompatTextView footerText;
    public final AppCompatTextView footerLink;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean enabledFlag;
    public SignUpFormModel signUpForm;
    public SignUpViewModel viewModel;

    /**
     * Arguments are positional, and many share a type (TextInputLayout, AppCompatTextView,
     * AppCompatSpinner, AppCompatImageView). A misordered call compiles but binds the wrong view,
     * so keep the order in step with the concrete subclass.
     */
    public SignUpFormBinding(
            Object bindingComponent,
            View rootView,
            int bindingRootIndex,
            TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout,
            TextInputLayout emailLayout,
            TextInputLayout confirmEmailLayout,

            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatSpinner countrySpinner,
            LinearLayoutCompat addressContainer,
            AppCompatImageView requiredCredentialsCheckbox,
            AppCompatImageView capitalNameValidationCheckbox,
            View divider,
            TextInputLayout streetLayout,
            TextInputLayout cityLayout,
            TextInputLayout postcodeLayout,
            AppCompatTextView regionLabel,
            AppCompatImageView infoIcon,
            LinearLayout phoneContainer,
            TextInputLayout phoneLayout,
            TextInputLayout passwordLayout,
            AppCompatTextView passwordHint,
            AppCompatTextView termsText,
            AppCompatSpinner genderSpinner,
            TextInputLayout birthdayLayout,
            TextInputEditText birthdayInput,
            AppCompatCheckBox termsCheckBox,
            RelativeLayout submitLayout,
            TextInputLayout companyLayout,
            AppCompatTextView companyLabel,
            AppCompatTextView vatLabel,
            AppCompatSpinner groupSpinner,
            TextInputLayout vatLayout,
            AppCompatTextView footerText,
            AppCompatTextView footerLink) {
        // The third argument reaches ViewDataBinding as the count of observed local fields.
        super(bindingComponent, rootView, bindingRootIndex);

        // Every public view field is final, so each must be assigned exactly once here. A new view
        // field needs a matching parameter.
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.confirmEmailLayout = confirmEmailLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countrySpinner = countrySpinner;

        this.addressContainer = addressContainer;
        this.divider = divider;
        this.streetLayout = streetLayout;
        this.cityLayout = cityLayout;
        this.postcodeLayout = postcodeLayout;

        this.strengthText = regionLabel;
        this.dotIcon = infoIcon;
        this.phoneContainer = phoneContainer;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;

        this.passwordHint = passwordHint;
        this.termsText = termsText;
        this.genderSpinner = genderSpinner;

        this.birthdayLayout = birthdayLayout;
        this.birthdayInput = birthdayInput;
        this.termsCheckBox = termsCheckBox;
        this.submitLayout = submitLayout;

        this.companyLayout = companyLayout;
        this.companyLabel = companyLabel;

        this.vatLabel = vatLabel;
        this.groupSpinner = groupSpinner;
        this.vatLayout = vatLayout;

        this.footerText = footerText;
        this.footerLink = footerLink;
    }

    /**
     * Abstract; any effect on the views comes from the concrete subclass.
     */
    public abstract void setSignUpForm(SignUpFormModel signUpFormModel);

    public abstract void setSignUpViewModel(SignUpViewModel signUpViewModel);

    public abstract void setEnabled(Boolean bool);
}
