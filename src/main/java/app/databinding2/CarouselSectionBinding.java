/*
 * Abstract data-binding base for a section with a RecyclerView and a Carousel variable.
 * getCarousel returns mCarousel, which starts null, and a concrete subclass implements
 * setCarousel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.Carousel;

public abstract class CarouselSectionBinding extends ViewDataBinding {

  public final RecyclerView featuredCategoriesRv;
  public Carousel mCarousel;

  public CarouselSectionBinding(Object _bindingComponent7, View _root8,
 								 int _localFieldCount7, 
                                 TextView tvTitle2,
                                 RecyclerView recyclerView3) {
                                       super(_bindingComponent7, _root8, _localFieldCount7);
    
    this.featuredCategoriesRv = recyclerView3;
  }


  public Carousel getCarousel() {
    return mCarousel;
  }

  /**
   * Implemented by a concrete subclass; nothing in this class writes mCarousel.
   */
  public abstract void setCarousel(@Nullable Carousel carousel3);

}
