/*
 * Declares the abstract binding for an address book screen. It holds the address book response, an
 * empty-state flag and an address navigator presenter, and a subclass sets each one through the
 * three abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.AddressBookResponseModel;

import app.ui.dialogs.AddressNavigator;

public abstract class AddressBookBinding3 extends ViewDataBinding {

  public AddressBookResponseModel mAddressBook;

  public Boolean mShowEmpty;

  public AddressNavigator mPresenter;

  /**
   * Keeps no views of its own and forwards every argument to ViewDataBinding.
   */
  public AddressBookBinding3(Object bindingComponent, final View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setAddressBook(@Nullable AddressBookResponseModel addressBook);

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  public abstract void setPresenter(@Nullable AddressNavigator presenter);
}
