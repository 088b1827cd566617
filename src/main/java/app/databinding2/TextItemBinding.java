/*
 * Abstract data-binding base pairing one TextView with a String text variable. The view arrives as
 * heading3 and is kept in textView, and a concrete subclass implements setText.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

  public final TextView textView;
  /**
   * text starts null, and setText accepts null.
   */
  public String text;

  public TextItemBinding(Object _bindingComponent8, View _root9,
 								 int _localFieldCount8, 
                                 TextView heading3) {
                                       super(_bindingComponent8, _root9, _localFieldCount8);
    
    this.textView = heading3;
  }

  public abstract void setText(@Nullable String content3);

}
