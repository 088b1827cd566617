/*
 * Abstract data-binding base for a home screen layout. It holds view references for a banner
 * image, a logo, two view-stub slots and four RecyclerViews, plus four bindable variables set
 * through abstract setters. The constructor only stores the views it receives, and concrete
 * subclasses supply the variable handling.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomePageBinding3 extends ViewDataBinding {
    // fields
    public Boolean empty;
    public Boolean loading;
    public app.ui.dialogs.ActivityHolder handler;
    public com.lorvilia.mobikul.models.homepage.HomePageDataModel homePage;
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    /**
     * A ViewStubProxy wraps a stub that may not be inflated yet, so the real view is reached
     * through the proxy.
     */
    public final androidx.databinding.ViewStubProxy bannerSlider;
    public final androidx.recyclerview.widget.RecyclerView sectionList;
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    public final androidx.recyclerview.widget.RecyclerView featuredList;
    public final androidx.recyclerview.widget.RecyclerView newArrivalsList;
    public final androidx.databinding.ViewStubProxy sliderLoader;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;

    public HomePageBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bannerImage, RecyclerView categoryList, RecyclerView bestSellerList, ViewStubProxy bannerSlider, RecyclerView featuredList, RecyclerView newArrivalsList, ViewStubProxy sliderLoader, AppCompatImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.categoryList = categoryList;
        // The bestSellerList argument is stored as sectionList, and the parameter order differs
        // from the field order, so callers must follow the parameter list.
        this.sectionList = bestSellerList;
        this.bannerSlider = bannerSlider;
        this.featuredList = featuredList;
        this.newArrivalsList = newArrivalsList;
        this.sliderLoader = sliderLoader;
        this.logoImage = logoImage;
    }

    /**
     * Boxed Boolean, so null is accepted as well as true and false; the same holds for setLoading.
     */
    public abstract void setEmpty(@Nullable Boolean Empty);

    public abstract void setLoading(@Nullable Boolean Loading);

    public abstract void setHandler(@Nullable app.ui.dialogs.ActivityHolder Handler);

    public abstract void setHomePage(@Nullable com.lorvilia.mobikul.models.homepage.HomePageDataModel HomePage);

}
