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
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final RecyclerView categoryRecycler;
    public final NestedScrollView scrollView;
    public final RecyclerView subCategoryRecycler;
    public final RecyclerView productRecycler;
    
    // property fields
    public SubCategoryResponseModel category;
    public ServiceHolder tabHandler;
    /**
     * Boxed, so it starts as null rather than false.
     */
    public Boolean refreshing;
    
    /**
     * Arguments are positional and several share a type: two LinearLayouts and three
     * RecyclerViews. Swapping two of the same type still compiles, so every call site must keep
     * this exact order.
     */
    public CategoryTabsBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout topContainer,
                                  ViewPager viewPager,
                                  TabLayout tabLayout,
                                  RecyclerView categoryRecycler,
                                  NestedScrollView scrollView,
                                  LinearLayout bottomContainer,
                                  RecyclerView subCategoryRecycler,
                                  RecyclerView productRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.categoryRecycler = categoryRecycler;
        this.scrollView = scrollView;
        this.subCategoryRecycler = subCategoryRecycler;
        this.productRecycler = productRecycler;
    }
    
    public abstract void setCategory(SubCategoryResponseModel category);
    
    public abstract void setTabHandler(ServiceHolder tabHandler);
    
    public abstract void setRefreshing(Boolean refreshing);
}
