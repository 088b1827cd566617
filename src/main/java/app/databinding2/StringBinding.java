package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with one nullable String variable, kept in value and set through setValue.
 */
public abstract class StringBinding extends ViewDataBinding {

  @Bindable
  public String value;

  public StringBinding(Object obj, View view, int i2) {
    super(obj, view, i2);
  }

  public abstract void setValue(@Nullable String str);
}
