/*
 * Binds the catalog screen's views to its data. Each setter stores a value, sets a dirty bit under
 * the object's lock and requests a rebind; executeBindings later takes and clears the accumulated
 * bits and turns them into visibility changes, a banner pager height and click listeners. The bits
 * are 1 for catalog products, 2 loading, 4 sort icon, 8 search icon, 16 presenter and 32 full
 * rebind. Three ClickListener objects route clicks back into onClick by id, where the presenter
 * opens a layered filter or a sort sheet. A whole-object change notification from the catalog
 * products sets bit 1 again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cartpk.android1.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel;
import com.lorvilia.mobikul.models.homepage.BannerImage;

import java.util.ArrayList;

import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;
import app.listeners.ClickListener;
import app.ui.SortBottomSheet;
import app.ui.UiHelper;
import app.ui.dialogs.FilterDialogLauncher;
import kotlin.jvm.internal.Intrinsics;

public class CatalogFragmentBinding extends CatalogBinding implements
    ClickListener.ClickHandler {

  /**
   * Maps the layout ids of views that have no bound expressions to their slots in the 22-entry
   * array filled by mapBindings; for example, the toolbar lands in slot 21 and the products
   * recycler in slot 20.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_search_bar_catalog, 12);
    sViewsWithIds.put(R.id.catalog_product_list_layout, 13);
    sViewsWithIds.put(R.id.rv_categories, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.products_options_layout, 16);
    sViewsWithIds.put(R.id.sort_tv, 17);
    sViewsWithIds.put(R.id.filter_tv, 18);
    sViewsWithIds.put(R.id.product_list_container, 19);
    sViewsWithIds.put(R.id.products_rv, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces it with 32, the
   * full-rebind bit.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final RelativeLayout sortButton;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final RelativeLayout filterButton;

  @NonNull
  public final AppCompatImageView gridIcon;

  /**
   * The three listeners are built once in the constructor and attached to their views only when
   * executeBindings runs with bit 32.
   */
  public final View.OnClickListener filterClickListener;

  public final View.OnClickListener filterIconClickListener;

  public final View.OnClickListener sortClickListener;

  /**
   * mapBindings walks the root view into 22 slots, using sViewsWithIds for the id-only views, and
   * the private constructor then picks views out of that array by index.
   */
  public CatalogFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private CatalogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot must hold the type it is cast to, or construction fails with ClassCastException. A
    // local field count of 1 matches the one observed object, catalog products, registered as
    // local field 0.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[13],
        (ViewPager) bindings[3], (TabLayout) bindings[4], (RecyclerView) bindings[10],
        (AppCompatTextView) bindings[18], (View) bindings[12], (RelativeLayout) bindings[19],
        (LinearLayoutCompat) bindings[16], (RecyclerView) bindings[20], (RecyclerView) bindings[14],
        (AppCompatTextView) bindings[17], (Toolbar) bindings[21], (AppCompatTextView) bindings[15]);
    // Tagged views have their tags cleared, and the root is then tagged with this binding so the
    // binding can be looked up from its root view.
    this.appBarLayout.setTag(null);
    this.categoryBannerViewPager.setTag(null);
    this.tabLayout.setTag(null);
    this.criteriaDataRv.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[11];
    this.progressBar.setTag(null);
    this.bannerContainer = (RelativeLayout) bindings[2];
    this.bannerContainer.setTag(null);
    this.filterIcon = (AppCompatImageView) bindings[5];
    this.filterIcon.setTag(null);
    this.sortButton = (RelativeLayout) bindings[6];
    this.sortButton.setTag(null);
    this.sortIcon = (AppCompatImageView) bindings[7];
    this.sortIcon.setTag(null);
    this.filterButton = (RelativeLayout) bindings[8];
    this.filterButton.setTag(null);
    this.gridIcon = (AppCompatImageView) bindings[9];
    this.gridIcon.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The ids are the sourceId values in onClick: 1 and 3 open the layered
    // filter, 2 opens the sort sheet.
    this.filterClickListener = new ClickListener(this, 3);
    this.filterIconClickListener = new ClickListener(this, 1);
    this.sortClickListener = new ClickListener(this, 2);
    // Sets the mask to 32 and requests the first executeBindings, which applies the banner height,
    // attaches the listeners and sets every visibility.
    invalidateAll();
  }

  /**
   * Bit 4 feeds only the sort icon visibility; the number passed to notifyPropertyChanged is a
   * property id for this binding's observers and is unrelated to the dirty bit.
   */
  @Override
  public void setShowSortIcon(@Nullable Boolean showSortIcon) {
    this.mShowSortIcon = showSortIcon;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  /**
   * Bit 2 feeds only the progress bar visibility.
   */
  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.mLoading = loading;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  /**
   * Each case reads mPresenter once into a local and does nothing when it is null, so clicks that
   * arrive before setPresenter are ignored.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg0) {
    switch (sourceId) {
      case 3: {
        // localize variables for thread safety
        // presenter
        FilterDialogLauncher presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.showLayeredFilter();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // presenter
        FilterDialogLauncher presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.showLayeredFilter();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // catalogProducts.sortingData.isEmpty
        boolean catalogProductsSortingDataIsEmpty = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        FilterDialogLauncher presenter = this.mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          // The sort case takes catalog products from the presenter fragment's content binding,
          // not from this binding's own mCatalogProducts.
          CatalogProductsResponseModel catalogProducts = presenter.fragment.getContentBinding().mCatalogProducts;
          // A null value throws NullPointerException, so that content binding needs catalog
          // products set before the sort button is tapped.
          if (catalogProducts == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          catalogProductsSortingDataIsEmpty = catalogProducts.getSortingData().isEmpty();
          // An empty sorting list opens nothing; otherwise a SortBottomSheet is built for the
          // presenter's fragment and shown on its parent fragment manager under the sheet's own
          // tag.
          if (catalogProductsSortingDataIsEmpty) {


            UiHelper uiHelper = UiHelper.INSTANCE;
          } else {



            SortBottomSheet sortBottomSheet = new SortBottomSheet(presenter.fragment);
            sortBottomSheet.show(presenter.fragment.getParentFragmentManager(), sortBottomSheet.getTag());
          }
        }
        break;
      }
    }
  }

  /**
   * Takes and clears the dirty mask in one locked step, so a setter that runs during the pass
   * marks a new rebind rather than being lost. Each value is then computed only when a bit it
   * depends on is set, and every mask tested includes 32, so a full rebind recomputes all of them.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // Fields are copied into locals so the whole pass works from one snapshot even if a setter
    // runs meanwhile.
    Boolean mLoading = this.mLoading;
    Boolean mShowSortIcon = this.mShowSortIcon;
    CatalogProductsResponseModel mCatalogProducts = this.mCatalogProducts;
    Boolean mShowSearchIcon = this.mShowSearchIcon;
    boolean bannerIsGreaterThan0 = false;
    int bannerImageLayoutVisibility = 0;
    int tabLayoutVisibility = 0;
    int criteriaListVisibility = 0;
    boolean bannerSizeIsGreaterThan1 = false;
    int loadingProduListVisibility = 0;
    int gridVisibility = 0;
    int sortIconVisibility = 0;

    // Mask 34 is loading (2) or a full rebind. safeUnbox turns a null mLoading into false, so the
    // progress bar is 0 (VISIBLE) only for true and 8 (GONE) otherwise.
    long dirtyAndVal5 = dirtyFlags & 34;
    if (dirtyAndVal5 != 0) {
      boolean loading = ViewDataBinding.safeUnbox(mLoading);
      if (dirtyAndVal5 != 0) {
        if (loading) {
          dirtyFlags |= 131072L;
        } else {
          dirtyFlags |= 65536L;
        }
      }
      loadingProduListVisibility = loading ? 0 : 8;
    }
    long dirtyAndVal6 = dirtyFlags & 32;
    // Only invalidateAll sets bit 32, so the banner pager height is computed once per full rebind
    // as two thirds of ViewUtils.screenWidth with integer division: 1080 gives 720 and 1000 gives
    // 666.
    int pagerHeight = (dirtyAndVal6 != 0) ? ((ViewUtils.screenWidth * 2) / 3) : 0;
    // Mask 36 is the sort icon flag (4) or a full rebind; a null flag hides the icon.
    long dirtyAndVal = dirtyFlags & 36;
    if (dirtyAndVal != 0) {
      boolean sortIcon = ViewDataBinding.safeUnbox(mShowSortIcon);
      if (dirtyAndVal != 0) {
        if (sortIcon) {
          dirtyFlags |= 32768L;
        } else {
          dirtyFlags |= 16384L;
        }
      }
      sortIconVisibility = sortIcon ? 0 : 8;
    }
    // Mask 33 is catalog products (1) or a full rebind. A null model or a null list counts as size
    // 0, which hides the banner container, tab strip and criteria list together.
    long dirtyAndVal1 = dirtyFlags & 33;
    if (dirtyAndVal1 != 0) {
      ArrayList<BannerImage> mCatalogProductsBannerImageList = null;
      ArrayList<String> mCatalogProductsCriteriaDataList = null;
      int bannerImageListSize = 0;
      int criteriaListSize = 0;
      if (mCatalogProducts != null) {
        mCatalogProductsBannerImageList = mCatalogProducts.getBannerImage();
        mCatalogProductsCriteriaDataList = mCatalogProducts.getCriteriaData();
      }
      if (mCatalogProductsBannerImageList != null) {
        // read catalogProducts.bannerImage.size()
        bannerImageListSize = mCatalogProductsBannerImageList.size();
      }
      if (mCatalogProductsCriteriaDataList != null) {
        // read catalogProducts.criteriaData.size()
        criteriaListSize = mCatalogProductsCriteriaDataList.size();
      }
      // Example: one banner image shows the banner container but hides the tab strip, which needs
      // at least two; three criteria entries make criteriaIsEmpty false and show the criteria
      // list.
      boolean criteriaIsEmpty = criteriaListSize == 0;
      bannerIsGreaterThan0 = bannerImageListSize > 0;
      bannerSizeIsGreaterThan1 = bannerImageListSize > 1;
      if (dirtyAndVal1 != 0) {
        if (bannerIsGreaterThan0) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }
      if ((dirtyFlags & 33) != 0) {
        if (bannerSizeIsGreaterThan1) {
          dirtyFlags |= 2048L;
        } else {
          dirtyFlags |= 1024L;
        }
      }
      if ((dirtyFlags & 33) != 0) {
        if (criteriaIsEmpty) {
          dirtyFlags |= 512L;
        } else {
          dirtyFlags |= 256L;
        }
      }
      // read catalogProducts.bannerImage.size() > 0 ? 0 : 8
      bannerImageLayoutVisibility = bannerIsGreaterThan0 ? 0 : 8;
      // read catalogProducts.bannerImage.size() > 1 ? 0 : 8
      tabLayoutVisibility = bannerSizeIsGreaterThan1 ? 0 : 8;
      // read catalogProducts.criteriaData.size() == 0 ? 8 : 0
      criteriaListVisibility = criteriaIsEmpty ? 8 : 0;
    }
    // Mask 40 is showSearchIcon (8) or full rebind; this flag drives gridIcon.
    long dirtyAndVal2 = dirtyFlags & 40;
    if (dirtyAndVal2 != 0) {
      // A null flag unboxes to false and hides the grid icon.
      boolean searchIcon = ViewDataBinding.safeUnbox(mShowSearchIcon);
      if (dirtyAndVal2 != 0) {
        if (searchIcon) {
          dirtyFlags |= 8192L;
        } else {
          dirtyFlags |= 4096L;
        }
      }
      gridVisibility = searchIcon ? 0 : 8;
    }
    // Pager height and click listeners are applied only on a full rebind; the listeners need no
    // later rebinding because onClick reads mPresenter at click time.
    if ((dirtyFlags & 32) != 0) {
      BindingAdapters.setLayoutHeight(this.categoryBannerViewPager, pagerHeight);
      this.filterIcon.setOnClickListener(this.filterIconClickListener);
      this.sortButton.setOnClickListener(this.sortClickListener);
      this.filterButton.setOnClickListener(this.filterClickListener);
    }
    // Each view is written only under the mask its value was computed under, so the zero defaults
    // declared above are never applied to a view.
    if ((dirtyFlags & 33) != 0) {
      this.tabLayout.setVisibility(tabLayoutVisibility);
      this.criteriaDataRv.setVisibility(criteriaListVisibility);
      this.bannerContainer.setVisibility(bannerImageLayoutVisibility);
    }
    if ((dirtyFlags & 34) != 0) {
      this.progressBar.setVisibility(loadingProduListVisibility);
    }
    if ((dirtyFlags & 36) != 0) {
      this.sortIcon.setVisibility(sortIconVisibility);
    }
    if ((dirtyFlags & 40) != 0) {
      this.gridIcon.setVisibility(gridVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Assigns rather than ORs: 32 alone is enough because every mask in executeBindings includes it.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  /**
   * Only local field 0, the catalog products registered by setCatalogProducts, is handled; other
   * ids return false, so no rebind is requested.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCatalogProducts(((CatalogProductsResponseModel) object), fieldId);
    }
    return false;
  }

  private boolean onChangeCatalogProducts(CatalogProductsResponseModel CatalogProducts, int fieldId) {
    // field id 0 means that every property changed
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    // A change to a single property, a nonzero fieldId, is ignored, so only a whole-object
    // notification refreshes the banner and criteria views.
    return false;
  }

  /**
   * updateRegistration moves observation to the new model under local field 0, so its later
   * notifications reach onFieldChange; bit 1 then refreshes the banner, tab and criteria
   * visibility.
   */
  @Override
  public void setCatalogProducts(@Nullable CatalogProductsResponseModel catalogProducts) {
    updateRegistration(0, catalogProducts);
    this.mCatalogProducts = catalogProducts;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * Bit 16 is tested by no mask in executeBindings, so this rebind changes no view; the new
   * presenter takes effect at the next click.
   */
  @Override
  public void setPresenter(@Nullable FilterDialogLauncher presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setShowSearchIcon(@Nullable Boolean showSearchIcon) {
    this.mShowSearchIcon = showSearchIcon;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
}
