/*
 * Abstract ViewDataBinding subclass with no views and two bound variables, a NamedId model and a
 * FragmentContextHolder2 view model. The getters read the public m-fields, which stay null until
 * assigned, and the setters are left to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.address.NamedId;
import app.ui.dialogs.FragmentContextHolder2;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public NamedId mModel;

  public FragmentContextHolder2 mViewModel;

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public NamedId getModel() {
    return mModel;
  }

  public abstract void setModel(NamedId model);

  public FragmentContextHolder2 getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(FragmentContextHolder2 viewModel);
}
