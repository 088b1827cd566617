/*
 * Declares the base binding for a row that holds a container layout, a radio button and a bindable
 * Method, which subclasses set through setMethod.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.checkout.Method;

public abstract class MethodBinding extends ViewDataBinding {

  public final LinearLayoutCompat container;
  public final AppCompatRadioButton radioButton;
  /**
   * Stays null until setMethod runs; the subclass decides how the value reaches the views.
   */
  @Bindable
  public Method method;

  public MethodBinding(Object obj, View view, int i2,LinearLayoutCompat linearLayoutCompat, AppCompatRadioButton appCompatRadioButton) {
    super(obj, view, i2);
    this.container = linearLayoutCompat;
    this.radioButton = appCompatRadioButton;
  }

  public abstract void setMethod(@Nullable Method method);
}
