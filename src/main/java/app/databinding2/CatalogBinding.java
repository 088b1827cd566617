/*
 * Declares the abstract binding for the catalog product list screen, which CatalogFragmentBinding
 * extends by supplying the views and the binding logic. It exposes the app bar, banner pager, tab
 * strip, criteria and product recyclers, options layout, toolbar and title. It also holds five
 * bound values: two icon flags, a loading flag, the catalog products and a filter dialog launcher.
 * Three of them have getters here, while every setter is abstract so the subclass can mark its
 * dirty bits and request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel;

import app.ui.dialogs.FilterDialogLauncher;

public abstract class CatalogBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager categoryBannerViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView criteriaDataRv;

  @NonNull
  public final LinearLayoutCompat productsOptionsLayout;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  public Boolean mShowSortIcon;

  public Boolean mLoading;

  /**
   * The sort click case in CatalogFragmentBinding reads a field of this name from the presenter
   * fragment's content binding.
   */
  public CatalogProductsResponseModel mCatalogProducts;

  public FilterDialogLauncher mPresenter;

  public Boolean mShowSearchIcon;

  /**
   * Fourteen views arrive by position and nine are stored; the icons layout, filter text, search
   * bar, product list layout and sort text are accepted without a field.
   */
  public CatalogBinding(final Object bindingComponent, final View root, final int localFieldCount,
      final AppBarLayout appBarLayout, final CoordinatorLayout iconsLayout, final ViewPager viewPager,
      final TabLayout tabLayout, final RecyclerView categoriesRecycler, final AppCompatTextView filterText,
      final View layoutSearchBar, final RelativeLayout productListLayout,
      final LinearLayoutCompat productsOptionsLayout, final RecyclerView productsRecycler,
      final RecyclerView listRecycler, final AppCompatTextView sortText, final Toolbar toolbar,
      final AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.categoryBannerViewPager = viewPager;
    this.tabLayout = tabLayout;
    // The argument named categoriesRecycler becomes criteriaDataRv and listRecycler becomes
    // rvCategories, which CatalogFragmentBinding fills from slots 10 and 14.
    this.criteriaDataRv = categoriesRecycler;
    this.productsOptionsLayout = productsOptionsLayout;
    this.productsRv = productsRecycler;
    this.rvCategories = listRecycler;
    this.toolbar = toolbar;
    this.tvTitle = titleText;
  }

  public abstract void setShowSortIcon(@Nullable Boolean showSortIcon);

  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public CatalogProductsResponseModel getCatalogProducts() {
    return mCatalogProducts;
  }

  public abstract void setCatalogProducts(
      @Nullable CatalogProductsResponseModel catalogProducts);

  public FilterDialogLauncher getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable FilterDialogLauncher presenter);

  public abstract void setShowSearchIcon(@Nullable Boolean showSearchIcon);
}
