package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.SearchViewHolder2;

/**
 * No views are passed in, so no view fields exist. label and detail are plain fields that
 * start null.
 */
public abstract class LabelDetailBinding extends ViewDataBinding {

  public String label;
  public SearchViewHolder2 detail;

  public LabelDetailBinding(Object _bindingComponent11, View _root12,
 								 int _localFieldCount11 
                                ) {
                                       super(_bindingComponent11, _root12, _localFieldCount11);
    
  }

  public abstract void setLabel(@Nullable String label3);

  public abstract void setDetail(@Nullable SearchViewHolder2 detail4);

}
