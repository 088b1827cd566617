/*
 * An abstract data-binding holder for a carousel layout. It keeps the tab strip, the banner
 * ViewPager and the offer-banner RecyclerView. It also holds a page index, which subclasses fill
 * through setPageIndex, and a Carousel model field that has no setter declared here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.homepage.Carousel;

public abstract class CarouselBinding3 extends ViewDataBinding {
     public final TabLayout tabs;
     public Integer pageIndex;
     public final ViewPager carouselBannerViewPager;
     public Carousel carousel;
     public final RecyclerView offerBannersRv;

     public abstract void setPageIndex(Integer pageIndex);

     /**
      * The label TextView is accepted but not stored, so only tabs, the banner pager and the offer
      * list can be reached through this class.
      */
     public CarouselBinding3(Object bindingComponent, View view, int prev, TabLayout tabs, ViewPager carouselBannerViewPager, TextView label, RecyclerView offerBannersRv){
          super(bindingComponent, view, prev);
          this.tabs = tabs;
          this.carouselBannerViewPager = carouselBannerViewPager;
          this.offerBannersRv = offerBannersRv;
     }
}
