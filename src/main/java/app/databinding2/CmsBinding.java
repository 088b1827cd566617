/*
 * Abstract data-binding base exposing one AppCompatTextView and two variables, a PlaceholderB item
 * and CmsData. The getters return the fields directly, and a concrete subclass supplies the
 * setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.CmsData;

import app.ui.dialogs.PlaceholderB;

public abstract class CmsBinding extends ViewDataBinding {

  public final AppCompatTextView textView;
  /**
   * Both start null, and their setters accept null.
   */
  public PlaceholderB mCmsItem;
  public CmsData mCmsData;

  public CmsBinding(Object _bindingComponent11, View _root12,
 								 int _localFieldCount11, 
                                 AppCompatTextView textView6) {
                                       super(_bindingComponent11, _root12, _localFieldCount11);
    
    this.textView = textView6;
  }

  public PlaceholderB getCmsItem() {
    return mCmsItem;
  }

  /**
   * Nothing in this class assigns mCmsItem or mCmsData, so both getters return null until
   * something else does.
   */
  public abstract void setCmsItem(@Nullable PlaceholderB item6);

  public CmsData getCmsData() {
    return mCmsData;
  }

  public abstract void setCmsData(@Nullable CmsData cmsData3);

}
