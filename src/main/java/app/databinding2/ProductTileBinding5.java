/*
 * Binds a product tile: an observable product supplies texts, prices, an image and visibilities,
 * and seven click listeners call back into onClick, which forwards actions to the view model. Flag
 * bits record what changed: 0x1 a new or wholly changed product, 0x2 a new position, 0x4 a new
 * view model, 0x8 a wishlist change reported by the product, and 0x10 a full invalidate.
 * executeBindings snapshots and clears these bits, derives extra local bits from the product's
 * booleans, then writes only the views whose mask matches. Product changes reach the binding
 * through the registration made in setProduct and dispatched in onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.ProductActionHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductTileBinding5 extends ProductTileBinding4 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cartpk.android1.R.id.price_ll, 18);
        // The price row and unit count have no layout tags, so mapBindings puts them by id in
        // slots 18 and 19 of the twenty-slot array.
        sViewsWithIds.put(com.cartpk.android1.R.id.tvUnitCount, 19);
    }

    // views
    public final androidx.appcompat.widget.AppCompatImageView cartButton;
    public final androidx.appcompat.widget.AppCompatImageView quickAddButton;
    public final com.lorvilia.mobikul.customviews.ZoomImageView productImage;
    // listeners
    public final android.view.View.OnClickListener addToCartListener;
    public final android.view.View.OnClickListener decrementListener;
    public final android.view.View.OnClickListener imageClickListener;
    public final android.view.View.OnClickListener incrementListener;
    public final android.view.View.OnClickListener productClickListener;
    public final android.view.View.OnClickListener quickAddListener;
    public final android.view.View.OnClickListener wishlistListener;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1;

    public ProductTileBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductTileBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields. Slot 0 holds the product,
        // registered in setProduct and dispatched in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        );
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.badge.setTag(null);
        // Three views are kept only in this class. The rest arrive through the superclass
        // constructor and only have their tags cleared here.
        this.quickAddButton = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.quickAddButton.setTag(null);
        this.productImage = (com.lorvilia.mobikul.customviews.ZoomImageView) bindings[2];
        this.productImage.setTag(null);
        this.cartButton = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.cartButton.setTag(null);
        this.shimmerLoader.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.shimmerPrice.setTag(null);
        this.ratingText.setTag(null);
        this.ratingCount.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.brandText.setTag(null);
        this.skuText.setTag(null);
        this.wishlistAnimation.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        addToCartListener = new ClickListener(this, 4);
        // Source ids match the cases in onClick. Ids 1 and 2 both open the
        // product, and ids 4 and 7 both add to cart.
        decrementListener = new ClickListener(this, 5);
        imageClickListener = new ClickListener(this, 2);
        incrementListener = new ClickListener(this, 6);
        productClickListener = new ClickListener(this, 1);
        quickAddListener = new ClickListener(this, 7);
        wishlistListener = new ClickListener(this, 3);
        // Bit 0x10 is the full-invalidate bit, so the first pass reads the product, attaches all
        // listeners and checks the device type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x2 and 0x4, which redraw nothing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product, is observed, so any other local field id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeProduct((com.lorvilia.mobikul.models.product.ProductTileData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProduct(com.lorvilia.mobikul.models.product.ProductTileData Product, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                // A whole-object change marks 0x1, which redraws every product-derived view on the
                // next pass.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // 18: wishlist state changed
        else if (fieldId == 18) {
            synchronized (this) {
                // A wishlist change marks only 0x8, so the next pass touches just the wishlist
                // animation.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids cause no rebind. For example, a change with id 5 returns false and
        // leaves the flags unchanged.
        return false;
    }

    @Override
    public void setProduct(com.lorvilia.mobikul.models.product.ProductTileData Product) {
        // Moving the registration to the new product stops change events from the old one reaching
        // this binding.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductActionHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings, so a new view model redraws nothing.
            // onClick reads this.viewModel when a click happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Count) {
        this.count = Count;
        synchronized (this) {
            // Bit 0x2 likewise triggers no redraw. The position is read only by the wishlist
            // click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean productIsInWishList = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so bits set by a setter or change
            // event during this pass survive for the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String ProductAvailability = null;
        java.lang.String ProductFormattedPrice = null;
        boolean ProductIsNew = false;
        java.lang.String ProductFormattedFinalPrice = null;
        java.lang.String ProductName = null;
        java.lang.String ProductGroupedPrice = null;
        int ProductIsNewVISIBLEGONE = 0;
        boolean ProductHasSpecialPrice = false;
        java.lang.String ProductThumbNail = null;
        java.lang.String ProductDominantColor = null;
        com.lorvilia.mobikul.models.product.ProductTileData product = this.product;
        int ProductIsAvailableGONEVISIBLE = 0;
        boolean ProductHasMinPrice = false;
        int ProductHasMinPriceVISIBLEGONE = 0;
        java.lang.String ProductDiscountPercentage = null;
        java.lang.String ProductFormattedMaxPrice = null;
        int ProductHasSpecialPriceVISIBLEGONE = 0;
        int ProductHasPriceVISIBLEGONE = 0;
        int ProductAvailableSpecialPriceVISIBLEGONE = 0;
        int ProductMinMaxRangeVISIBLEGONE = 0;
        boolean ProductHasPrice = false;
        java.lang.String ProductFormattedMinPrice = null;
        boolean ProductHasMinMaxRange = false;
        boolean ProductHasMaxPrice = false;
        boolean ProductIsAvailable = false;
        boolean ProductHasGroupedPrice = false;
        int ProductHasGroupedPriceVISIBLEGONE = 0;
        java.lang.String XOffProductDiscountPercentage = null;

        // Mask 0x19 covers product, wishlist change or full invalidate. A wishlist-only change
        // (0x8) skips the inner 0x11 block and ends up reading just isInWishList for the wishlist
        // animation.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null product every value keeps its default: strings null and booleans
                // false. Price and badge views then go GONE, and nameText becomes VISIBLE.
                if (product != null) {
                    // read Product.hasMaxPrice
                    ProductHasMaxPrice = product.hasMaxPrice();
                    // read Product.groupedPrice
                    ProductGroupedPrice = product.getGroupedPrice();
                    // read Product.hasPrice
                    ProductHasPrice = product.hasPrice();
                    // read Product.isAvailable
                    ProductIsAvailable = product.isAvailable();
                    // read Product.formattedFinalPrice
                    ProductFormattedFinalPrice = product.getFormattedFinalPrice();
                    // read Product.thumbNail
                    ProductThumbNail = product.getThumbNail();
                    // read Product.formattedPrice
                    ProductFormattedPrice = product.getFormattedPrice();
                    // read Product.formattedMaxPrice
                    ProductFormattedMaxPrice = product.getFormattedMaxPrice();
                    // read Product.isNew
                    ProductIsNew = product.isNew();
                    // read Product.hasMinPrice
                    ProductHasMinPrice = product.hasMinPrice();
                    // read Product.hasGroupedPrice
                    ProductHasGroupedPrice = product.hasGroupedPrice();
                    // read Product.discountPercentage
                    ProductDiscountPercentage = product.getDiscountPercentage();
                    // read Product.hasSpecialPrice
                    ProductHasSpecialPrice = product.hasSpecialPrice();
                    // read Product.dominantColor
                    ProductDominantColor = product.getDominantColor();
                    // read Product.availability
                    ProductAvailability = product.getAvailability();
                    // read Product.formattedMinPrice
                    ProductFormattedMinPrice = product.getFormattedMinPrice();
                    // read Product.name
                    ProductName = product.getName();
                }

                // Bit 0x40, set here when the product has a max price, is what later decides
                // whether hasMinMaxRange is fetched.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ProductHasMaxPrice) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ProductHasPrice) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ProductIsAvailable) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ProductIsNew) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ProductHasMinPrice) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ProductHasGroupedPrice) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ProductHasSpecialPrice) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read Product.hasPrice ? View.VISIBLE : View.GONE
                ProductHasPriceVISIBLEGONE = ((ProductHasPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.isAvailable ? View.GONE : View.VISIBLE
                ProductIsAvailableGONEVISIBLE = ((ProductIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Product.isNew ? View.VISIBLE : View.GONE
                ProductIsNewVISIBLEGONE = ((ProductIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.hasMinPrice ? View.VISIBLE : View.GONE
                ProductHasMinPriceVISIBLEGONE = ((ProductHasMinPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.hasGroupedPrice ? View.VISIBLE : View.GONE
                ProductHasGroupedPriceVISIBLEGONE = ((ProductHasGroupedPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/x_off
                XOffProductDiscountPercentage = this.priceText.getResources().getString(com.cartpk.android1.R.string.x_off, ProductDiscountPercentage);
                // read Product.hasSpecialPrice ? View.VISIBLE : View.GONE
                ProductHasSpecialPriceVISIBLEGONE = ((ProductHasSpecialPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isInWishList is read outside the 0x11 block so that a wishlist-only change still
            // refreshes it.
            if (product != null) {
                // read Product.inWishList
                productIsInWishList = product.isInWishList();
            }
        }
        // The device-type check runs only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= 0x4000000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (DeviceUtils.isTablet(getRoot().getContext())) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // Example: hasMaxPrice true sets local bit 0x40, so hasMinMaxRange is fetched. hasMaxPrice
        // false sets 0x20 instead, and the range stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (product != null) {
                // read Product.hasMinMaxRange
                ProductHasMinMaxRange = product.hasMinMaxRange();
            }
        }
        // ProductHasSpecialPrice is narrowed to available products only after skuText's visibility
        // was computed from the raw flag, so the two can differ. For example, available false with
        // special true leaves skuText VISIBLE but priceText GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read ProductIsAvailable ? ProductHasSpecialPrice : false
            ProductHasSpecialPrice = ((ProductIsAvailable) ? (ProductHasSpecialPrice) : (false));
            // For example, available true with special true sets local 0x100000 and makes
            // priceText VISIBLE. Any other combination gives GONE.
            if ((dirtyFlags & 0x11L) != 0) {
                if (ProductHasSpecialPrice) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // read ProductHasSpecialPrice ? View.VISIBLE : View.GONE
            ProductAvailableSpecialPriceVISIBLEGONE = ((ProductHasSpecialPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The min-max range counts only when a max price exists. ratingCount and discountText both
        // share the resulting visibility.
        if ((dirtyFlags & 0x11L) != 0) {
            // read ProductHasMaxPrice ? ProductHasMinMaxRange : false
            ProductHasMinMaxRange = ((ProductHasMaxPrice) ? (ProductHasMinMaxRange) : (false));
            if ((dirtyFlags & 0x11L) != 0) {
                if (ProductHasMinMaxRange) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // read ProductHasMinMaxRange ? View.VISIBLE : View.GONE
            ProductMinMaxRangeVISIBLEGONE = ((ProductHasMinMaxRange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All product-derived views are written together under 0x11, and views receive values by
        // this order, not by field name. nameText gets the availability and is shown only when the
        // product is unavailable, ratingText gets the name, and priceText the x_off discount
        // string.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ProductAvailability);
            this.nameText.setVisibility(ProductIsAvailableGONEVISIBLE);
            // The thumbnail and dominant colour go to BindingAdapters.loadImage. With a null
            // product, both are null.
            BindingAdapters.loadImage(this.productImage, ProductThumbNail, ProductDominantColor);
            // shimmerLoader's visibility follows isNew: VISIBLE for a new product, GONE otherwise.
            this.shimmerLoader.setVisibility(ProductIsNewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.priceText, XOffProductDiscountPercentage);
            this.priceText.setVisibility(ProductAvailableSpecialPriceVISIBLEGONE);
            // oldPriceText shows the grouped price and is visible only when hasGroupedPrice is
            // true.
            TextViewBindingAdapter.setText(this.oldPriceText, ProductGroupedPrice);
            this.oldPriceText.setVisibility(ProductHasGroupedPriceVISIBLEGONE);
            TextViewBindingAdapter.setText(this.ratingText, ProductName);
            TextViewBindingAdapter.setText(this.ratingCount, ProductFormattedMaxPrice);
            this.ratingCount.setVisibility(ProductMinMaxRangeVISIBLEGONE);
            // discountText gets no text here, only the min-max visibility it shares with
            // ratingCount.
            this.discountText.setVisibility(ProductMinMaxRangeVISIBLEGONE);
            // stockText shows the formatted min price, and brandText below shows the final price
            // gated by hasPrice.
            TextViewBindingAdapter.setText(this.stockText, ProductFormattedMinPrice);
            this.stockText.setVisibility(ProductHasMinPriceVISIBLEGONE);
            TextViewBindingAdapter.setText(this.brandText, ProductFormattedFinalPrice);
            this.brandText.setVisibility(ProductHasPriceVISIBLEGONE);
            TextViewBindingAdapter.setText(this.skuText, ProductFormattedPrice);
            // skuText shows the regular formatted price whenever hasSpecialPrice is true, whether
            // or not the product is available.
            this.skuText.setVisibility(ProductHasSpecialPriceVISIBLEGONE);
        }
        // Listeners are attached only on a full invalidate, normally once from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.image.setOnClickListener(decrementListener);
            this.badge.setOnClickListener(incrementListener);
            this.quickAddButton.setOnClickListener(quickAddListener);
            this.productImage.setOnClickListener(imageClickListener);
            this.cartButton.setOnClickListener(addToCartListener);
            this.shimmerPrice.setOnClickListener(productClickListener);
            this.wishlistAnimation.setOnClickListener(wishlistListener);
            // The wishlist animation is shown only on tablets, checked through
            // DeviceUtils.isTablet on each full invalidate.
            this.wishlistAnimation.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs on product, wishlist or full-invalidate bits. A null product passes false.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setWishListState(this.wishlistAnimation, productIsInWishList);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        ProductActionHandler viewModel = this.viewModel;
        // product
        com.lorvilia.mobikul.models.product.ProductTileData product = this.product;
        // count
        java.lang.Integer count = this.count;

        // Each case uses the view model, product and position as they are at click time. Cases
        // that need the product do nothing if either it or the view model is null.
        switch (sourceId) {
            case 1:
            case 2: {
                if (viewModel != null && product != null) {
                    viewModel.openProduct(product.getId(), product.getName(), product.getThumbNail(), product.getDominantColor());
                }
                break;
            }
            case 3: {
                if (viewModel != null && product != null) {
                    // The wishlist toggle passes the clicked view, the stored position, and the
                    // product's current wishlist state and wishlist item id.
                    viewModel.toggleWishList(callbackArg_0, count, product.getId(), product.isInWishList(), product.getWishListItemId());
                }
                break;
            }
            case 4:
            case 7: {
                if (viewModel != null && product != null) {
                    // nameText, which shows availability, is handed to addToCart along with the
                    // product's required options, id, name, thumbnail and colour.
                    viewModel.addToCart(product.getRequiredOptions(), product.getId(), product.getName(), product.getThumbNail(), product.getDominantColor(), nameText);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // Quantity steps need only a view model. They pass the quantity text view from
                    // the superclass together with nameText.
                    viewModel.decreaseQuantity(quantityText, nameText);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.increaseQuantity(quantityText, nameText);
                }
                break;
            }
        }
    }
}
