/*
 * Holds the views of a product tile: name, availability, rating, discount and several price texts,
 * a shimmer badge, two image views, a count and a Lottie wishlist icon. It also holds three
 * binding variables: the product, an action handler and a position. These variables are set
 * through abstract setters that subclasses implement. The two getters return the fields as they
 * stand.
 */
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

public abstract class ProductTileBinding10 extends ViewDataBinding {

    public final AppCompatTextView availabilityText;
    public final RelativeLayout nameLayout;


    public final ImageView detailsLayout;
    public final ImageView compareLayout;

    public final ShimmerFrameLayout newBadge;
    public final AppCompatTextView ratingLayout;

    public final AppCompatTextView discountText;
    public final AppCompatTextView groupedPriceText;

    public final AppCompatTextView nameText;
    public final AppCompatTextView maxPriceText;
    public final AppCompatTextView maxPriceSeparator;
    public final AppCompatTextView minPriceText;
    public final AppCompatTextView finalPriceText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView formattedPriceText;

    public final AppCompatTextView countText;
    public final LottieAnimationView wishListIcon;
    /**
     * This class never writes the field, so getProductTile returns null before a subclass setter
     * or a caller assigns it.
     */
    public ProductTileData mProductTile;
    /**
     * Like the product, it stays null until something outside this class's code assigns it.
     */
    public ProductActionHandler mProductViewModel;
    /**
     * Boxed, so it is null until assigned rather than defaulting to 0.
     */
    public Integer mPosition;

    /**
     * Each stored field takes the parameter with the same name. Reordering the parameters
     * therefore changes which view each field references at every call site.
     */
    public ProductTileBinding10(Object bindingComponent, View rootView, int viewId,
                                AppCompatTextView availabilityText, RelativeLayout nameLayout, ImageView detailsLayout, ImageView compareLayout,
                                ShimmerFrameLayout newBadge,
                                AppCompatTextView ratingLayout, LinearLayoutCompat actionsLayout,
                                AppCompatTextView discountText,
                                AppCompatTextView groupedPriceText,
                                ShimmerFrameLayout priceShimmer,
                                AppCompatTextView nameText,
                                AppCompatTextView maxPriceText,
                                AppCompatTextView maxPriceSeparator,
                                AppCompatTextView minPriceText,
                                AppCompatTextView finalPriceText,
                                AppCompatTextView ratingText,
                                AppCompatTextView formattedPriceText,
                                AppCompatTextView countText,
                                LottieAnimationView wishListIcon
    ) {
        // viewId is passed up as the base class's third argument, which ViewDataBinding uses as
        // its count of observable local fields.
        super(bindingComponent, rootView, viewId);

        this.availabilityText = availabilityText;
        this.nameLayout = nameLayout;
        this.detailsLayout = detailsLayout;
        this.compareLayout = compareLayout;
        this.newBadge = newBadge;
        this.ratingLayout = ratingLayout;
        this.discountText = discountText;
        this.groupedPriceText = groupedPriceText;


        this.nameText = nameText;
        this.maxPriceText = maxPriceText;
        this.maxPriceSeparator = maxPriceSeparator;
        this.minPriceText = minPriceText;
        this.finalPriceText = finalPriceText;
        this.ratingText = ratingText;
        this.formattedPriceText = formattedPriceText;

        this.countText = countText;
        this.wishListIcon = wishListIcon;
    }

    /**
     * Returns the field directly, with no fallback when it is null.
     */
    public ProductTileData getProductTile() {
        return mProductTile;
    }

    /**
     * Abstract: each subclass decides how a product reaches the tile's views.
     */
    public abstract void setProductTile(ProductTileData productTileData);

    public ProductActionHandler getProductViewModel() {
        return mProductViewModel;
    }

    /**
     * Abstract, like setProductTile. The getter above only reports what the field currently holds.
     */
    public abstract void setProductViewModel(ProductActionHandler productActionHandler);

    /**
     * Takes a boxed Integer, so callers may pass null.
     */
    public abstract void setPosition(Integer num);
}
