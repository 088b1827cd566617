/*
 * Declares the abstract binding for the home page layout. It exposes a header carousel container,
 * a category row, a scroll view, a recently viewed products section with its recycler list, a
 * swipe refresh layout and a section title. The nullable variables hold cart details, the home
 * page data model and a HomeActivityHelper handler. The getters return the last two as stored, and
 * a subclass implements their setters. Several views are stored under names that differ from their
 * constructor parameters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialogs.HomeActivityHelper;

import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

public abstract class HomePageBinding extends ViewDataBinding {

    /**
     * Has no setter or getter in this class, so it is reached as a public field.
     */
    public @Nullable CartDetailsResponseModel cartDetails;
    public @Nullable HomePageDataModel mHomePageData;
    public @Nullable HomeActivityHelper mHandler;
    public final @NonNull LinearLayout carouselContainer;
    public final @NonNull LinearLayout categoryLayout;
    public final @NonNull NestedScrollView mainScroller;
    public final @NonNull ConstraintLayout recentlyViewedProducts;
    public final @NonNull RecyclerView recentlyViewedProductsRv;
    public final @NonNull SwipeRefreshLayout swipeRefreshLayout;
    public final @NonNull TextView sectionTitle;

    public HomePageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                           @NonNull LinearLayout headerLayout, @NonNull View mobikulHomePageHeader, @NonNull LinearLayout categoryLayout,
                           @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout contentLayout,
                           @NonNull LinearLayout loadingLayout, @NonNull ImageView productPlaceHolder, @NonNull RecyclerView productRecycler,
                           @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        // Renames from parameter to field: headerLayout becomes carouselContainer, scrollView
        // becomes mainScroller, contentLayout becomes recentlyViewedProducts, productRecycler
        // becomes recentlyViewedProductsRv, refreshLayout becomes swipeRefreshLayout and emptyText
        // becomes sectionTitle.
        this.carouselContainer = headerLayout;
        this.categoryLayout = categoryLayout;
        this.mainScroller = scrollView;
        this.recentlyViewedProducts = contentLayout;
        this.recentlyViewedProductsRv = productRecycler;
        this.swipeRefreshLayout = refreshLayout;
        this.sectionTitle = emptyText;
    }

    /**
     * Returns the field as it is, which is null until a value is assigned.
     */
    public @Nullable HomePageDataModel getHomePageData() {
        return mHomePageData;
    }

    public @Nullable HomeActivityHelper getHandler() {
        return mHandler;
    }

    public abstract void setHomePageData(@Nullable HomePageDataModel homePageData);

    public abstract void setHandler(@Nullable HomeActivityHelper handler);
}
