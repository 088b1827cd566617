/*
 * Abstract ViewDataBinding subclass for a layout with two text views and a TextInputLayout
 * wrapping an edit text. Its constructor only forwards the binding component, root and field count
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
  public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewFirst, TextInputEditText inputEditText,
      TextInputLayout inputChild, AppCompatTextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
