/*
 * Binds a product tile: name, thumbnail, price texts, availability, new and discount labels, a
 * wishlist animation, and quantity and add-to-cart buttons, with taps forwarded to a
 * ProductActionHandler. The product is registered as observed local field 0, so setProduct and the
 * product's own change notifications both mark dirty bits. The handler and position only set bits
 * and are read when a tap arrives. executeBindings takes the bits, derives texts and visibilities
 * from the product, and writes views only for the bits that apply. A product change or full rebind
 * (mask 0x11) redraws the whole tile, a field 18 notification refreshes only the wishlist state,
 * and a full rebind (0x10) also attaches the six click listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.ProductActionHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

public class ProductTileBindingImpl extends ProductTileBinding9 implements ClickListener.ClickHandler {

    /**
     * Caller bits: 0x1 product, 0x2 position, 0x4 handler, 0x8 product field 18, 0x10 full rebind.
     * Larger bits are only set inside executeBindings on its local copy. Starts at -1 until the
     * constructor's invalidateAll() sets 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ZoomImageView thumbnailImage;
    public final AppCompatImageView addToCartButton;
    /**
     * One listener per clickable view, each carrying the source id that onClick switches on: 1
     * tile, 2 image, 3 wishlist, 4 increase, 5 decrease, 6 add to cart.
     */
    public final View.OnClickListener decreaseQuantityClickListener;
    public final View.OnClickListener productClickListener;
    public final View.OnClickListener addToCartClickListener;
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener wishListClickListener;
    public final View.OnClickListener increaseQuantityClickListener;

    public ProductTileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps 19 slots. viewIdIndex places three views found by id at slots 16 to 18, and the
        // other slots come from the layout's binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdIndex));
    }

    private ProductTileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the product registered in
        // setProduct. Every other mapped view is passed to the superclass by its slot number.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[3], (RelativeLayout) bindings[0], (ImageView) bindings[12], (ImageView) bindings[13],
                (ShimmerFrameLayout) bindings[15], (LinearLayoutCompat) bindings[17], (AppCompatTextView) bindings[2], (TextView) bindings[11],
                (ShimmerFrameLayout) bindings[16], (AppCompatTextView) bindings[5], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[18],
                (LottieAnimationView) bindings[4]);
        // The tags that let mapBindings find these views are cleared once the views are mapped.
        // thumbnailImage and addToCartButton are kept in fields of this class.
        this.availabilityText.setTag(null);
        this.productLayout.setTag(null);
        this.increaseQuantityButton.setTag(null);
        this.decreaseQuantityButton.setTag(null);
        this.thumbnailImage = (ZoomImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.addToCartButton = (AppCompatImageView) bindings[14];
        this.addToCartButton.setTag(null);
        this.newLabel.setTag(null);
        this.discountLabel.setTag(null);
        this.groupedPriceText.setTag(null);
        this.nameText.setTag(null);
        this.maxPriceText.setTag(null);
        this.priceRangeSeparator.setTag(null);
        this.minPriceText.setTag(null);
        this.finalPriceText.setTag(null);
        this.regularPriceText.setTag(null);
        this.wishListAnimation.setTag(null);
        // Stores the binding on its root view so it can be looked up again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created after the views are mapped and before invalidateAll(), so the first full pass
        // finds every listener assigned.
        decreaseQuantityClickListener = new ClickListener(this, 5);
        productClickListener = new ClickListener(this, 1);
        addToCartClickListener = new ClickListener(this, 6);
        imageClickListener = new ClickListener(this, 2);
        wishListClickListener = new ClickListener(this, 3);
        increaseQuantityClickListener = new ClickListener(this, 4);
        invalidateAll();
    }
    /**
     * Layout ids that carry no binding expression, each mapped to a fixed slot in the bindings
     * array built by mapBindings.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.product_image, 16);
        viewIdIndex.put(R.id.price_ll, 17);
        viewIdIndex.put(R.id.tvUnitCount, 18);
    }


    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads the handler and product at tap time, so a tap always uses the latest
        // setter values even before a rebind has run. An unknown id does nothing.
        switch (sourceId) {
            // Tile and image taps (ids 1 and 2) call openProduct with identical arguments. Both
            // need a handler and a product.
            case (1) : {
                ProductActionHandler productHandler = this.productHandler;
                ProductTileData product = this.product;
                if (productHandler != null && product != null) {
                    productHandler.openProduct(product.getId(), product.getName(), product.getThumbNail(), product.getDominantColor());
                }
                return;
            }
            case (2) : {
                ProductActionHandler productHandler = this.productHandler;
                ProductTileData product = this.product;
                if (productHandler != null && product != null) {
                    productHandler.openProduct(product.getId(), product.getName(), product.getThumbNail(), product.getDominantColor());
                }
                return;
            }
            // Position is an Integer that stays null if setPosition was never called, and it is
            // passed on as is. The product's current wishlist flag and wishlist item id go with
            // it.
            case (3) : {
                ProductActionHandler productHandler = this.productHandler;
                Integer position = this.position;
                ProductTileData product = this.product;
                if (productHandler != null && product != null) {
                    String productId = product.getId();
                    boolean productInWishList = product.isInWishList();
                    String productWishListItemId = product.getWishListItemId();
                    productHandler.toggleWishList(view, position, productId, productInWishList, productWishListItemId);
                }
                return;
            }
            // Both quantity buttons need only the handler, not a product. They hand it the unit
            // count and availability text views.
            case (4) : {
                ProductActionHandler productHandler = this.productHandler;
                if (productHandler != null) {
                    productHandler.increaseQuantity(unitCountText, availabilityText);
                }
                return;
            }
            case (5) : {
                ProductActionHandler productHandler = this.productHandler;
                if (productHandler != null) {
                    productHandler.decreaseQuantity(unitCountText, availabilityText);
                }
                return;
            }
            // Add to cart passes the product's required options, identity and image data plus the
            // availability text view.
            case (6) : {
                ProductActionHandler productHandler = this.productHandler;
                ProductTileData product = this.product;
                if (productHandler != null && product != null) {
                    productHandler.addToCart(product.getRequiredOptions(), product.getId(), product.getName(), product.getThumbNail(),
                            product.getDominantColor(), availabilityText);
                }
                return;
            }
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10, which executeBindings treats as a full rebind: every text and visibility,
            // all listeners and the wishlist visibility.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings clears them all at the start of its pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product registered by setProduct, and it is the only observed
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductTileData) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the binding library the change matters, which schedules a rebind; false
     * schedules nothing.
     */
    private boolean onChangeProduct(ProductTileData product, int fieldId) {
        // Field id 0 is data binding's whole-object change, so it dirties everything the product
        // drives (0x1).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable ProductTileData product) {
        // Moves the change observer from the previous product to this one, so this product's later
        // notifications arrive as local field 0.
        updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setProductHandler(@Nullable ProductActionHandler productHandler) {
        // The handler and the position (below) drive no view. They only set a bit and request a
        // rebind, and their values are read when a tap arrives.
        this.productHandler = productHandler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a setter or notification that arrives
        // during this pass sets its bit again for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductTileData product = this.product;
        boolean productHasMaxPrice;
        boolean productAvailable;
        boolean productHasSpecialPrice;
        int finalPriceVisibility;
        int availabilityVisibility;
        int regularPriceVisibility;
        boolean productInWishList;
        String discountString;
        String productGroupedPrice;
        int newLabelVisibility;
        String productFormattedFinalPrice;
        String productThumbNail;
        String productFormattedPrice;
        String productFormattedMaxPrice;
        int minPriceVisibility;
        int groupedPriceVisibility;
        String productDominantColor;
        String productAvailability;
        String productFormattedMinPrice;
        String productName;

        // 0x19 covers product, field 18 and full rebind. When none of these is set, every local
        // value below defaults to null, false or 0 and no product getter is called.
        if ((dirtyFlags & 0x19L) != 0L) {
            // 0x11 is product or full rebind. Example: dirtyFlags 0x8 gives 0x8 & 0x11 = 0, so the
            // getters are skipped, only isInWishList() is read, and only setWishListState runs at
            // the end.
            long productDirtyFlags = dirtyFlags & 0x11L;
            if (productDirtyFlags != 0L) {
                boolean productHasPrice;
                boolean productIsNew;
                boolean productHasMinPrice;
                boolean productHasGroupedPrice;
                String productDiscountPercentage;
                // A null product gives null texts and every flag false, so each flagged view
                // becomes GONE except the availability text, whose flag is inverted.
                if (product != null) {
                    productHasMaxPrice = product.hasMaxPrice();
                    productGroupedPrice = product.getGroupedPrice();
                    productHasPrice = product.hasPrice();
                    productAvailable = product.isAvailable();
                    productFormattedFinalPrice = product.getFormattedFinalPrice();
                    productThumbNail = product.getThumbNail();
                    productFormattedPrice = product.getFormattedPrice();
                    productFormattedMaxPrice = product.getFormattedMaxPrice();
                    productIsNew = product.isNew();
                    productHasMinPrice = product.hasMinPrice();
                    productHasGroupedPrice = product.hasGroupedPrice();
                    productDiscountPercentage = product.getDiscountPercentage();
                    productHasSpecialPrice = product.hasSpecialPrice();
                    productDominantColor = product.getDominantColor();
                    productAvailability = product.getAvailability();
                    productFormattedMinPrice = product.getFormattedMinPrice();
                    productName = product.getName();
                }
                else {
                    productGroupedPrice = null;
                    productFormattedFinalPrice = null;
                    productThumbNail = null;
                    productFormattedPrice = null;
                    productFormattedMaxPrice = null;
                    productDiscountPercentage = null;
                    productDominantColor = null;
                    productAvailability = null;
                    productFormattedMinPrice = null;
                    productName = null;
                    productHasMaxPrice = false;
                    productHasPrice = false;
                    productAvailable = false;
                    productIsNew = false;
                    productHasMinPrice = false;
                    productHasGroupedPrice = false;
                    productHasSpecialPrice = false;
                }
                // bit 0x40 records hasMaxPrice and is read below for the min/max range
                if (productDirtyFlags != 0L) {
                    if (productHasMaxPrice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (productHasPrice) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (productAvailable) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (productIsNew) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (productHasMinPrice) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (productHasGroupedPrice) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (productHasSpecialPrice) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Example: isAvailable() true gives GONE, and false gives VISIBLE, so the
                // availability text appears only for products that are not available.
                finalPriceVisibility = ((productHasPrice) ? (View.VISIBLE) : (View.GONE));
                availabilityVisibility = ((productAvailable) ? (View.GONE) : (View.VISIBLE));
                newLabelVisibility = ((productIsNew) ? (View.VISIBLE) : (View.GONE));
                minPriceVisibility = ((productHasMinPrice) ? (View.VISIBLE) : (View.GONE));
                groupedPriceVisibility = ((productHasGroupedPrice) ? (View.VISIBLE) : (View.GONE));
                // The discount percentage is formatted into the x_off string resource. With a null
                // product, null is formatted in.
                discountString = this.discountLabel.getResources().getString(R.string.x_off, productDiscountPercentage);
                // This uses the raw special-price flag before availability narrows it below.
                // Example: special price true and not available gives a VISIBLE regular price but
                // a GONE discount label.
                regularPriceVisibility = ((productHasSpecialPrice) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                discountString = null;
                productGroupedPrice = null;
                productFormattedFinalPrice = null;
                productThumbNail = null;
                productFormattedPrice = null;
                productFormattedMaxPrice = null;
                productDominantColor = null;
                productAvailability = null;
                productFormattedMinPrice = null;
                productName = null;
                regularPriceVisibility = 0;
                finalPriceVisibility = 0;
                availabilityVisibility = 0;
                productHasMaxPrice = false;
                newLabelVisibility = 0;
                productAvailable = false;
                minPriceVisibility = 0;
                groupedPriceVisibility = 0;
                productHasSpecialPrice = false;
            }
            // Read for mask 0x19, so a field 18 notification refreshes the wishlist state without
            // touching any price views.
            if (product != null) {
                productInWishList = product.isInWishList();
            }
            else {
                productInWishList = false;
            }
        }
        else {
            productFormattedMinPrice = null;
            productName = null;
            productGroupedPrice = null;
            discountString = null;
            productFormattedFinalPrice = null;
            productThumbNail = null;
            productFormattedPrice = null;
            productFormattedMaxPrice = null;
            productDominantColor = null;
            productAvailability = null;
            regularPriceVisibility = 0;
            finalPriceVisibility = 0;
            availabilityVisibility = 0;
            productInWishList = false;
            productHasMaxPrice = false;
            productAvailable = false;
            productHasSpecialPrice = false;
            newLabelVisibility = 0;
            minPriceVisibility = 0;
            groupedPriceVisibility = 0;
        }
        long initialBindFlags = dirtyFlags & 0x10L;
        if (initialBindFlags != 0L) {
            if (initialBindFlags != 0L) {
                    dirtyFlags |= 0x4000000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                if (DeviceUtils.SessionUtils.isWishlistEnabled(getRoot().getContext())) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean productHasMinMaxRange;
        // hasMinMaxRange() is called only when hasMaxPrice() set 0x40 in this pass and a product
        // exists; otherwise the range counts as false.
        if ((0x40L & dirtyFlags) != 0L && product != null) {
            productHasMinMaxRange = product.hasMinMaxRange();
        }
        else {
            productHasMinMaxRange = false;
        }
        long discountDirtyFlags = dirtyFlags & 0x11L;
        int discountVisibility;
        if (discountDirtyFlags != 0L) {
            // the discount is only shown for available products with a special price
            if (!productAvailable) {
                // The flag is narrowed in place, after regularPriceVisibility has already taken
                // its raw value, so the two views can differ.
                productHasSpecialPrice = false;
            }
            if (discountDirtyFlags != 0L) {
                if (productHasSpecialPrice) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            discountVisibility = ((productHasSpecialPrice) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            discountVisibility = 0;
        }
        long priceRangeDirtyFlags = dirtyFlags & 0x11L;
        int priceRangeVisibility;
        if (priceRangeDirtyFlags != 0L) {
            // The max price and separator share one visibility and show only when hasMaxPrice()
            // and hasMinMaxRange() are both true. The min price text has its own visibility, set
            // by hasMinPrice().
            if (!productHasMaxPrice) {
                productHasMinMaxRange = false;
            }
            if (priceRangeDirtyFlags != 0L) {
                if (productHasMinMaxRange) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            priceRangeVisibility = ((productHasMinMaxRange) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            priceRangeVisibility = 0;
        }
        // All product texts, the thumbnail and every visibility are rewritten together for a
        // product change or full rebind, so the tile never mixes values from two products.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.availabilityText, productAvailability);
            this.availabilityText.setVisibility(availabilityVisibility);
            // Passes the thumbnail address and dominant color to the shared loader; a null product
            // passes nulls.
            BindingAdapters.loadImage(this.thumbnailImage, productThumbNail, productDominantColor);
            this.newLabel.setVisibility(newLabelVisibility);
            TextViewBindingAdapter.setText(this.discountLabel, discountString);
            this.discountLabel.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.groupedPriceText, productGroupedPrice);
            this.groupedPriceText.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(this.nameText, productName);
            TextViewBindingAdapter.setText(this.maxPriceText, productFormattedMaxPrice);
            this.maxPriceText.setVisibility(priceRangeVisibility);
            this.priceRangeSeparator.setVisibility(priceRangeVisibility);
            TextViewBindingAdapter.setText(this.minPriceText, productFormattedMinPrice);
            this.minPriceText.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(this.finalPriceText, productFormattedFinalPrice);
            this.finalPriceText.setVisibility(finalPriceVisibility);
            TextViewBindingAdapter.setText(this.regularPriceText, productFormattedPrice);
            this.regularPriceText.setVisibility(regularPriceVisibility);
        }
        // Listeners and wishlist visibility are set only on a full rebind, since the listener
        // objects never change after construction.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.productLayout.setOnClickListener(productClickListener);
            this.increaseQuantityButton.setOnClickListener(increaseQuantityClickListener);
            this.decreaseQuantityButton.setOnClickListener(decreaseQuantityClickListener);
            this.thumbnailImage.setOnClickListener(imageClickListener);
            this.addToCartButton.setOnClickListener(addToCartClickListener);
            this.wishListAnimation.setOnClickListener(wishListClickListener);
            // Visibility follows the session's wishlist setting and is refreshed only on a full
            // rebind, not when the product or its wishlist flag changes.
            this.wishListAnimation.setVisibility(DeviceUtils.SessionUtils.isWishlistEnabled(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Runs for a product change, field 18 or a full rebind. With a null product the state
            // passed is false.
            BindingAdapters.setWishListState(this.wishListAnimation, productInWishList);
        }
    }
}
