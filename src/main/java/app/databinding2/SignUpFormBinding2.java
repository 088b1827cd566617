/*
 * Binds the sign-up form layout to a SignUpFormModel in both directions and forwards button and
 * date-field clicks to a SignUpViewModel. Setting the form, view model or enabled flag ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock and updates only the views those bits cover. Text watchers and a checkbox
 * listener write each user edit back into the current form, while onClick dispatches on the small
 * integer id each ClickListener was built with. Form property changes arrive through
 * onFieldChange, which marks either the whole form or just the seller fields as dirty. The
 * constructor ends with invalidateAll, so the first pass sets hints and listeners and copies every
 * form value into the views.
 */
package app.databinding2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cartpk.android1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.SignUpFormModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.dialogs.DateSetListener2;
import app.ui.dialogs.SignUpViewModel;
import kotlin.text.StringsKt;

/**
 * Adds the view fields, the two-way listeners and the dirty-bit logic to the layout's base
 * binding. It is also the ClickHandler that every ClickListener built in the constructor calls
 * back into.
 */
public class SignUpFormBinding2 extends SignUpFormBinding implements ClickListener.ClickHandler {

    /**
     * Maps each layout view that takes part in no binding expression to its slot in the bindings
     * array. Slots 34 to 45 are filled from these ids, so the constructor's casts of bindings[34]
     * through bindings[45] depend on this table matching the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_login_profile, 34);
        sViewsWithIds.put(R.id.img, 35);
        sViewsWithIds.put(R.id.tv_create_account, 36);
        sViewsWithIds.put(R.id.prefix_error, 37);
        sViewsWithIds.put(R.id.suffix_error, 38);
        sViewsWithIds.put(R.id.gender, 39);
        sViewsWithIds.put(R.id.gender_sp, 40);
        sViewsWithIds.put(R.id.gender_error, 41);
        sViewsWithIds.put(R.id.pass_validation_layout, 42);
        sViewsWithIds.put(R.id.pass_valid_image, 43);
        sViewsWithIds.put(R.id.pass_length_valid_text, 44);
        sViewsWithIds.put(R.id.keyboard_height_layout, 45);
    }


    /**
     * Edit texts whose text is both set from the form and written back to it; each is taken from a
     * fixed slot of the bindings array in the private constructor.
     */
    public final TextInputEditText lastNameEdit;
    public final TextInputEditText suffixEdit;
    public final TextInputEditText dobEdit;
    public final TextInputEditText taxVatEdit;
    public final TextInputEditText emailEdit;
    public final TextInputEditText mobileEdit;
    public final TextInputEditText passwordEdit;
    public final TextInputEditText confirmPasswordEdit;
    /**
     * The submit button gets submitClickListener in the first full binding pass, and the progress
     * bar's visibility follows the enabled flag.
     */
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;

