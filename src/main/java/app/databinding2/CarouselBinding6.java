/*
 * Abstract base for a carousel item binding. It keeps the image, title and root views passed to
 * its constructor. It also holds three variables: the carousel, a carousel navigator and an item
 * handler. Each variable has a getter here and an abstract setter that a subclass implements.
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

public abstract class CarouselBinding6 extends ViewDataBinding {
    /**
     * These variables stay null until a subclass setter assigns them, and the getters return
     * whatever is stored.
     */
    public ProductActionHandler mItemHandler;
    public Carousel mCarousel;
    public CustomCarouselNavigator mCarouselHandler;
    public final ImageView imageView;
    public final ConstraintLayout root;
    public final TextView titleText;

    public Carousel getCarousel() {
        return mCarousel;
    }

    public abstract void setCarousel(Carousel carousel);

    public CustomCarouselNavigator getCarouselHandler() {
        return mCarouselHandler;
    }

    public abstract void setCarouselHandler(CustomCarouselNavigator customCarouselNavigator);

    public ProductActionHandler getItemHandler() {
        return mItemHandler;
    }

    public abstract void setItemHandler(ProductActionHandler productActionHandler);

    /**
     * i is the number of observable local fields for which ViewDataBinding reserves listener
     * slots.
     */
    public CarouselBinding6(Object obj, View view, int i, ImageView imageView2, TextView textView, ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        super(obj, view, i);
        // The first image view and text view become imageView and titleText, and the
        // ConstraintLayout is kept as root.
        this.imageView = imageView2;
        this.titleText = textView;
        this.root = constraintLayout;
    }
}
