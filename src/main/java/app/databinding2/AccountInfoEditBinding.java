/*
 * Binds an account-information edit screen to an AccountInfoResponseModel in both directions.
 * executeBindings pushes model values and visibility flags into the views, and inverse listeners
 * copy each edited field, switch and spinner back into the model. Setters and model change
 * notifications record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits and updates only the view groups whose masks they hit. Listeners and
 * click callbacks are attached on the first pass after the constructor's invalidateAll, and clicks
 * with ids 1 to 3 reach the AccountController handler for back navigation, the date-of-birth
 * picker and saving.
 */
package app.databinding2;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.cartpk.android1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.listeners.ClickListener;
import app.ui.dialogs.AccountController;
import app.ui.dialogs.DateSetListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Implements ClickHandler so that the three ClickListener instances made in the constructor route
 * every click to onClick, each carrying its own fixed numeric id.
 */
public class AccountInfoEditBinding extends AccountInfoBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to fixed slots 34 to 43 of the bindings array. mapBindings uses this
     * map to locate these views by id. They carry no binding expressions here and are only handed
     * on to the parent constructor; for example, first_name fills slot 37, which super receives as
     * a TextInputLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_acc_info_heading, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.prefix_error, 36);
        sViewsWithIds.put(R.id.first_name, 37);
        sViewsWithIds.put(R.id.last_name, 38);
        sViewsWithIds.put(R.id.suffix_error, 39);
        sViewsWithIds.put(R.id.gender, 40);
        sViewsWithIds.put(R.id.gender_error, 41);
        sViewsWithIds.put(R.id.ll_change_email, 42);
        sViewsWithIds.put(R.id.ll_change_password, 43);
    }

    /**
     * Views the parent binding does not expose; the number in each name is its slot in the
     * bindings array. mboundView0 is the root layout. mboundView2 and mboundView33 only ever get
     * visibility changes. The edit texts are the fields that executeBindings writes and the
     * inverse listeners read.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView14;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView16;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView18;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView20;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView25;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView27;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView29;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView31;
    @NonNull
    public final android.widget.ProgressBar mboundView33;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Built once in the constructor. Each listener forwards a click to onClick with its fixed id,
     * so a new clickable view needs both a new id here and a new case there.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Back-path of the change-email switch: it reads the checked state and stores it in the
     * current model. Every listener below has the same shape: read the widget's current value,
     * then write it into the model only when one is bound. Edits made while no model is set are
     * dropped, and the next bind overwrites the widget.
     */
    public InverseBindingListener changesEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isChangesEmailChecked()
            boolean changesEmailChecked = changeEmailSwitch.isChecked();

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;

            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setChangesEmailChecked(changesEmailChecked);
            }
        }
    };
    /**
     * Mirrors the change-password switch into the model. That model flag then decides, in
     * executeBindings, whether the new-password and confirm-password layouts show, and it helps
     * decide whether the current-password layout shows.
     */
    public InverseBindingListener changesPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isChangesPasswordChecked()
            boolean changesPasswordChecked = changePasswordSwitch.isChecked();

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setChangesPasswordChecked(changesPasswordChecked);
            }
        }
    };
    /**
     * Stores the spinner's selected position index, not the selected item, as the gender value.
     * executeBindings passes the same number straight to setSelection, so the model's gender value
     * is treated as a spinner position in both directions.
     */
    public InverseBindingListener genderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getGenderValue()
            int genderValue = genderSp.getSelectedItemPosition();

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setGenderValue(genderValue);
            }
        }
    };
    /**
     * Watches mboundView10, the last-name field, and copies its text into the model after every
     * change.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getLastName()
            String lastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setLastName(lastName);
            }
        }
    };
    /**
     * Watches mboundView14, the free-text suffix field. That field shows only when the suffix
     * section is visible and has no options list.
     */
    public InverseBindingListener suffixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getSuffixValue()
            String suffixValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setSuffixValue(suffixValue);
            }
        }
    };
    /**
     * mboundView16 is also the click target that opens the date picker (id 2). The click path and
     * this watcher meet at the same field, and any text that ends up in it is copied into the
     * model here.
     */
    public InverseBindingListener dobListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getDobValue()
            String dobValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setDobValue(dobValue);
            }
        }
    };
    /**
     * Watches mboundView18, the tax field; its layout is hidden whenever the model reports the tax
     * field as not visible.
     */
    public InverseBindingListener taxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getTaxValue()
            String taxValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setTaxValue(taxValue);
            }
        }
    };
    /**
     * Watches mboundView20, the mobile field; its layout visibility follows the model's mobile
     * visibility flag.
     */
    public InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMobile()
            String mobile = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setMobile(mobile);
            }
        }
    };
    /**
     * Watches mboundView25, the email field inside emailLayout. That layout only shows while the
     * change-email switch is on.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getEmail()
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setEmail(email);
            }
        }
    };
    /**
     * Watches mboundView27, the current-password field. Its layout shows when either the email
     * switch or the password switch is on.
     */
    public InverseBindingListener currentPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getCurrentPassword()
            String currentPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView27);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setCurrentPassword(currentPassword);
            }
        }
    };
    /**
     * Watches mboundView29, the new-password field, which shares its visibility rule with the
     * confirm field.
     */
    public InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getNewPassword()
            String newPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setNewPassword(newPassword);
            }
        }
    };
    /**
     * Watches mboundView31, the confirm-password field. It is shown and hidden together with the
     * new-password layout.
     */
    public InverseBindingListener confirmNewPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getConfirmNewPassword()
            String confirmNewPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView31);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setConfirmNewPassword(confirmNewPassword);
            }
        }
    };
    /**
     * Watches mboundView6, the free-text prefix field. Like the suffix, it only shows when the
     * prefix section is visible and has no options list.
     */
    public InverseBindingListener prefixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getPrefixValue()
            String prefixValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setPrefixValue(prefixValue);
            }
        }
    };
    /**
     * Watches mboundView7, the first-name field, copying its text to the model after every change.
     */
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getFirstName()
            String firstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setFirstName(firstName);
            }
        }
    };
    /**
     * Watches mboundView9, the middle-name field; its layout follows the model's middle-name
     * visibility flag.
     */
    public InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMiddleName()
            String middleName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);

            AccountInfoResponseModel model = mAccountInfoResponseModel;
            boolean modelJavaLangObjectNull1 = false;
            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {
                model.setMiddleName(middleName);
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20 before
     * the first bind. The low bits mean: 0x1 model replaced or fully changed, 0x2 handler, 0x4
     * editable, 0x8 and 0x10 model field ids 4 and 5, and 0x20 full invalidate.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a 44-slot array: indices 0
     * to 33 come from the views' binding tags and 34 to 43 from sViewsWithIds.
     */
    public AccountInfoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    /**
     * The slot order passed to super must match the parent constructor's parameters. A wrong index
     * either fails its cast at inflation or silently binds the wrong view.
     */
    private AccountInfoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks. It matches the single
        // local field id 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.Switch) bindings[22]
                , (android.widget.Switch) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (android.view.View) bindings[35]
        );
        // Clears the binding markers that mapBindings read, so they do not remain as the views'
        // tags once the views are mapped.
        this.changeEmailSwitch.setTag(null);
        this.changePasswordSwitch.setTag(null);
        this.confirmNewPasswordLayout.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.dobLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.genderSp.setTag(null);
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputEditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputEditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.ProgressBar) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.middleNameLayout.setTag(null);
        this.mobileLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.prefixLayout.setTag(null);
        this.prefixLabel.setTag(null);
        this.prefixSp.setTag(null);
        this.saveButton.setTag(null);
        this.suffixLayout.setTag(null);
        this.suffixLabel.setTag(null);
        this.suffixSp.setTag(null);
        this.taxLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, which lets the
        // binding be looked up from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers are the ids passed to onClick: 1 back icon, 2 date-of-birth field, 3
        // save button.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which also attaches the
        // listeners. The callbacks are created above first so that this pass has them to attach.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x20 is inside every mask that
     * executeBindings tests, so this single bit refreshes every view group and re-attaches all
     * listeners and click callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings. executeBindings resets the field to 0
     * when it takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * updateRegistration moves the change observer from the old model to this one under local
     * field id 0, so later property changes reach onFieldChange. Bit 0x1 makes the next pass
     * reload every model value, and a null model hides the scroll view. The binding's own
     * observers are notified under property id 10.
     */
    @Override
    public void setAccountInfo(@Nullable AccountInfoResponseModel Model) {
        updateRegistration(0, Model);
        this.mAccountInfoResponseModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only stores the handler and sets bit 0x2. No mask in executeBindings contains 0x2, so no
     * view changes; onClick reads mHandler when a click happens.
     */
    @Override
    public void setHandler(@Nullable AccountController Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x4 belongs only to mask 0x24, which drives nothing but mboundView33's visibility.
     */
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the only observed object, the bound model. Changes reported under any
     * other id return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((AccountInfoResponseModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the library's whole-object change id, and it sets 0x1 so that every model
     * value reloads. Id 4 sets 0x8, which refreshes the email switch group, and id 5 sets 0x10,
     * which refreshes the password switch group; both also refresh the current-password layout.
     * Any other id returns false, so such changes leave the views as they are.
     */
    private boolean onChangeModel(AccountInfoResponseModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value the dirty groups need, then writes only those groups to the views. The
     * masks are 0x24 for the progress bar, 0x21 for the whole model, 0x29 for the email switch,
     * 0x31 for the password switch, 0x39 for the current-password layout and 0x20 for attaching
     * listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean editable = mEditable;
        AccountInfoResponseModel model = mAccountInfoResponseModel;
        long editableDirtyFlags = dirtyFlags & 0x24L;
        int progressBarVisibility;
        if (editableDirtyFlags != 0L) {
            // safeUnbox turns a null mEditable into false. The progress bar is therefore shown
            // only when editable is true, and is gone for false or null.
            boolean editableValue = ViewDataBinding.safeUnbox(editable);
            if (editableDirtyFlags != 0L) {
                // High bits like this one are set only on the local copy and are never written
                // back to mDirtyFlags. They record which branch was taken, and only a few are read
                // further down: 0x8000 with 0x20000, 0x200000 with 0x8000000, and 0x4000000000.
                dirtyFlags |= editableValue ? 34359738368L : 17179869184L;
            }
            if (!editableValue) {
                progressBarVisibility = View.GONE;
            } else {
                progressBarVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder: mboundView33 is written only when mask 0x24 hits, and then the branch
            // above has set a real value. View.VISIBLE is also 0, so placeholders like this would
            // never hide a view.
            progressBarVisibility = 0;
        }
        // Starts true so that while the password switch is on, the current-password field shows
        // regardless of the email switch.
        boolean showCurrentPassword = true;
        boolean suffixVisible;
        boolean prefixVisible;
        int scrollViewVisibility;
        String suffixValue;
        String middleName;
        int dobVisibility;
        int mobileVisibility;
        String taxValue;
        String prefixValue;
        int middleNameVisibility;
        String confirmNewPassword;
        String firstName;
        boolean changesPasswordChecked;
        String dobValue;
        String mobile;
        String newPassword;
        String currentPassword;
        String email;
        String lastName;
        int emailVisibility;
        boolean changesEmailChecked;
        int taxVisibility;
        int passwordVisibility;
        int genderValue;
        // Bits 0x1, 0x8, 0x10 and 0x20 all need model values, so any of them enters this block.
        // Only 0x21, a new model or a full invalidate, reloads the text values and section
        // visibility flags.
        if ((dirtyFlags & 0x39L) != 0L) {
            long modelDirtyFlags = dirtyFlags & 0x21L;
            if (modelDirtyFlags != 0L) {
                boolean taxVisible;
                boolean dobVisible;
                boolean mobileVisible;
                boolean middlenameVisible;
                // With no model, every text becomes null, each optional section is treated as not
                // visible, and gender selects position 0.
                if (model != null) {
                    suffixValue = model.getSuffixValue();
                    middleName = model.getMiddleName();
                    taxVisible = model.isTaxVisible();
                    suffixVisible = model.isSuffixVisible();
                    dobVisible = model.isDOBVisible();
                    taxValue = model.getTaxValue();
                    prefixValue = model.getPrefixValue();
                    mobileVisible = model.isMobileVisible();
                    prefixVisible = model.isPrefixVisible();
                    confirmNewPassword = model.getConfirmNewPassword();
                    firstName = model.getFirstName();
                    middlenameVisible = model.isMiddlenameVisible();
                    dobValue = model.getDobValue();
                    mobile = model.getMobile();
                    newPassword = model.getNewPassword();
                    genderValue = model.getGenderValue();
                    currentPassword = model.getCurrentPassword();
                    email = model.getEmail();
                    lastName = model.getLastName();
                } else {
                    suffixValue = null;
                    middleName = null;
                    taxVisible = false;
                    suffixVisible = false;
                    dobVisible = false;
                    taxValue = null;
                    prefixValue = null;
                    mobileVisible = false;
                    prefixVisible = false;
                    confirmNewPassword = null;
                    firstName = null;
                    middlenameVisible = false;
                    dobValue = null;
                    mobile = null;
                    newPassword = null;
                    genderValue = 0;
                    currentPassword = null;
                    email = null;
                    lastName = null;
                }
                if (modelDirtyFlags != 0L) {
                    dirtyFlags |= taxVisible ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    // Suffix and prefix each record two markers. 0x20000 and 0x200000 are the ones
                    // that later let the has-options lookups run only for a visible suffix or
                    // prefix.
                    if (suffixVisible) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= dobVisible ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= mobileVisible ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (prefixVisible) {
                        dirtyFlags = dirtyFlags | 0x200000L | 134217728L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 67108864L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= middlenameVisible ? 8388608L : 4194304L;
                }
                // The null check is recorded separately because a bound model with every flag
                // false still shows the scroll area, and only a missing model hides it.
                boolean modelIsNull = model == null;
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= modelIsNull ? 524288L : 262144L;
                }
                if (taxVisible) {
                    taxVisibility = View.VISIBLE;
                } else {
                    taxVisibility = View.GONE;
                }
                if (dobVisible) {
                    dobVisibility = View.VISIBLE;
                } else {
                    dobVisibility = View.GONE;
                }
                if (mobileVisible) {
                    mobileVisibility = View.VISIBLE;
                } else {
                    mobileVisibility = View.GONE;
                }
                if (middlenameVisible) {
                    middleNameVisibility = View.VISIBLE;
                } else {
                    middleNameVisibility = View.GONE;
                }
                // The whole scroll area is hidden while no model is bound, so the form never shows
                // with empty placeholder values.
                scrollViewVisibility = modelIsNull ? View.GONE : View.VISIBLE;
            } else {
                // Only the switch bits changed here. These defaults are never written, because
                // every block that would apply them is gated on 0x21.
                scrollViewVisibility = 0;
                taxVisibility = 0;
                suffixValue = null;
                middleName = null;
                dobVisibility = 0;
                suffixVisible = false;
                mobileVisibility = 0;
                taxValue = null;
                prefixValue = null;
                middleNameVisibility = 0;
                prefixVisible = false;
                confirmNewPassword = null;
                firstName = null;
                dobValue = null;
                mobile = null;
                newPassword = null;
                genderValue = 0;
                currentPassword = null;
                email = null;
                lastName = null;
            }
            // Read whenever this block runs, because both the password layouts (0x31) and the
            // current-password layout (0x39) depend on it.
            if (model != null) {
                changesPasswordChecked = model.isChangesPasswordChecked();
            } else {
                changesPasswordChecked = false;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                dirtyFlags |= changesPasswordChecked ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x39L) != 0L) {
                // When the password switch is off, marker 0x4000000000 tells the block further
                // down to read the email switch, because the current-password rule then depends on
                // it.
                if (changesPasswordChecked) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // View.VISIBLE is 0, so a checked switch gives visible layouts. Example: switch off
            // with bit 0x10 dirty gives GONE for both the new and confirm layouts. When mask 0x31
            // is not hit, the 0 is never applied.
            if ((dirtyFlags & 0x31L) != 0L && !changesPasswordChecked) {
                passwordVisibility = View.GONE;
            } else {
                passwordVisibility = 0;
            }
            // Only bits 0x1, 0x8 and 0x20 refresh the email switch; a change to the password
            // switch alone skips this read.
            long emailDirtyFlags = dirtyFlags & 0x29L;
            if (emailDirtyFlags != 0L) {
                if (model != null) {
                    changesEmailChecked = model.isChangesEmailChecked();
                } else {
                    changesEmailChecked = false;
                }
                if (emailDirtyFlags != 0L) {
                    if (changesEmailChecked) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                emailVisibility = changesEmailChecked ? View.VISIBLE : View.GONE;
            } else {
                // Reset to false here. If the password switch is off, the re-read further down
                // fills in the real email flag before the current-password rule uses it.
                changesEmailChecked = false;
                emailVisibility = 0;
            }
        } else {
            // Reached only when just the handler or editable bit changed. None of these
            // placeholders reach a view, because each block that writes them checks 0x21, 0x29,
            // 0x31 or 0x39.
            middleName = null;
            dobVisibility = 0;
            changesPasswordChecked = false;
            suffixValue = null;
            scrollViewVisibility = 0;
            taxVisibility = 0;
            suffixVisible = false;
            prefixVisible = false;
            changesEmailChecked = false;
            mobileVisibility = 0;
            taxValue = null;
            prefixValue = null;
            middleNameVisibility = 0;
            confirmNewPassword = null;
            firstName = null;
            dobValue = null;
            mobile = null;
            newPassword = null;
            genderValue = 0;
            currentPassword = null;
            email = null;
            lastName = null;
            passwordVisibility = 0;
            emailVisibility = 0;
        }
        boolean suffixHasOptions;
        boolean showSuffixField;
        // Runs only when the 0x21 branch marked the suffix as visible, so getSuffixHasOptions is
        // not consulted for a hidden suffix. With options, the label and spinner show and the text
        // field hides; without options, the text field shows.
        if ((dirtyFlags & 0x28000L) != 0L) {
            if (model != null) {
                suffixHasOptions = model.getSuffixHasOptions();
            } else {
                suffixHasOptions = false;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                showSuffixField = !suffixHasOptions;
            } else {
                showSuffixField = false;
            }
        } else {
            showSuffixField = false;
            suffixHasOptions = false;
        }
        boolean prefixHasOptions;
        boolean showPrefixField;
        // Same rule as the suffix: runs only for a visible prefix, and the free-text prefix field
        // shows only when the prefix has no options list.
        if ((dirtyFlags & 0x8200000L) != 0L) {
            if (model != null) {
                prefixHasOptions = model.getPrefixHasOptions();
            } else {
                prefixHasOptions = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                showPrefixField = !prefixHasOptions;
            } else {
                showPrefixField = false;
            }
        } else {
            showPrefixField = false;
            prefixHasOptions = false;
        }
        // Re-reads the email flag when the password switch is off. Example: only bit 0x10 dirty,
        // password switch turned off, email switch on. The email block above was skipped and left
        // the flag false, but here it becomes true, so the current-password field stays visible.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (model != null) {
                changesEmailChecked = model.isChangesEmailChecked();
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                if (changesEmailChecked) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        long layoutDirtyFlags = dirtyFlags & 0x21L;
        int suffixFieldVisibility;
        int prefixFieldVisibility;
        int prefixOptionsVisibility;
        int suffixOptionsVisibility;
        // Forces options and field off when the section itself is hidden. Example: suffix visible
        // with options gives field GONE and label plus spinner VISIBLE. Visible without options
        // gives field VISIBLE and label plus spinner GONE. Not visible gives all three GONE.
        if (layoutDirtyFlags != 0L) {
            if (!suffixVisible) {
                suffixHasOptions = false;
            }
            if (!suffixVisible) {
                showSuffixField = false;
            }
            if (!prefixVisible) {
                showPrefixField = false;
            }
            if (!prefixVisible) {
                prefixHasOptions = false;
            }
            if (layoutDirtyFlags != 0L) {
                dirtyFlags |= suffixHasOptions ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= showSuffixField ? 512L : 256L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= showPrefixField ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= prefixHasOptions ? 128L : 64L;
            }
            suffixFieldVisibility = showSuffixField ? View.VISIBLE : View.GONE;
            prefixFieldVisibility = showPrefixField ? View.VISIBLE : View.GONE;
            suffixOptionsVisibility = suffixHasOptions ? View.VISIBLE : View.GONE;
            prefixOptionsVisibility = prefixHasOptions ? View.VISIBLE : View.GONE;
        } else {
            suffixFieldVisibility = 0;
            prefixFieldVisibility = 0;
            prefixOptionsVisibility = 0;
            suffixOptionsVisibility = 0;
        }
        long passwordDirtyFlags = dirtyFlags & 0x39L;
        int currentPasswordVisibility;
        // Example: password switch on gives VISIBLE whatever the email switch says; both switches
        // off gives GONE; only the email switch on gives VISIBLE.
        if (passwordDirtyFlags != 0L) {
            // the current password is needed when changing either the password or the email
            if (!changesPasswordChecked) {
                showCurrentPassword = changesEmailChecked;
            }
            if (passwordDirtyFlags != 0L) {
                dirtyFlags |= showCurrentPassword ? 8192L : 4096L;
            }
            currentPasswordVisibility = showCurrentPassword ? View.VISIBLE : View.GONE;
        } else {
            currentPasswordVisibility = 0;
        }
        // The email switch state and the email layout follow the model whenever bit 0x1, 0x8 or
        // 0x20 is set.
        if ((dirtyFlags & 0x29L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.changeEmailSwitch, changesEmailChecked);
            this.emailLayout.setVisibility(emailVisibility);
        }
        // Attaching happens only on a full invalidate, which the constructor triggers, so
        // listeners are set up once rather than on every model change. Each text watcher passes
        // only the after-change callback, which calls the field's inverse listener.
        if ((dirtyFlags & 0x20L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.changeEmailSwitch, null, changesEmailListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.changePasswordSwitch, null, changesPasswordListener);
            // The gender spinner gets an item-selected listener that forwards each new selection
            // to genderListener, which writes the position into the model.
            AdapterView<?> genderView = this.genderSp;
            InverseBindingListener listener = this.genderListener;
            if (listener == null) {
                genderView.setOnItemSelectedListener(null);
            } else {
                genderView.setOnItemSelectedListener(new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, listener));
            }
            this.backIcon.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, lastNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, suffixListener);
            // The date-of-birth field carries both the click callback with id 2, which opens the
            // picker, and a text watcher that copies its text to the model.
            this.mboundView16.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, dobListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, taxListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, null, null, null, mobileListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, null, null, null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, null, null, null, currentPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, null, null, null, newPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView31, null, null, null, confirmNewPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, prefixListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, firstNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, middleNameListener);
            this.saveButton.setOnClickListener(mCallback3);
        }
        // The password switch and both new-password layouts are refreshed together, so they never
        // disagree after a pass.
        if ((dirtyFlags & 0x31L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.changePasswordSwitch, changesPasswordChecked);
            this.confirmNewPasswordLayout.setVisibility(passwordVisibility);
            this.newPasswordLayout.setVisibility(passwordVisibility);
        }
        // The current-password layout is refreshed for any of the four model-related bits, since
        // it depends on both switches.
        if ((dirtyFlags & 0x39L) != 0L) {
            this.currentPasswordLayout.setVisibility(currentPasswordVisibility);
        }
        // Whole-model refresh of section visibilities and all text values.
        // TextViewBindingAdapter.setText skips text equal to what is already shown, so reloading
        // the model does not re-fire the watchers for unchanged fields.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.dobLayout.setVisibility(dobVisibility);
            AdapterView<?> genderView = this.genderSp;
            // Moves the spinner only when the model's position differs, which avoids a selection
            // change that genderListener would write straight back into the model.
            if (genderView.getSelectedItemPosition() != genderValue) {
                genderView.setSelection(genderValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, lastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, suffixValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dobValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, taxValue);
            this.mboundView2.setVisibility(scrollViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, currentPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, newPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, confirmNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, prefixValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, middleName);
            this.middleNameLayout.setVisibility(middleNameVisibility);
            this.mobileLayout.setVisibility(mobileVisibility);
            this.prefixLayout.setVisibility(prefixFieldVisibility);
            this.prefixLabel.setVisibility(prefixOptionsVisibility);
            this.prefixSp.setVisibility(prefixOptionsVisibility);
            this.suffixLayout.setVisibility(suffixFieldVisibility);
            this.suffixLabel.setVisibility(suffixOptionsVisibility);
            this.suffixSp.setVisibility(suffixOptionsVisibility);
            this.taxLayout.setVisibility(taxVisibility);
        }
        // The progress bar is the only view driven by the editable value.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.mboundView33.setVisibility(progressBarVisibility);
        }
    }

    /**
     * Dispatches the ids given to the ClickListener instances. Each case reads mHandler at click
     * time and does nothing while no handler is set.
     */
    @Override
    public final void onClick(int anInt, android.view.View view) {
        switch (anInt) {
            // Back icon: runs the host's back-pressed callback when one is registered; a null
            // callback turns the click into a no-op.
            case 1: {
                AccountController handler = mHandler;
                if (handler != null) {
                    Function0<Unit> backPressedCallback = handler.getHost().getBackPressedCallback();
                    if (backPressedCallback != null) {
                        backPressedCallback.invoke();
                    }
                }
                break;
            }
            // Needs both a handler, for its context, and a model, for the stored date text and its
            // format.
            case 2: {
                AccountController handler = mHandler;
                AccountInfoResponseModel model = mAccountInfoResponseModel;
                if (handler != null && model != null) {
                    String dobValue = model.getDobValue();
                    String dateFormat = model.getDateFormat();
                    // The picker starts on today's date, and stays there when the stored date of
                    // birth is blank.
                    Calendar dobCalendar = Calendar.getInstance();
                    int year = dobCalendar.get(Calendar.YEAR);
                    int month = dobCalendar.get(Calendar.MONTH);
                    int day = dobCalendar.get(Calendar.DAY_OF_MONTH);
                    if (!StringsKt.isBlank(dobValue)) {
                        Date date;
                        try {
                            // Parses with the model's own date format in Locale.US, so the result
                            // does not depend on the device language.
                            date = new SimpleDateFormat(dateFormat, Locale.US).parse(dobValue);
                        } catch (ParseException e) {
                            // Text that does not match the date format falls back to today's
                            // date.
                            date = dobCalendar.getTime();
                        }
                        // The same calendar supplies the picker's start values and is handed to
                        // DateSetListener below.
                        dobCalendar.setTime(date);
                        year = dobCalendar.get(Calendar.YEAR);
                        month = dobCalendar.get(Calendar.MONTH);
                        day = dobCalendar.get(Calendar.DAY_OF_MONTH);
                    }
                    // DateSetListener receives the shared calendar, the model's date format and
                    // the clicked field view.
                    DateSetListener dateSetListener = new DateSetListener(dobCalendar, dateFormat, view);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(handler.context,
                            R.style.AlertDialogTheme, dateSetListener, year, month, day);
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    // The latest pickable date is one second before now, so no future birth date
                    // can be chosen.
                    datePicker.setMaxDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.show();
                }
                break;
            }
            // Save hands the current model to the handler even when none is bound; only a missing
            // handler skips the call.
            case 3: {
                AccountController handler = mHandler;
                AccountInfoResponseModel model = mAccountInfoResponseModel;
                if (handler != null) {
                    handler.save(model);
                }
                break;
            }
        }
    }
}
