package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.ProductActionHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.product.ProductTileData;

/**
 * Base for a product tile; subclasses keep product, position and handler in their setters.
 */
public abstract class ProductTileBinding9 extends ViewDataBinding {
    /**
     * Boxed, so it stays null until setPosition supplies a value.
     */
    public Integer position;
    public ProductTileData product;
    public ProductActionHandler productHandler;
    public final TextView brandView;
    public final ImageView badgeView;
    public final AppCompatTextView badgeTextView;
    public final RelativeLayout container;
    public final TextView discountView;
    public final ImageView imageView;
    public final LottieAnimationView loadingView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView ratingView;
    public final TextView reviewCountView;
    public final TextView quantityView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView specialPriceView;
    public final TextView stockView;

    public abstract void setPosition(Integer num);

    public abstract void setProduct(ProductTileData productTileData);

    public abstract void setProductHandler(ProductActionHandler productActionHandler);

    public ProductTileBinding9(Object obj, View view, int i, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ShimmerFrameLayout shimmerFrameLayout, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView2, TextView textView, ShimmerFrameLayout shimmerFrameLayout2, AppCompatTextView appCompatTextView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView appCompatTextView4, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        // Views are assigned by argument position, not type. Plain text views 1 to 6 become
        // special price, brand, quantity, discount, stock and review count. AppCompat text views 1
        // to 4 become name, price, rating and badge text.
        this.nameView = appCompatTextView;
        this.container = relativeLayout;
        this.imageView = imageView;
        this.badgeView = imageView2;
        this.shimmerLayout = shimmerFrameLayout;
        this.priceView = appCompatTextView2;
        this.specialPriceView = textView;
        this.ratingView = appCompatTextView3;
        this.brandView = textView2;
        this.quantityView = textView3;
        this.discountView = textView4;
        this.stockView = textView5;
        this.reviewCountView = textView6;
        this.badgeTextView = appCompatTextView4;
        this.loadingView = lottieAnimationView;
    }
}