    public final TextInputEditText prefixEdit;
    public final TextInputEditText firstNameEdit;
    public final TextInputEditText middleNameEdit;
    /**
     * Created once in the constructor, each carrying the source id that onClick switches on: 1
     * back, 2 date of birth, 3 submit, 4 login.
     */
    public final View.OnClickListener dobClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener loginClickListener;
    public final View.OnClickListener backClickListener;
    /**
     * Runs from the text watcher installed in executeBindings whenever the last-name text changes.
     * It reads the current text and stores it in the form. Each listener below follows the same
     * pattern for its own field.
     */
    public InverseBindingListener lastNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.lastName
            String lastNameEditTextString = TextViewBindingAdapter.getTextString(lastNameEdit);
            // The form is read at change time, not when the listener is created, so a form swapped
            // in later by setSignUpForm receives the edits.
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormLastNameJavaLangObjectNull = (signUpForm) != (null);
            // With no form set, the typed text stays in the view only and is not stored anywhere.
            if (signUpFormLastNameJavaLangObjectNull) {


                // The text is stored as is; no trimming or validation happens on this path.
                signUpForm.setLastName(((String) (lastNameEditTextString)));
            }
        }
    };
    public InverseBindingListener suffixEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.suffix
            String suffixEditTextString = TextViewBindingAdapter.getTextString(suffixEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormSuffixJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormSuffixJavaLangObjectNull) {


                signUpForm.setSuffix(((String) (suffixEditTextString)));
            }
        }
    };
    public InverseBindingListener dobEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.dob
            String dobEditTextString = TextViewBindingAdapter.getTextString(dobEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormDobJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormDobJavaLangObjectNull) {


                signUpForm.setDob(((String) (dobEditTextString)));
            }
        }
    };
    public InverseBindingListener taxVatEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.taxVat
            String taxVatEditTextString = TextViewBindingAdapter.getTextString(taxVatEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormTaxVatJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormTaxVatJavaLangObjectNull) {


                signUpForm.setTaxVat(((String) (taxVatEditTextString)));
            }
        }
    };
    public InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.emailAddr
            String emailEditTextString = TextViewBindingAdapter.getTextString(emailEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormEmailAddrJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormEmailAddrJavaLangObjectNull) {


                signUpForm.setEmailAddr(((String) (emailEditTextString)));
            }
        }
    };
    public InverseBindingListener mobileEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.mobile
            String mobileEditTextString = TextViewBindingAdapter.getTextString(mobileEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormMobileJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormMobileJavaLangObjectNull) {


                signUpForm.setMobile(((String) (mobileEditTextString)));
            }
        }
    };
    public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.password
            String passwordEditTextString = TextViewBindingAdapter.getTextString(passwordEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormPasswordJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormPasswordJavaLangObjectNull) {


                signUpForm.setPassword(((String) (passwordEditTextString)));
            }
        }
    };
    public InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.confirmPassword
            String confirmPasswordEditTextString = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormConfirmPasswordJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormConfirmPasswordJavaLangObjectNull) {


                signUpForm.setConfirmPassword(((String) (confirmPasswordEditTextString)));
            }
        }
    };
    public InverseBindingListener prefixEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.prefix
            String prefixEditTextString = TextViewBindingAdapter.getTextString(prefixEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormPrefixJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormPrefixJavaLangObjectNull) {


                signUpForm.setPrefix(((String) (prefixEditTextString)));
            }
        }
    };
    public InverseBindingListener firstNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.firstName
            String firstNameEditTextString = TextViewBindingAdapter.getTextString(firstNameEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormFirstNameJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormFirstNameJavaLangObjectNull) {


                signUpForm.setFirstName(((String) (firstNameEditTextString)));
            }
        }
    };
    public InverseBindingListener middleNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.middleName
            String middleNameEditTextString = TextViewBindingAdapter.getTextString(middleNameEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormMiddleNameJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormMiddleNameJavaLangObjectNull) {


                signUpForm.setMiddleName(((String) (middleNameEditTextString)));
            }
        }
    };
    public InverseBindingListener shopUrlEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.shopURL
            String shopUrlEditTextString = TextViewBindingAdapter.getTextString(shopUrlEdit);
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormShopURLJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormShopURLJavaLangObjectNull) {


                signUpForm.setShopURL(((String) (shopUrlEditTextString)));
            }
        }
    };
    public InverseBindingListener sellerCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpForm.signUpAsSeller
            boolean sellerCheckBoxJavaLangBooleanfalseAndroidCheckedAttrChanged = sellerCheckBox.isChecked();
            SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
            // signUpForm != null
            boolean signUpFormSignUpAsSellerJavaLangObjectNull = (signUpForm) != (null);
            if (signUpFormSignUpAsSellerJavaLangObjectNull) {


                signUpForm.setSignUpAsSeller(((boolean) (sellerCheckBoxJavaLangBooleanfalseAndroidCheckedAttrChanged)));
            }
        }
    };
    /**
     * Pending-change bits, starting with every bit set until the constructor's invalidateAll
     * replaces them with 0x10. Bit 0x1 marks the whole form, 0x2 the view model, 0x4 the enabled
     * flag, 0x8 the seller fields and 0x10 a full rebind. Each read or write happens under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 46-slot array, placing tagged views at their tag
     * index and the views listed in sViewsWithIds at 34 to 45. The private constructor then takes
     * the views out of that array.
     */
    public SignUpFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private SignUpFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views for the base binding's fields in the order its constructor expects. A
        // changed layout index must be updated both here and in the assignments below, or a cast
        // fails or the wrong view is bound.
        super(bindingComponent, root, 1
                , (TextInputLayout) bindings[26]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[20]
                , (TextInputLayout) bindings[6]
                , (AppCompatTextView) bindings[39]
                , (AppCompatTextView) bindings[41]
                , (AppCompatSpinner) bindings[40]
                , (LinearLayoutCompat) bindings[32]
                , (AppCompatImageView) bindings[35]
                , (AppCompatImageView) bindings[34]
                , (View) bindings[45]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[22]
                , (AppCompatTextView) bindings[44]
                , (AppCompatImageView) bindings[43]
                , (LinearLayout) bindings[42]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[4]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[2]
                , (AppCompatSpinner) bindings[3]
                , (TextInputLayout) bindings[29]
                , (TextInputEditText) bindings[30]
                , (AppCompatCheckBox) bindings[28]
                , (RelativeLayout) bindings[0]
                , (TextInputLayout) bindings[14]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[12]
                , (AppCompatSpinner) bindings[13]
                , (TextInputLayout) bindings[18]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the layout tags that mapBindings used to find each view, once the view is held in
        // its field.
        this.confirmPasswordLayout.setTag(null);
        this.dobLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.loginText.setTag(null);
        this.lastNameLayout.setTag(null);
        this.lastNameEdit = (TextInputEditText) bindings[11];
        this.lastNameEdit.setTag(null);
        this.suffixEdit = (TextInputEditText) bindings[15];
        this.suffixEdit.setTag(null);
        this.dobEdit = (TextInputEditText) bindings[17];
        this.dobEdit.setTag(null);
        this.taxVatEdit = (TextInputEditText) bindings[19];
        this.taxVatEdit.setTag(null);
        this.emailEdit = (TextInputEditText) bindings[21];
        this.emailEdit.setTag(null);
        this.mobileEdit = (TextInputEditText) bindings[23];
        this.mobileEdit.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[25];
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit = (TextInputEditText) bindings[27];
        this.confirmPasswordEdit.setTag(null);
        this.submitButton = (AppCompatButton) bindings[31];
        this.submitButton.setTag(null);
        // Slot 33 is one that mapBindings fills from a layout tag, not from sViewsWithIds.
        this.progressBar = (ProgressBar) bindings[33];
        this.progressBar.setTag(null);
        this.prefixEdit = (TextInputEditText) bindings[5];
        this.prefixEdit.setTag(null);
        this.firstNameEdit = (TextInputEditText) bindings[7];
        this.firstNameEdit.setTag(null);
        this.middleNameEdit = (TextInputEditText) bindings[9];
        this.middleNameEdit.setTag(null);
        this.middleNameLayout.setTag(null);
        this.mobileLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.prefixLayout.setTag(null);
        this.prefixHint.setTag(null);
        this.prefixSpinner.setTag(null);
        this.shopUrlLayout.setTag(null);
        this.shopUrlEdit.setTag(null);
        this.sellerCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.suffixLayout.setTag(null);
        this.suffixHint.setTag(null);
        this.suffixSpinner.setTag(null);
        this.taxVatLayout.setTag(null);
        this.backButton.setTag(null);
        // Attaches this binding to the root view under the data binding library's tag id, so the
        // binding can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        dobClickListener = new ClickListener(this, 2);
        submitClickListener = new ClickListener(this, 3);
        loginClickListener = new ClickListener(this, 4);
        backClickListener = new ClickListener(this, 1);
        // Sets only the full-rebind bit and schedules a pass. That pass installs hints, watchers
        // and click listeners and copies any form already set into the views.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from the back button, yet it calls the same onLoginClick as the login
            // text under id 4.
            case 1: {
                // viewModel
                SignUpViewModel viewModel = SignUpFormBinding2.this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onLoginClick()
                    viewModel.onLoginClick();
                }
                break;
            }
            // The picker opens only when both the view model and the form are set. It starts at
            // the stored date when that date parses, and at today otherwise.
            case 2: {
                // viewModel
                SignUpViewModel viewModel = SignUpFormBinding2.this.mViewModel;
                // signUpForm
                SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // signUpForm != null
                boolean signUpFormJavaLangObjectNull = (signUpForm) != (null);
                // viewModel != null && signUpForm != null
                boolean viewModelJavaLangObjectNullSignUpFormJavaLangObjectNull = false;
                // signUpForm.dob
                String signUpFormDob = null;
                // signUpForm.dateFormat
                String signUpFormDobFormat = null;
                viewModelJavaLangObjectNullSignUpFormJavaLangObjectNull = (viewModelJavaLangObjectNull) && (signUpFormJavaLangObjectNull);
                if (viewModelJavaLangObjectNullSignUpFormJavaLangObjectNull) {


                    // The stored text and its pattern both come from the form, and the same
                    // pattern is handed to DateSetListener2 below.
                    signUpFormDob = signUpForm.getDob();
                    signUpFormDobFormat = signUpForm.getDateFormat();
                    // the picker opens on today unless a date of birth is already set
                    Calendar dobCalendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no
                    // adjustment is made; for a date of 15 March the picker gets month 2.
                    int year = dobCalendar.get(Calendar.YEAR);
                    int month = dobCalendar.get(Calendar.MONTH);
                    int day = dobCalendar.get(Calendar.DAY_OF_MONTH);
                    try {
                        // A blank stored date keeps today's values. Any exception from building
                        // the format or parsing is printed and also keeps today's values, because
                        // the calendar and year, month and day change only after a parse succeeds.
                        if (!StringsKt.isBlank(signUpFormDob)) {
                            Date date = new SimpleDateFormat(signUpFormDobFormat, Locale.US).parse(signUpFormDob);
                            dobCalendar.setTime(date);
                            year = dobCalendar.get(Calendar.YEAR);
                            month = dobCalendar.get(Calendar.MONTH);
                            day = dobCalendar.get(Calendar.DAY_OF_MONTH);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The listener gets the calendar, the pattern and the clicked view. Only
                    // dobEdit has this click listener, so the view is always the date-of-birth
                    // edit.
                    DateSetListener2 dateSetListener = new DateSetListener2(dobCalendar, signUpFormDobFormat, callbackArg_0);
                    Context context = viewModel.fragment.getContext();
                    // Fragment.getContext returns null once the fragment is detached; in that case
                    // the click ends with a NullPointerException and no dialog is built.
                    if (context == null) {
                        throw new NullPointerException();
                    }
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                            R.style.AlertDialogTheme, dateSetListener, year, month, day);
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    // only dates up to just before now can be picked
                    datePicker.setMaxDate(System.currentTimeMillis() - 1000);
                    // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. The
                    // dialog itself is passed as the click listener, so its own handling, which
                    // passes the picked date to the set listener on the positive button, is kept
                    // while the labels come from the app's strings.
                    datePickerDialog.setButton(-1, viewModel.fragment.getString(R.string.ok), datePickerDialog);
                    datePickerDialog.setButton(-2, viewModel.fragment.getString(R.string.cancel), datePickerDialog);
                    // show returns at once; the picked date arrives later through dateSetListener.
                    datePickerDialog.show();
                }
                break;
            }
            // Hands the current form, which may be null, to the view model; only the view model is
            // checked for null here.
            case 3: {
                // viewModel
                SignUpViewModel viewModel = SignUpFormBinding2.this.mViewModel;
                // signUpForm
                SignUpFormModel signUpForm = SignUpFormBinding2.this.mSignUpForm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onSubmitClick(signUpForm)
                    viewModel.onSubmitClick(signUpForm);
                }
                break;
            }
            // Click on the login text.
            case 4: {
                // viewModel
                SignUpViewModel viewModel = SignUpFormBinding2.this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onLoginClick()
                    viewModel.onLoginClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // enabledFlag
        Boolean enabledFlag = mEnabledFlag;
        // signUpForm
        SignUpFormModel signUpForm = mSignUpForm;

        // enabledFlag ? View.VISIBLE : View.GONE
        int enabledFlagViewVISIBLEViewGONE = 0;
        // signUpForm.middleName
        String signUpFormMiddleName = null;
        // signUpForm.confirmPassword
        String signUpFormConfirmPassword = null;
        // signUpForm.lastName
        String signUpFormLastName = null;
        // signUpForm.suffix
        String signUpFormSuffix = null;
        // signUpForm.prefix
        String signUpFormPrefix = null;
        // signUpForm.shopURL
        String signUpFormShopURL = null;
        // signUpForm.firstName
        String signUpFormFirstName = null;
        // signUpForm.mobile
        String signUpFormMobile = null;
        // signUpForm.password
        String signUpFormPassword = null;
        // signUpForm.dob
        String signUpFormDob = null;
        // signUpForm.emailAddr
        String signUpFormEmailAddr = null;
        // signUpForm.taxVat
        String signUpFormTaxVat = null;
        // signUpForm.isPrefixVisible
        boolean signUpFormIsPrefixVisible = false;
        // signUpForm.isSuffixVisible
        boolean signUpFormIsSuffixVisible = false;
        // signUpForm.signUpAsSeller
        boolean signUpFormSignUpAsSeller = false;
        // signUpForm.prefixHasOptions
        boolean signUpFormPrefixHasOptions = false;
        // signUpForm.suffixHasOptions
        boolean signUpFormSuffixHasOptions = false;
        // !signUpForm.prefixHasOptions
        boolean signUpFormPrefixHasOptionsNot = false;
        // !signUpForm.suffixHasOptions
        boolean signUpFormSuffixHasOptionsNot = false;
        // signUpForm.isTaxVisible ? View.VISIBLE : View.GONE
        int signUpFormIsTaxVisibleViewVISIBLEViewGONE = 0;
        // signUpForm.isDOBVisible ? View.VISIBLE : View.GONE
        int signUpFormIsDOBVisibleViewVISIBLEViewGONE = 0;
        // signUpForm.isMobileVisible ? View.VISIBLE : View.GONE
        int signUpFormIsMobileVisibleViewVISIBLEViewGONE = 0;
        // signUpForm.isMiddlenameVisible ? View.VISIBLE : View.GONE
        int signUpFormIsMiddlenameVisibleViewVISIBLEViewGONE = 0;
        // signUpForm.sellerRegistrationStatus ? View.VISIBLE : View.GONE
        int signUpFormSellerRegistrationStatusViewVISIBLEViewGONE = 0;
        // signUpForm.signUpAsSeller ? View.VISIBLE : View.GONE
        int signUpFormSignUpAsSellerViewVISIBLEViewGONE = 0;
        // (isPrefixVisible && !prefixHasOptions) ? View.VISIBLE : View.GONE
        int prefixInputVisibility = 0;
        // (isPrefixVisible && prefixHasOptions) ? View.VISIBLE : View.GONE
        int prefixOptionsVisibility = 0;
        // (isSuffixVisible && !suffixHasOptions) ? View.VISIBLE : View.GONE
        int suffixInputVisibility = 0;
        // (isSuffixVisible && suffixHasOptions) ? View.VISIBLE : View.GONE
        int suffixOptionsVisibility = 0;

        // 0x14 is the enabled bit 0x4 plus the full-rebind bit 0x10. safeUnbox turns a null flag
        // into false, so a null flag hides the progress bar just as false does.
        long enabledFlagDirtyFlags = dirtyFlags & 0x14L;
        if (enabledFlagDirtyFlags != 0) {
            boolean enabledFlagUnboxed = safeUnbox(enabledFlag);
            if (enabledFlagDirtyFlags != 0) {
                if (enabledFlagUnboxed) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }


            // enabledFlag ? View.VISIBLE : View.GONE
            enabledFlagViewVISIBLEViewGONE = ((enabledFlagUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x19 joins the form bit 0x1, the seller bit 0x8 and the full-rebind bit 0x10. The inner
        // 0x11 test leaves out a seller-only change, so that case rereads just signUpAsSeller
        // below.
        if ((dirtyFlags & 0x19L) != 0) {
            long signUpFormDirtyFlags = dirtyFlags & 0x11L;
            if (signUpFormDirtyFlags != 0) {
                boolean signUpFormIsTaxVisible = false;
                boolean signUpFormIsDOBVisible = false;
                boolean signUpFormIsMobileVisible = false;
                boolean signUpFormIsMiddlenameVisible = false;
                boolean signUpFormSellerRegistrationStatus = false;
                // With no form, every string stays null and every visibility flag false, so the
                // later writes empty the edits and hide all optional sections.
                if (signUpForm != null) {
                    signUpFormMiddleName = signUpForm.getMiddleName();
                    signUpFormIsTaxVisible = signUpForm.isTaxVisible();
                    signUpFormIsSuffixVisible = signUpForm.isSuffixVisible();
                    signUpFormIsDOBVisible = signUpForm.isDOBVisible();
                    signUpFormConfirmPassword = signUpForm.getConfirmPassword();
                    signUpFormIsMobileVisible = signUpForm.isMobileVisible();
                    signUpFormSuffix = signUpForm.getSuffix();
                    signUpFormPrefix = signUpForm.getPrefix();
                    signUpFormShopURL = signUpForm.getShopURL();
                    signUpFormIsPrefixVisible = signUpForm.isPrefixVisible();
                    signUpFormFirstName = signUpForm.getFirstName();
                    signUpFormIsMiddlenameVisible = signUpForm.isMiddlenameVisible();
                    signUpFormMobile = signUpForm.getMobile();
                    signUpFormPassword = signUpForm.getPassword();
                    signUpFormDob = signUpForm.getDob();
                    signUpFormSellerRegistrationStatus = signUpForm.getSellerRegistrationStatus();
                    signUpFormEmailAddr = signUpForm.getEmailAddr();
                    signUpFormTaxVat = signUpForm.getTaxVat();
                    signUpFormLastName = signUpForm.getLastName();
                }
                if (signUpFormDirtyFlags != 0) {
                    // The added bits record which branch each flag took; whether the section is
                    // shown is carried by the int visibility values worked out after them.
                    if (signUpFormIsTaxVisible) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // The visible branch sets 0x400 and 0x1000, the bits the suffixHasOptions read
                    // below tests. The hidden branch sets 0x200 and 0x800 instead, so that read is
                    // skipped and both suffix option flags stay false.
                    if (signUpFormIsSuffixVisible) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (signUpFormIsDOBVisible) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (signUpFormIsMobileVisible) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // Works as for the suffix: 0x4000 and 0x100000 enable the prefixHasOptions
                    // read at the 0x104000 test, while the hidden branch sets 0x2000 and 0x80000.
                    if (signUpFormIsPrefixVisible) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (signUpFormIsMiddlenameVisible) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (signUpFormSellerRegistrationStatus) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }


                // signUpForm.isTaxVisible ? View.VISIBLE : View.GONE
                signUpFormIsTaxVisibleViewVISIBLEViewGONE = ((signUpFormIsTaxVisible) ? (View.VISIBLE) : (View.GONE));
                // signUpForm.isDOBVisible ? View.VISIBLE : View.GONE
                signUpFormIsDOBVisibleViewVISIBLEViewGONE = ((signUpFormIsDOBVisible) ? (View.VISIBLE) : (View.GONE));
                // signUpForm.isMobileVisible ? View.VISIBLE : View.GONE
                signUpFormIsMobileVisibleViewVISIBLEViewGONE = ((signUpFormIsMobileVisible) ? (View.VISIBLE) : (View.GONE));
                // signUpForm.isMiddlenameVisible ? View.VISIBLE : View.GONE
                signUpFormIsMiddlenameVisibleViewVISIBLEViewGONE = ((signUpFormIsMiddlenameVisible) ? (View.VISIBLE) : (View.GONE));
                // signUpForm.sellerRegistrationStatus ? View.VISIBLE : View.GONE
                signUpFormSellerRegistrationStatusViewVISIBLEViewGONE = ((signUpFormSellerRegistrationStatus) ? (View.VISIBLE) : (View.GONE));
            }
            // signUpAsSeller is read under the wider 0x19 test, so a seller-only change refreshes
            // it while the other form values are not reread.
            if (signUpForm != null) {
                // read signUpForm.signUpAsSeller
                signUpFormSignUpAsSeller = signUpForm.getSignUpAsSeller();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (signUpFormSignUpAsSeller) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }


            // signUpForm.signUpAsSeller ? View.VISIBLE : View.GONE
            signUpFormSignUpAsSellerViewVISIBLEViewGONE = ((signUpFormSignUpAsSeller) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1400 is set only when the suffix is visible, so a hidden suffix never calls
        // getSuffixHasOptions. The negation is taken under 0x1000, which is always set together
        // with 0x400.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (signUpForm != null) {
                // read signUpForm.suffixHasOptions
                signUpFormSuffixHasOptions = signUpForm.getSuffixHasOptions();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // read !signUpForm.suffixHasOptions
                signUpFormSuffixHasOptionsNot = !signUpFormSuffixHasOptions;
            }
        }
        // 0x104000 is set only when the prefix is visible, so getPrefixHasOptions is read only
        // then, and its negation only under 0x4000.
        if ((dirtyFlags & 0x104000L) != 0) {
            if (signUpForm != null) {
                // read signUpForm.prefixHasOptions
                signUpFormPrefixHasOptions = signUpForm.getPrefixHasOptions();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // read !signUpForm.prefixHasOptions
                signUpFormPrefixHasOptionsNot = !signUpFormPrefixHasOptions;
            }
        }
        // Each prefix or suffix shows either its text input or its hint and spinner, never both,
        // and neither when the field is hidden. A visible suffix with options gives
        // showSuffixOptions true and showSuffixInput false, so the hint and spinner show and
        // suffixLayout is gone; a hidden suffix gives false for both.
        long visibilityDirtyFlags = dirtyFlags & 0x11L;
        if (visibilityDirtyFlags != 0) {
            boolean showSuffixOptions = signUpFormIsSuffixVisible ? signUpFormSuffixHasOptions : false;
            boolean showSuffixInput = signUpFormIsSuffixVisible ? signUpFormSuffixHasOptionsNot : false;
            boolean showPrefixInput = signUpFormIsPrefixVisible ? signUpFormPrefixHasOptionsNot : false;
            boolean showPrefixOptions = signUpFormIsPrefixVisible ? signUpFormPrefixHasOptions : false;
            if (visibilityDirtyFlags != 0) {
                if (showSuffixOptions) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (showSuffixInput) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (showPrefixInput) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (showPrefixOptions) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            prefixInputVisibility = ((showPrefixInput) ? (View.VISIBLE) : (View.GONE));
            suffixOptionsVisibility = ((showSuffixOptions) ? (View.VISIBLE) : (View.GONE));
            suffixInputVisibility = ((showSuffixInput) ? (View.VISIBLE) : (View.GONE));
            prefixOptionsVisibility = ((showPrefixOptions) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x10 is set only by invalidateAll, so hints, text watchers and click listeners are
        // installed once per full rebind and not on each form change.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setHint(this.confirmPasswordLayout,
                    this.confirmPasswordLayout.getResources().getString(R.string.confirm_password));
            BindingAdapters.setHint(this.dobLayout,
                    this.dobLayout.getResources().getString(R.string.date_of_birth));
            BindingAdapters.setHint(this.emailLayout,
                    this.emailLayout.getResources().getString(R.string.email_address));
            BindingAdapters.setHint(this.firstNameLayout,
                    this.firstNameLayout.getResources().getString(R.string.first_name));
            this.loginText.setOnClickListener(loginClickListener);
            BindingAdapters.setHint(this.lastNameLayout,
                    this.lastNameLayout.getResources().getString(R.string.last_name));
            // Each watcher carries only the inverse listener, so typing flows back into the form;
            // the null before, on and after callbacks add nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, lastNameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.suffixEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    suffixEditandroidTextAttrChanged);
            // The date-of-birth edit gets both a click listener that opens the picker and a text
            // watcher that writes its text back.
            this.dobEdit.setOnClickListener(dobClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dobEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    dobEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxVatEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    taxVatEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    emailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    mobileEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, confirmPasswordEditandroidTextAttrChanged);
            this.submitButton.setOnClickListener(submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prefixEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    prefixEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    firstNameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    middleNameEditandroidTextAttrChanged);
            BindingAdapters.setHint(this.middleNameLayout,
                    this.middleNameLayout.getResources().getString(R.string.middle_name));
            BindingAdapters.setHint(this.mobileLayout,
                    this.mobileLayout.getResources().getString(R.string.mobile));
            BindingAdapters.setHint(this.passwordLayout,
                    this.passwordLayout.getResources().getString(R.string.password));
            BindingAdapters.setHint(this.prefixLayout,
                    this.prefixLayout.getResources().getString(R.string.name_prefix));
            BindingAdapters.setHint(this.shopUrlLayout,
                    this.shopUrlLayout.getResources().getString(R.string.shop_url));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopUrlEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    shopUrlEditandroidTextAttrChanged);
            // The checkbox's own checked listener is null, so its changes reach the form only
            // through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sellerCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null,
                    sellerCheckBoxandroidCheckedAttrChanged);
            BindingAdapters.setHint(this.suffixLayout,
                    this.suffixLayout.getResources().getString(R.string.name_suffix));
            BindingAdapters.setHint(this.taxVatLayout,
                    this.taxVatLayout.getResources().getString(R.string.tax_vat_number));
            this.backButton.setOnClickListener(backClickListener);
        }
        // Copies every form value into its edit and sets section visibility when the form or the
        // whole binding changed. TextViewBindingAdapter.setText leaves the view alone when the
        // text is unchanged, so text that came from typing does not reset the cursor or fire the
        // watcher again with the same value.
        if ((dirtyFlags & 0x11L) != 0) {
            this.dobLayout.setVisibility(signUpFormIsDOBVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, signUpFormLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suffixEdit, signUpFormSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobEdit, signUpFormDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxVatEdit, signUpFormTaxVat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, signUpFormEmailAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, signUpFormMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, signUpFormPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, signUpFormConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prefixEdit, signUpFormPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, signUpFormFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleNameEdit, signUpFormMiddleName);
            this.middleNameLayout.setVisibility(signUpFormIsMiddlenameVisibleViewVISIBLEViewGONE);
            this.mobileLayout.setVisibility(signUpFormIsMobileVisibleViewVISIBLEViewGONE);
            // The input layout and the hint-and-spinner pair take the input and option
            // visibilities worked out above, so at most one of them shows for the prefix, and
            // likewise for the suffix below.
            this.prefixLayout.setVisibility(prefixInputVisibility);
            this.prefixHint.setVisibility(prefixOptionsVisibility);
            this.prefixSpinner.setVisibility(prefixOptionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopUrlEdit, signUpFormShopURL);
            // The seller checkbox appears only when the form's seller registration status is true.
            this.sellerCheckBox.setVisibility(signUpFormSellerRegistrationStatusViewVISIBLEViewGONE);
            this.suffixLayout.setVisibility(suffixInputVisibility);
            this.suffixHint.setVisibility(suffixOptionsVisibility);
            this.suffixSpinner.setVisibility(suffixOptionsVisibility);
            this.taxVatLayout.setVisibility(signUpFormIsTaxVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The progress bar is visible when the enabled flag is true and gone when it is false
            // or null.
            this.progressBar.setVisibility(enabledFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The shop URL section shows only while signUpAsSeller is true, and the checkbox is
            // set to that same value. CompoundButtonBindingAdapter.setChecked skips the call when
            // the state already matches, so the box's own change does not loop back.
            this.shopUrlLayout.setVisibility(signUpFormSignUpAsSellerViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sellerCheckBox, signUpFormSignUpAsSeller);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignUpForm((SignUpFormModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property-change id from the form into dirty bits; returning true tells the caller
     * that a rebind is needed.
     */
    private boolean onChangeSignUpForm(SignUpFormModel SignUpForm, int fieldId) {
        // 0: every property of the form changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 46) {
            // only the seller fields are rebound
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id leaves the views as they are.
        return false;
    }

    /**
     * callbacks
     *
     * @param viewModel The handler/listener to be set.
     */
    @Override
    public void setSignUpViewModel(@Nullable SignUpViewModel viewModel) {
        // The view model is read only when a click arrives, and executeBindings tests no bit for
        // it, so setting it updates no view. Bit 0x2 still makes hasPendingBindings true until the
        // next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * @param signUpForm The signUpForm
     */
    @Override
    public void setSignUpForm(@Nullable SignUpFormModel signUpForm) {
        // Registers the form as observed local field 0, so its property changes arrive in
        // onFieldChange; passing null drops the observation of the previous form.
        updateRegistration(0, signUpForm);
        this.mSignUpForm = signUpForm;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread every form value and all visibilities, and also
            // signUpAsSeller.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * @param enabledFlag The enabledFlag
     */
    @Override
    public void setEnabled(@Nullable Boolean enabledFlag) {
        // A null flag is allowed; executeBindings treats it as false.
        this.mEnabledFlag = enabledFlag;
        synchronized (this) {
            // Bit 0x4 reaches only the progress bar update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
