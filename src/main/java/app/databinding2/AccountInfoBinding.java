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

/**
 * Typed view handles for one layout. The m* fields pair with the abstract setters below.
 */
public abstract class AccountInfoBinding extends ViewDataBinding {
  public final Switch switchFirst;

  public final Switch switchSecond;

  public final TextInputLayout inputFirst;

  public final TextInputLayout inputSecond;

  public final TextInputLayout inputThird;

  public final TextInputLayout inputFourth;

  public final TextInputLayout inputFifth;

  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

  public final AppCompatSpinner genderSp;

  public final AppCompatImageView imageFirst;

  public final TextInputLayout inputSixth;

  public final TextInputLayout inputSeventh;

  public final TextInputLayout inputEighth;

  public final TextInputLayout inputNinth;

  public final TextInputLayout inputTenth;

  public final AppCompatTextView textThird;

  public final AppCompatTextView textFourth;

  public final AppCompatSpinner prefixSp;

  public final AppCompatButton button;

  public final TextInputLayout inputEleventh;

  public final AppCompatTextView textFifth;

  public final AppCompatTextView textSixth;

  public final AppCompatSpinner suffixSp;

  public final TextInputLayout inputTwelfth;

  public final AppCompatTextView textSeventh;

  public AccountController mHandler;

  public AccountInfoResponseModel mAccountInfo;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  public Boolean mEditable;

  /**
   * Arguments are positional and many share a type. Swapping two TextInputLayout or
   * AppCompatTextView arguments still compiles but binds the wrong view.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.genderSp = spinnerFirst;
    this.imageFirst = imageFirst;
    this.inputSixth = inputSixth;
    this.inputSeventh = inputSeventh;
    this.inputEighth = inputEighth;
    this.inputNinth = inputNinth;
    this.inputTenth = inputTenth;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.prefixSp = spinnerSecond;
    this.button = button;
    this.inputEleventh = inputEleventh;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.suffixSp = spinnerThird;
    this.inputTwelfth = inputTwelfth;
    this.textSeventh = textSeventh;
  }

  public AccountInfoResponseModel getAccountInfo() {
    return mAccountInfo;
  }

  public abstract void setAccountInfo(AccountInfoResponseModel accountInfo);

  public AccountController getHandler() {
    return mHandler;
  }

  public abstract void setHandler(AccountController handler);

  public Boolean getEditable() {
    return mEditable;
  }

  /**
   * Takes a Boolean, so null can be passed.
   */
  public abstract void setEditable(Boolean editable);
}
