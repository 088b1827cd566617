/*
 * Abstract ViewDataBinding subclass that stores one title text view and declares two bound
 * variables, a category and a view model. Neither variable has a getter, so their public fields
 * are read directly and stay null until assigned.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.HomeCategoryNavigator;

import com.lorvilia.mobikul.models.homepage.FeaturedCategory;

public abstract class FeaturedCategoryBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public HomeCategoryNavigator mViewModel;

  public FeaturedCategory mCategory;

  public FeaturedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setCategory(FeaturedCategory category);

  public abstract void setViewModel(HomeCategoryNavigator viewModel);
}
