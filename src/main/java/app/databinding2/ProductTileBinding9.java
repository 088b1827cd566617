/*
 * Abstract base for a product tile binding. It holds the tile's position, product data and action
 * handler, whose setters a subclass implements. It also keeps the views for the name, the prices,
 * the quantity buttons, the labels, the availability, the unit count and the wishlist animation.
 * The constructor stores each view in a fixed field, so a subclass must pass the views in exactly
 * that parameter order.
 */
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

public abstract class ProductTileBinding9 extends ViewDataBinding {
    /**
     * Declared as Integer rather than int, so the position can be null until setPosition supplies
     * one.
     */
    public Integer position;
    public ProductTileData product;
    public ProductActionHandler productHandler;
    public final TextView maxPriceText;
    public final ImageView decreaseQuantityButton;
    public final AppCompatTextView unitCountText;
    public final RelativeLayout productLayout;
    public final TextView minPriceText;
    public final ImageView increaseQuantityButton;
    public final LottieAnimationView wishListAnimation;
    public final AppCompatTextView availabilityText;
    public final AppCompatTextView discountLabel;
    public final AppCompatTextView nameText;
    public final TextView regularPriceText;
    public final TextView priceRangeSeparator;
    public final ShimmerFrameLayout newLabel;
    public final TextView groupedPriceText;
    public final TextView finalPriceText;

    public abstract void setPosition(Integer num);

    public abstract void setProduct(ProductTileData productTileData);

    public abstract void setProductHandler(ProductActionHandler productActionHandler);

    /**
     * Several parameters share a type: six TextViews, four AppCompatTextViews and two ImageViews.
     * Swapping two of them still compiles but would put one view into another's field, for example
     * the regular price into finalPriceText.
     */
    public ProductTileBinding9(Object obj, View view, int i, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ShimmerFrameLayout shimmerFrameLayout, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView2, TextView textView, ShimmerFrameLayout shimmerFrameLayout2, AppCompatTextView appCompatTextView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView appCompatTextView4, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        // Views are assigned by argument position, not type, in the order of the tile's fields;
        // the linear layout and the second shimmer are taken but not kept.
        this.availabilityText = appCompatTextView;
        this.productLayout = relativeLayout;
        // The first ImageView argument becomes the increase button and the second becomes the
        // decrease button.
        this.increaseQuantityButton = imageView;
        this.decreaseQuantityButton = imageView2;
        this.newLabel = shimmerFrameLayout;
        this.discountLabel = appCompatTextView2;
        this.groupedPriceText = textView;
        this.nameText = appCompatTextView3;
        // textView2, textView3 and textView4 become the maximum price, the range separator and the
        // minimum price, in that order.
        this.maxPriceText = textView2;
        this.priceRangeSeparator = textView3;
        this.minPriceText = textView4;
        this.finalPriceText = textView5;
        this.regularPriceText = textView6;
        this.unitCountText = appCompatTextView4;
        this.wishListAnimation = lottieAnimationView;
    }
}
