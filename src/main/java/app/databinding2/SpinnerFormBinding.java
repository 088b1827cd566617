package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.dialogs.OrdersActivityHolder;

/**
 * Abstract binding for a name, country and address form. All view fields are final and assigned
 * once. The two variables start null, and their setters accept null.
 */
public abstract class SpinnerFormBinding extends ViewDataBinding {

 

  public final TextInputEditText firstName2;
  public final TextInputLayout firstNameTil2;
  public final TextInputEditText lastName2;
  public final TextInputLayout lastNameTil2;
  public final AppCompatSpinner countries2;
  /**
   * address22 and address2 are separate inputs, paired with address2Til2 and addressTil2. Keep
   * each pair together when editing.
   */
  public final TextInputEditText address22;
  public final TextInputLayout address2Til2;
  public final TextInputEditText address2;
  public final TextInputLayout addressTil2;
 public OrdersActivityHolder address_handler2;
public Boolean loading2;

  /**
   * The parameter order must match the subclass call, because each argument lands in the field of
   * the same position.
   */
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
   
    this.firstName2 = firstName3;
    this.firstNameTil2 = firstNameTil3;
    this.lastName2 = lastName3;
    this.lastNameTil2 = lastNameTil3;
    this.countries2 = countries3;
    this.address22 = address23;
    this.address2Til2 = address2Til3;
    this.address2 = address3;
    this.addressTil2 = addressTil3;
  }

  public abstract void setAddress_handler2(@Nullable OrdersActivityHolder address_handler3);

  public abstract void setLoading2(@Nullable Boolean loading3);

}
