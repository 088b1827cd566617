/*
 * Abstract binding base for the category tab screen. It keeps the banner pager, the tab strip, the
 * scroll view and three recycler views for hot sellers, subcategories and products. It also
 * declares the category response, the tab handler and the refreshing flag, with an abstract setter
 * for each.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.dialogs.ServiceHolder;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel;

/**
 * A base class for category tabs
 */
public abstract class CategoryTabsBinding extends ViewDataBinding {
    
    // views
    public final ViewPager categoryBannerViewPager;
    public final TabLayout tabLayout;
    public final RecyclerView hotSellersCarouselRv;
    public final NestedScrollView scrollView;
    public final RecyclerView subCategoriesRv;
    public final RecyclerView productsCarouselRv;
    
    // property fields
    public SubCategoryResponseModel category;
    public ServiceHolder tabHandler;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean refreshing;
    
    /**
     * Arguments follow the layout's view order; each stored view goes to the field of the same
     * name.
     */
    public CategoryTabsBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout topContainer,
                                  ViewPager categoryBannerViewPager,
                                  TabLayout tabLayout,
                                  RecyclerView hotSellersCarouselRv,
                                  NestedScrollView scrollView,
                                  LinearLayout bottomContainer,
                                  RecyclerView subCategoriesRv,
                                  RecyclerView productsCarouselRv) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.categoryBannerViewPager = categoryBannerViewPager;
        this.tabLayout = tabLayout;
        this.hotSellersCarouselRv = hotSellersCarouselRv;
        this.scrollView = scrollView;
        this.subCategoriesRv = subCategoriesRv;
        this.productsCarouselRv = productsCarouselRv;
    }
    
    public abstract void setCategory(SubCategoryResponseModel category);
    
    public abstract void setTabHandler(ServiceHolder tabHandler);
    
    public abstract void setRefreshing(Boolean refreshing);
}
