/*
 * Declares the abstract binding for one address row. It keeps the edit icon, delete icon and
 * address text views passed in, plus the address data and action handler that a subclass sets
 * through the two abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.AddressData;

import app.ui.dialogs.AddressActionHandler;

public abstract class AddressItemBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatTextView addressText;

  public AddressData mAddress;

  public AddressActionHandler mPresenter;

  /**
   * The three views are stored in argument order and are marked non-null, so each must exist in
   * the layout the subclass maps.
   */
  public AddressItemBinding2(final Object bindingComponent, final View root,
      final int localFieldCount, final AppCompatImageView editIcon, final AppCompatImageView deleteIcon,
      final AppCompatTextView addressText) {
    super(bindingComponent, root, localFieldCount);
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.addressText = addressText;
  }

  public abstract void setAddress(@Nullable AddressData address);

  public abstract void setPresenter(@Nullable AddressActionHandler presenter);
}
