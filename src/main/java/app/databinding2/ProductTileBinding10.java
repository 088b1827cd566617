package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.ui.dialogs.ProductActionHandler;

/**
 * Abstract binding for one product tile. It carries three variables (product, action handler and
 * position), set through the abstract setters.
 */
public abstract class ProductTileBinding10 extends ViewDataBinding {

    public final AppCompatTextView nameText;
    public final RelativeLayout container;


    public final ImageView image;
    public final ImageView badge;

    public final ShimmerFrameLayout shimmerLoader;
    public final AppCompatTextView priceText;

    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView ratingText;

    public final AppCompatTextView ratingCount;
    public final AppCompatTextView discountText;
    public final AppCompatTextView stockText;
    public final AppCompatTextView brandText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView reviewText;
    public final AppCompatTextView wishlistText;

    public final AppCompatTextView countText;
    public final LottieAnimationView wishlistAnimation;
    /**
     * Public and non-final, unlike the view fields, so these can change after construction.
     */
    public ProductTileData productTile;
    public ProductActionHandler productViewModel;
    /**
     * Boxed Integer, so the position may be null as well as an index.
     */
    public Integer itemPosition;

    /**
     * Arguments are positional and most are AppCompatTextView, so a misordered call compiles but
     * fills the wrong field. Keep the order in step with the concrete subclass.
     */
    public ProductTileBinding10(Object bindingComponent, View rootView, int viewId,
                                AppCompatTextView nameText, RelativeLayout container, ImageView image, ImageView badge,
                                ShimmerFrameLayout shimmerLoader,
                                AppCompatTextView priceText, LinearLayoutCompat actionsLayout,
                                AppCompatTextView oldPriceText,
                                AppCompatTextView ratingText,
                                ShimmerFrameLayout priceShimmer,
                                AppCompatTextView ratingCount,
                                AppCompatTextView discountText,
                                AppCompatTextView stockText,
                                AppCompatTextView brandText,
                                AppCompatTextView skuText,
                                AppCompatTextView reviewText,
                                AppCompatTextView wishlistText,
                                AppCompatTextView countText,
                                LottieAnimationView wishlistAnimation
    ) {
        super(bindingComponent, rootView, viewId);

        this.nameText = nameText;
        this.container = container;
        this.image = image;
        this.badge = badge;
        this.shimmerLoader = shimmerLoader;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.ratingText = ratingText;


        this.ratingCount = ratingCount;
        this.discountText = discountText;
        this.stockText = stockText;
        this.brandText = brandText;
        this.skuText = skuText;
        this.reviewText = reviewText;
        this.wishlistText = wishlistText;

        this.countText = countText;
        this.wishlistAnimation = wishlistAnimation;
    }

    public abstract void setProductTile(ProductTileData productTileData);

    public abstract void setProductViewModel(ProductActionHandler productActionHandler);

    public abstract void setPosition(Integer num);
}
