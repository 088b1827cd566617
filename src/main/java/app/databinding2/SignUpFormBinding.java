/*
 * Holds the views of a sign-up form: input layouts for names, email, mobile, date of birth,
 * password and confirmation, tax number and shop URL. It also holds spinners for gender, prefix
 * and suffix, a seller checkbox, and title, hint and footer texts. Three variables are declared
 * here: an enabled flag, the form model and the view model. They are set through abstract setters
 * that subclasses implement, and only the form model has a getter.
 */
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

public abstract class SignUpFormBinding extends ViewDataBinding {

    /**
     * The four layouts that open the constructor's argument list; the order of these fields
     * follows the constructor.
     */
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatSpinner genderSpinner;

    public final LinearLayoutCompat loginText;
    public final View divider;
    /**
     * Name and mobile layouts; each takes the argument with the same name.
     */
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout middleNameLayout;
    public final TextInputLayout mobileLayout;


    /**
     * Filled from the regionLabel argument.
     */
    public final AppCompatTextView strengthText;
    /**
     * Filled from the infoIcon argument.
     */
    public final AppCompatImageView dotIcon;
    public final LinearLayout phoneContainer;
    public final TextInputLayout passwordLayout;
    /**
     * Prefix entry is made of three views: this layout, prefixHint and prefixSpinner. The suffix
     * views further down follow the same three-part shape.
     */
    public final TextInputLayout prefixLayout;

    public final AppCompatTextView passwordHint;
    public final AppCompatTextView prefixHint;
    public final AppCompatSpinner prefixSpinner;

    public final TextInputLayout shopUrlLayout;
    /**
     * The shop URL input sits inside shopUrlLayout and is kept as a separate field so its text can
     * be read directly.
     */
    public final TextInputEditText shopUrlEdit;
    /**
     * A checkbox stored next to the shop URL views.
     */
    public final AppCompatCheckBox sellerCheckBox;
    /**
     * The root container of the form.
     */
    public final RelativeLayout rootLayout;


    public final TextInputLayout suffixLayout;
    public final AppCompatTextView companyLabel;

    public final AppCompatTextView suffixHint;
    public final AppCompatSpinner suffixSpinner;
    /**
     * The tax/VAT input layout, passed just before the footer texts.
     */
    public final TextInputLayout taxVatLayout;


    public final AppCompatTextView footerText;
    /**
     * A text view, not a button widget.
     */
    public final AppCompatTextView backButton;

    /**
     * Boxed, so it can be null as well as true or false; setEnabled takes the same boxed type.
     */
    public Boolean mEnabledFlag;
    /**
     * This class never writes the field; it stays null until setSignUpForm's implementation or a
     * caller assigns it.
     */
    public SignUpFormModel mSignUpForm;
    /**
     * Set through setSignUpViewModel, whose name differs from the field's.
     */
    public SignUpViewModel mViewModel;

    /**
     * Thirty-three view arguments follow the three base arguments and must come in this order.
     * Each field takes the argument of the same name, except strengthText and dotIcon, which take
     * regionLabel and infoIcon.
     */
    public SignUpFormBinding(
            Object bindingComponent,
            View rootView,
            int bindingRootIndex,
            TextInputLayout confirmPasswordLayout,
            TextInputLayout dobLayout,
            TextInputLayout emailLayout,
            TextInputLayout firstNameLayout,

            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatSpinner genderSpinner,
            LinearLayoutCompat loginText,
            AppCompatImageView requiredCredentialsCheckbox,
            AppCompatImageView capitalNameValidationCheckbox,
            View divider,
            TextInputLayout lastNameLayout,
            TextInputLayout middleNameLayout,
            TextInputLayout mobileLayout,
            AppCompatTextView regionLabel,
            AppCompatImageView infoIcon,
            LinearLayout phoneContainer,
            TextInputLayout passwordLayout,
            TextInputLayout prefixLayout,
            AppCompatTextView passwordHint,
            AppCompatTextView prefixHint,
            AppCompatSpinner prefixSpinner,
            TextInputLayout shopUrlLayout,
            TextInputEditText shopUrlEdit,
            AppCompatCheckBox sellerCheckBox,
            RelativeLayout rootLayout,
            TextInputLayout suffixLayout,
            AppCompatTextView companyLabel,
            AppCompatTextView suffixHint,
            AppCompatSpinner suffixSpinner,
            TextInputLayout taxVatLayout,
            AppCompatTextView footerText,
            AppCompatTextView backButton) {
        // The base constructor receives the component, the root view and the slot index before any
        // view field is assigned.
        super(bindingComponent, rootView, bindingRootIndex);

        this.confirmPasswordLayout = confirmPasswordLayout;
        this.dobLayout = dobLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.genderSpinner = genderSpinner;

        this.loginText = loginText;
        this.divider = divider;
        this.lastNameLayout = lastNameLayout;
        this.middleNameLayout = middleNameLayout;
        this.mobileLayout = mobileLayout;

        this.strengthText = regionLabel;
        this.dotIcon = infoIcon;
        this.phoneContainer = phoneContainer;
        this.passwordLayout = passwordLayout;
        this.prefixLayout = prefixLayout;

        this.passwordHint = passwordHint;
        this.prefixHint = prefixHint;
        this.prefixSpinner = prefixSpinner;

        this.shopUrlLayout = shopUrlLayout;
        this.shopUrlEdit = shopUrlEdit;
        this.sellerCheckBox = sellerCheckBox;
        this.rootLayout = rootLayout;

        this.suffixLayout = suffixLayout;
        this.companyLabel = companyLabel;

        this.suffixHint = suffixHint;
        this.suffixSpinner = suffixSpinner;
        this.taxVatLayout = taxVatLayout;

        this.footerText = footerText;
        this.backButton = backButton;
    }

    /**
     * Abstract; how a form model reaches the views is left to subclasses.
     */
    public abstract void setSignUpForm(SignUpFormModel signUpFormModel);

    /**
     * Returns mSignUpForm directly, which is null until it has been assigned.
     */
    public SignUpFormModel getSignUpForm() {
        return mSignUpForm;
    }

    public abstract void setSignUpViewModel(SignUpViewModel signUpViewModel);

    /**
     * Accepts null, since the parameter is a boxed Boolean.
     */
    public abstract void setEnabled(Boolean bool);
}
