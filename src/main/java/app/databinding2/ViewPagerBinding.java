/*
 * Abstract ViewDataBinding subclass that stores an ExtendedViewPager, a HorizontalScrollView and a
 * LinearLayoutCompat from its constructor in public final fields. It declares no bound variables,
 * and nothing here connects the pager to the other two views.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ExtendedViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public final ExtendedViewPager viewPager;

  public final HorizontalScrollView scrollView;

  public final LinearLayoutCompat layout;

  public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedViewPager viewPager, HorizontalScrollView scrollView, LinearLayoutCompat layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.scrollView = scrollView;
    this.layout = layout;
  }
}
