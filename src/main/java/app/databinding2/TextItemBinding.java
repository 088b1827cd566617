package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

  public final TextView heading2;
  /**
   * content2 starts null, and setContent2 accepts null.
   */
  public String content2;

  /**
   * Only the heading view is stored.
   */
  public TextItemBinding(Object _bindingComponent8, View _root9,
 								 int _localFieldCount8, 
                                 TextView heading3) {
                                       super(_bindingComponent8, _root9, _localFieldCount8);
    
    this.heading2 = heading3;
  }

  public abstract void setContent2(@Nullable String content3);

}
