package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.Carousel;

/**
 * Abstract binding for a carousel block with a list and a title. The bound Carousel is kept in mCarousel
 * and set through setCarousel by a subclass.
 */
public abstract class CarouselBinding extends ViewDataBinding {

  public final RecyclerView carouselBannerViewPager;
  public final TextView titleText;
  @Bindable
  public Carousel mCarousel;

  public CarouselBinding(Object obj, View view, int i2,RecyclerView recyclerView, TextView textView) {
    super(obj, view, i2);
    this.carouselBannerViewPager = recyclerView;
    this.titleText = textView;
  }

  public Carousel getCarousel() {
    return mCarousel;
  }

  public abstract void setCarousel(@Nullable Carousel carousel);
}
