package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.CmsData;

import app.ui.dialogs.PlaceholderB;

public abstract class CmsBinding extends ViewDataBinding {

  public final AppCompatTextView textView1;
  /**
   * getItem and getCmsData2 are fields, not methods. Both start null, and their setters accept
   * null.
   */
  public PlaceholderB getItem;
  public CmsData getCmsData2;

  public CmsBinding(Object _bindingComponent11, View _root12,
 								 int _localFieldCount11, 
                                 AppCompatTextView textView6) {
                                       super(_bindingComponent11, _root12, _localFieldCount11);
    
    this.textView1 = textView6;
  }

  public abstract void setItem(@Nullable PlaceholderB item6);

  public abstract void setCmsData2(@Nullable CmsData cmsData3);

}
