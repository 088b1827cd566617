/*
 * Abstract data-binding base for a lookup form with email, last name, order id and zip inputs,
 * each with its layout, an order-by spinner, an OrdersActivityHolder variable and a loading flag.
 * The constructor maps its arguments by position onto fields whose names differ from the
 * parameters, and a concrete subclass implements setAddress and setLoading.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.dialogs.OrdersActivityHolder;

public abstract class SpinnerFormBinding extends ViewDataBinding {

 

  public final TextInputEditText email;
  public final TextInputLayout emailTil;
  public final TextInputEditText lastName;
  public final TextInputLayout lastNameTil;
  public final AppCompatSpinner orderBySpinner;
  /**
   * orderId and zip are separate inputs, paired with orderIdTil and zipTil. Keep
   * each pair together when editing.
   */
  public final TextInputEditText orderId;
  public final TextInputLayout orderIdTil;
  public final TextInputEditText zip;
  public final TextInputLayout zipTil;
 /**
  * Read by getAddress. It starts null, and nothing in this class writes it.
  */
 public OrdersActivityHolder mAddress;
/**
 * No method in this class reads mLoading; setLoading is left to a subclass.
 */
public Boolean mLoading;

  public SpinnerFormBinding(Object _bindingComponent4, View _root5,
                                 int _localFieldCount4,
                                 TextInputEditText firstName3,
                                 TextInputLayout firstNameTil3,
                                 TextInputEditText lastName3,
                                 TextInputLayout lastNameTil3,
                                 AppCompatSpinner countries3,
                                 TextInputEditText address23,
                                 TextInputLayout address2Til3,
                                 TextInputEditText address3,
                                 TextInputLayout addressTil3) {
super(_bindingComponent4, _root5, _localFieldCount4);
   
    // The arguments come as edit-text and layout pairs. All edit texts share one type and all
    // layouts another, so a swapped pair still compiles; keep each field pair fed from the same
    // argument pair.
    this.email = firstName3;
    this.emailTil = firstNameTil3;
    this.lastName = lastName3;
    this.lastNameTil = lastNameTil3;
    this.orderBySpinner = countries3;
    this.orderId = address23;
    this.orderIdTil = address2Til3;
    this.zip = address3;
    this.zipTil = addressTil3;
  }

  @Nullable
  public OrdersActivityHolder getAddress() {
    return mAddress;
  }

  public abstract void setAddress(@Nullable OrdersActivityHolder address_handler3);

  public abstract void setLoading(@Nullable Boolean loading3);

}
