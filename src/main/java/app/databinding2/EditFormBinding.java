/*
 * Abstract ViewDataBinding subclass for a single-input form. It stores a submit button, close
 * image, title text and edit text from its constructor in public final fields and holds three
 * bound variables. The form model and view model have getters over their m-fields, and all setters
 * are abstract.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.address.ValueHolder;
import app.ui.dialogs.ForgotPasswordHolder;

public abstract class EditFormBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatImageView closeImage;

  public final AppCompatTextView titleText;

  public final AppCompatEditText inputEdit;

  public ForgotPasswordHolder mViewModel;

  public ValueHolder mFormModel;

  /**
   * mEnabled has a setter but no getter, so readers use the field itself. As a boxed Boolean it
   * may be null before anything assigns it.
   */
  public Boolean mEnabled;

  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatImageView closeImage, AppCompatTextView titleText,
      AppCompatEditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.inputEdit = inputEdit;
  }

  public ValueHolder getFormModel() {
    return mFormModel;
  }

  public abstract void setFormModel(ValueHolder formModel);

  public ForgotPasswordHolder getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ForgotPasswordHolder viewModel);

  public abstract void setEnabled(Boolean enabled);
}
