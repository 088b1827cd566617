/*
 * Abstract data-binding base for a row with an icon and a button, plus four variables: title,
 * subtitle, a PlaceholderHolder item and a selected flag. The constructor keeps the two views; the
 * setters are abstract and there are no getters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.PlaceholderHolder;

public abstract class TitleButtonBinding extends ViewDataBinding {

  public final AppCompatImageView icon4;
  public final AppCompatButton closeButton;
  /**
   * All four variable fields start null, and nothing in this class assigns them.
   */
  public  String mTitle;
  public  PlaceholderHolder mItem;
  public Boolean mSelected;
  public String mSubtitle;

  public TitleButtonBinding(Object _bindingComponent4, View _root5,
 								 int _localFieldCount4, 
                                 AppCompatImageView icon5,
                                 AppCompatButton viewAll3) {
                                       super(_bindingComponent4, _root5, _localFieldCount4);
    
    this.icon4 = icon5;
    this.closeButton = viewAll3;
  }

  public abstract void setTitle(@Nullable String title3);

  public abstract void setItem(@Nullable PlaceholderHolder item6);

  public abstract void setSelected(@Nullable Boolean isTitle3);

  public abstract void setSubtitle(@Nullable String subtitle3);

}
