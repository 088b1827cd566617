/*
 * Abstract data-binding base for a contact form: four text inputs (name, email, phone, message),
 * each with its TextInputLayout, plus an icon, a submit button, a title text, a handler and a
 * progress flag. ContactUsBindingImpl extends it, fills the view fields from its mapped view
 * array, and on submit validates the inputs through these public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.dialogs.HomeActivityHolder;

public abstract class ContactFormBinding extends ViewDataBinding {

  public final AppCompatButton submitButton2;
  public final TextInputEditText email2;
  public final TextInputLayout emailTil2;
  public final AppCompatImageView icon2;
  public final TextInputEditText msg2;
  public final TextInputLayout msgTil2;
  public final TextInputEditText name2;
  public final TextInputLayout nameTil2;
  public final TextInputEditText phone2;
  public final TextInputLayout phoneTil2;
  public final AppCompatTextView tvConta2;
 /**
  * Written by setHandler in ContactUsBindingImpl and read there on each click; while it is null,
  * clicks do nothing.
  */
 public HomeActivityHolder handler2;
/**
 * Holds the value given to setShowProgress; ContactUsBindingImpl shows its progress bar only when
 * this is TRUE and treats null as false.
 */
public Boolean getShowProgress2;

  public ContactFormBinding(Object _bindingComponent2, View _root3,
                                 int _localFieldCount2, 
                                 AppCompatButton submitButton3,
                                 ConstraintLayout clContainer2,
                                 TextInputEditText email3,
                                 TextInputLayout emailTil3,
                                 AppCompatImageView icon3,
                                 TextInputEditText msg3,
                                 TextInputLayout msgTil3,
                                 TextInputEditText name3,
                                 TextInputLayout nameTil3,
                                 TextInputEditText phone3,
                                 TextInputLayout phoneTil3,
                                 AppCompatTextView tvConta3,
                                 View view) {
                                       // Input and layout arguments are matched by position, and
                                       // they share types, so a swap still compiles.
                                       // ContactUsBindingImpl passes slots 8/7 for name, 10/9 for
                                       // email, 12/11 for phone and 14/13 for message.
                                       super(_bindingComponent2, _root3, _localFieldCount2);
    this.submitButton2 = submitButton3;
    this.email2 = email3;
    this.emailTil2 = emailTil3;
    this.icon2 = icon3;
    this.msg2 = msg3;
    this.msgTil2 = msgTil3;
    this.name2 = name3;
    this.nameTil2 = nameTil3;
    this.phone2 = phone3;
    this.phoneTil2 = phoneTil3;
    this.tvConta2 = tvConta3;
  }

  /**
   * Implemented in ContactUsBindingImpl, where it stores the value, marks a dirty bit and requests
   * a rebind.
   */
  public abstract void setHandler(@Nullable HomeActivityHolder handler3);

  public abstract void setShowProgress(@Nullable Boolean showProgress3);

}
