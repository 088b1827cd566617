/*
 * Declares the binding contract for a carousel item view. It holds the image, title and root views
 * captured at construction, plus three model fields that concrete subclasses fill through the
 * abstract setters and callers read through the getters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.CustomCarouselNavigator;
import app.ui.dialogs.ProductActionHandler;

import com.lorvilia.mobikul.models.homepage.Carousel;

public abstract class CarouselItemBinding extends ViewDataBinding {

    public final ImageView carouselImage;

    public final ConstraintLayout carouselRoot;

    public final TextView carouselTitle;

    /**
     * Returned by getCarouselData, not by getCarouselViewModel. Its type matches the argument of
     * setCarouselData.
     */
    public CustomCarouselNavigator mCarouselViewModel;

    /**
     * Returned by getCarouselViewModel. Its type matches the argument of setCarouselViewModel.
     */
    public ProductActionHandler mCarouselItemViewModel;

    public Carousel mCarousel;

    public abstract void setCarouselViewModel(ProductActionHandler carouselItemViewModel);

    public ProductActionHandler getCarouselViewModel() {
        return mCarouselItemViewModel;
    }

    public Carousel getCarousel() {
        return mCarousel;
    }

    public CustomCarouselNavigator getCarouselData() {
        return mCarouselViewModel;
    }

    public abstract void setCarousel(Carousel carousel);

    public abstract void setCarouselData(CustomCarouselNavigator carouselViewModel);

    /**
     * The caller supplies views that are already located. The local field count tells the base
     * class how many observable slots to reserve.
     */
    public CarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView carouselImage, LinearLayout carouselLayout, TextView carouselTitle,
        ConstraintLayout carouselRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselImage = carouselImage;
        this.carouselTitle = carouselTitle;
        this.carouselRoot = carouselRoot;
    }
}
