/*
 * An abstract binding holder for a sign-in form. It has email and password input layouts, a
 * progress animation, a title, a divider, a button container and sign-in, sign-up and
 * forgot-password buttons. Its three variables are a valid flag, a LoginPresenter and a
 * FingerprintLoginState. They sit in public fields that subclasses fill through the abstract
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.address.FingerprintLoginState;
import app.ui.dialogs.LoginPresenter;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
     public final TextInputLayout emailTil;
     /**
      * Boxed, so a subclass may receive null as well as true or false.
      */
     public Boolean valid;
     public LoginPresenter formViewModel;
     public final LottieAnimationView progressAnimation;
     public final TextView titleText;
     public final View divider;
     public final RelativeLayout buttonContainer;
     public FingerprintLoginState formData;
     public final TextInputLayout passwordTil;
     public final AppCompatTextView signInButton;
     public final AppCompatTextView signUpButton;
     public final AppCompatTextView forgotButton;

     public abstract void setValid(Boolean valid);

     public abstract void setFormViewModel(LoginPresenter formViewModel);

     public abstract void setFormData(FingerprintLoginState formData);

     /**
      * The title image and imageView2 are accepted but not kept, and the email and password inputs
      * are stored under the names emailTil and passwordTil.
      */
     public InputFormBinding(Object bindingComponent, View view, int prev, TextInputLayout emailInput, LottieAnimationView progressAnimation, TextView titleText, AppCompatImageView titleImage, AppCompatImageView imageView2, View divider, RelativeLayout buttonContainer, TextInputLayout passwordInput, AppCompatTextView signInButton, AppCompatTextView signUpButton, AppCompatTextView forgotButton){
          super(bindingComponent, view, prev);
          this.emailTil = emailInput;
          this.progressAnimation = progressAnimation;
          this.titleText = titleText;
          this.divider = divider;
          this.buttonContainer = buttonContainer;
          this.passwordTil = passwordInput;
          this.signInButton = signInButton;
          this.signUpButton = signUpButton;
          this.forgotButton = forgotButton;
     }
}
