/*
 * Abstract ViewDataBinding subclass for a form built from two switches, many TextInputLayouts,
 * three spinners, labels, a save button and a back icon. The constructor takes the root view and
 * the child views and stores them in public final fields, so callers reach them without lookups.
 * Three bound variables (handler, account info and editable flag) live in public m-fields. The
 * getters read those fields directly, but the setters are abstract, so a concrete subclass decides
 * how each value is stored and applied. Each field starts null, so its getter returns null until
 * the field is assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.AccountController;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel;

public abstract class AccountInfoBinding extends ViewDataBinding {
  public final Switch changeEmailSwitch;

  public final Switch changePasswordSwitch;

  public final TextInputLayout confirmNewPasswordLayout;

  public final TextInputLayout currentPasswordLayout;

  public final TextInputLayout dobLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout inputFifth;

  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

  public final AppCompatSpinner genderSp;

  public final AppCompatImageView backIcon;

  public final TextInputLayout inputSixth;

  public final TextInputLayout middleNameLayout;

  public final TextInputLayout mobileLayout;

  public final TextInputLayout newPasswordLayout;

  public final TextInputLayout prefixLayout;

  public final AppCompatTextView textThird;

  public final AppCompatTextView prefixLabel;

  public final AppCompatSpinner prefixSp;

  public final AppCompatButton saveButton;

  public final TextInputLayout suffixLayout;

  public final AppCompatTextView textFifth;

  public final AppCompatTextView suffixLabel;

  public final AppCompatSpinner suffixSp;

  public final TextInputLayout taxLayout;

  public final AppCompatTextView textSeventh;

  public AccountController mHandler;

  public AccountInfoResponseModel mAccountInfoResponseModel;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false. Code that unboxes
   * getEditable() must check for null first or it throws NullPointerException.
   */
  public Boolean mEditable;

  /**
   * Arguments are positional: callers pass the views in exactly this order, and several are
   * renamed on the way in. For example, switchFirst becomes changeEmailSwitch and inputFirst
   * becomes confirmNewPasswordLayout. Inserting or reordering a parameter shifts every later view
   * into the wrong field.
   */
  public AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchFirst, Switch switchSecond, TextInputLayout inputFirst,
      TextInputLayout inputSecond, TextInputLayout inputThird, TextInputLayout inputFourth,
      TextInputLayout inputFifth, AppCompatTextView textFirst, AppCompatTextView textSecond,
      AppCompatSpinner spinnerFirst, AppCompatImageView imageFirst, TextInputLayout inputSixth,
      LinearLayout linearFirst, LinearLayout linearSecond, TextInputLayout inputSeventh,
      TextInputLayout inputEighth, TextInputLayout inputNinth, TextInputLayout inputTenth,
      AppCompatTextView textThird, AppCompatTextView textFourth, AppCompatSpinner spinnerSecond,
      AppCompatButton button, TextInputLayout inputEleventh, AppCompatTextView textFifth,
      AppCompatTextView textSixth, AppCompatSpinner spinnerThird, TextInputLayout inputTwelfth,
      AppCompatTextView textSeventh, View view) {
    // Java requires this to run before any field is assigned. The last argument tells
    // ViewDataBinding how many observable local fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmailSwitch = switchFirst;
    this.changePasswordSwitch = switchSecond;
    this.confirmNewPasswordLayout = inputFirst;
    this.currentPasswordLayout = inputSecond;
    this.dobLayout = inputThird;
    this.emailLayout = inputFourth;
    this.inputFifth = inputFifth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.genderSp = spinnerFirst;
    this.backIcon = imageFirst;
    this.inputSixth = inputSixth;
    // From here positions and names part ways: inputSeventh fills middleNameLayout, inputEighth
    // fills mobileLayout and inputNinth fills newPasswordLayout. Match arguments by position, not
    // by the ordinal in their names.
    this.middleNameLayout = inputSeventh;
    this.mobileLayout = inputEighth;
    this.newPasswordLayout = inputNinth;
    this.prefixLayout = inputTenth;
    this.textThird = textThird;
    this.prefixLabel = textFourth;
    this.prefixSp = spinnerSecond;
    this.saveButton = button;
    this.suffixLayout = inputEleventh;
    this.textFifth = textFifth;
    this.suffixLabel = textSixth;
    this.suffixSp = spinnerThird;
    this.taxLayout = inputTwelfth;
    this.textSeventh = textSeventh;
  }

  public AccountInfoResponseModel getAccountInfo() {
    return mAccountInfoResponseModel;
  }

  /**
   * This setter is abstract, like the other two. getAccountInfo reads mAccountInfoResponseModel
   * directly, so it sees a value only once the implementation writes that field.
   */
  public abstract void setAccountInfo(AccountInfoResponseModel accountInfo);

  public AccountController getHandler() {
    return mHandler;
  }

  public abstract void setHandler(AccountController handler);

  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setEditable(Boolean editable);
}
