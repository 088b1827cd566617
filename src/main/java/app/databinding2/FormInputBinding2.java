/*
 * Declares the abstract binding for a form with one text input layout, exposed as email, and four
 * bound values: the form data, a share handler listener, an error flag and a loading flag. Form
 * data and listener have getters, and all four setters are abstract and left to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.address.SearchFilterState;
import app.ui.dialogs.WishListShareHandler;

public abstract class FormInputBinding2 extends ViewDataBinding {

  @NonNull
  public final TextInputLayout email;

  public SearchFilterState mFormData;

  public WishListShareHandler mListener;

  public Boolean mHasError;

  public Boolean mLoading;

  /**
   * Only textInput is kept, as email; the other layout argument is not assigned to any
   * field.
   */
  public FormInputBinding2(Object bindingComponent, final View root, final int localFieldCount,
      final TextInputLayout textInput, final TextInputLayout articleInput) {
    super(bindingComponent, root, localFieldCount);
    this.email = textInput;
  }

  /**
   * Both getters return the fields as they stand, null until a value is assigned.
   */
  public SearchFilterState getFormData() {
    return mFormData;
  }

  public WishListShareHandler getListener() {
    return mListener;
  }

  public abstract void setFormData(@Nullable SearchFilterState formData);

  public abstract void setListener(@Nullable WishListShareHandler listener);

  public abstract void setHasError(@Nullable Boolean hasError);

  public abstract void setLoading(@Nullable Boolean loading);
}
