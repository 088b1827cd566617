/*
 * Abstract binding base for a carousel block on the home page. It holds the block's image, title,
 * container and product list views, plus a carousel model and a navigator handler as bound
 * variables. The getters simply return the public fields. Storing a new value and scheduling a
 * rebind is left to the subclasses' setCarousel and setHandler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.CustomCarouselNavigator;

import com.lorvilia.mobikul.models.homepage.Carousel;

public abstract class CarouselBinding4 extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final TextView titleView;

    public final ConstraintLayout container;

    public final RecyclerView productsCarouselRv;

    /**
     * Public and mutable, so callers can read it directly or through getCarousel; only a
     * subclass's setter also triggers a rebind.
     */
    public Carousel mCarousel;
    public CustomCarouselNavigator mHandler;

    public CarouselBinding4(
        Object obj,
        View root,
        int localFieldCount,
        AppCompatImageView imageView,
        LinearLayout linearLayout,
        TextView titleView,
        ConstraintLayout container,
        RecyclerView recyclerView
    ) {
        super(obj, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.container = container;
        this.productsCarouselRv = recyclerView;
    }

    public Carousel getCarousel() {
        return mCarousel;
    }

    public abstract void setCarousel(Carousel carousel);

    public CustomCarouselNavigator getHandler() {
        return mHandler;
    }

    public abstract void setHandler(CustomCarouselNavigator handler);
}
