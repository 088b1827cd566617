/*
 * Binds a home-page product carousel: a header with image, title and background colour, a featured
 * product card filled from list item 2, four included grid tiles for items 0, 1, 3 and 4, and a
 * View All button. Setters and onFieldChange only store values and OR bits into dirtyFlags.
 * executeBindings takes and clears those bits, recomputes only the values whose bits are set,
 * writes them to the views, then flushes the four child bindings. Click listeners built in the
 * constructor call back into onClick by index, and onClick reads the current carousel and handlers
 * when the click happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.homepage.Carousel;
import com.lorvilia.mobikul.models.product.ProductTileData;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.checkout.ViewUtils;
import app.ui.dialogs.CustomCarouselNavigator;
import app.ui.dialogs.ProductActionHandler;

/**
 * The shared views and the mCarousel, mCategory and mProduct variables are inherited from
 * HomeCarouselBinding. Implementing ClickHandler lets each ClickListener call back with the index
 * it was built with.
 */
public class ProductCarouselBinding extends HomeCarouselBinding implements ClickListener.ClickHandler {

    /**
     * Describes the layouts included into this one: the views in binding slots 4 and 21 each
     * include two item_product_grid_view tiles, whose bindings land in slots 23–24 and 25–26.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expression to slots 27–29, so mapBindings can still put
     * them in the array.
     */
    public static final SparseIntArray viewsWithIds;

    public final View bottomDivider;
    public final LinearLayout footerLayout;
    public final android.view.View.OnClickListener cardClickListener;
    public final LinearLayout productGridContainer;
    public final View dividerTop;
    public final View headerDivider;
    public final android.view.View.OnClickListener imageClickListener;
    public final ProductTileBinding4 gridItemFour;
    public final ProductTileBinding4 gridItemThree;
    public final ProductTileBinding4 gridItemTwo;
    public final ProductTileBinding4 gridItemOne;
    public final android.view.View.OnClickListener viewAllClickListener;
    public final View topDivider;
    public final RelativeLayout cardContainer;
    public final ZoomImageView zoomImage;
    public final android.view.View.OnClickListener wishlistClickListener;
    public final Button viewAllButton;
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1, 0x2, 0x4, 0x8 and 0x10
     * mark field changes in the products at list indices 3, 2, 1, 4 and 0. Bit 0x20 marks the
     * carousel, 0x40 the category handler, 0x80 the navigator and 0x100 a full rebind. Starting at
     * -1 leaves every bit pending until invalidateAll in the constructor sets the value to 0x100.
     */
    public long dirtyFlags = -1L;

    static {
        // 30 is the total number of binding slots and matches the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        // The footer layout in slot 4 includes the tiles for list items 0 and 1 (slots 23 and 24).
        includedLayouts.setIncludes(4, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{23, 24},
                new int[]{com.cartpk.android1.R.layout.item_product_grid_view, com.cartpk.android1.R.layout.item_product_grid_view});
        // The grid container in slot 21 includes the tiles for list items 3 and 4 (slots 25 and
        // 26), so hiding that container hides both tiles.
        includedLayouts.setIncludes(21, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{25, 26},
                new int[]{com.cartpk.android1.R.layout.item_product_grid_view, com.cartpk.android1.R.layout.item_product_grid_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.cartpk.android1.R.id.carousel_heading, 27);
        viewsWithIds.put(com.cartpk.android1.R.id.product_image, 28);
        viewsWithIds.put(com.cartpk.android1.R.id.price_ll, 29);
    }

    /**
     * Handles clicks by the index each listener was built with: 1 opens the catalog for the
     * carousel, 2 and 3 open the featured product, and 4 toggles its wishlist state. Variables are
     * read at click time, so a handler or carousel set after binding takes effect without a
     * rebind. A null anywhere in the chain turns the click into a no-op.
     */
    @Override
    public final void onClick(int clickIndex, View view) {
        switch (clickIndex) {
            case 1: {
                // View All product
                CustomCarouselNavigator customcarouselnavigator = mProduct;
                Carousel carousel = mCarousel;

                boolean productNavigatorCarouselJavaLangObjectNull = (customcarouselnavigator) != (null);
                boolean carouselCarouselJavaLangObjectNull = (carousel) != (null);
                if ((productNavigatorCarouselJavaLangObjectNull) && (carouselCarouselJavaLangObjectNull)) {
                    // Needs both the navigator and the carousel; the carousel's label and id are
                    // passed to openCatalog.
                    customcarouselnavigator.openCatalog(carousel.getLabel(), carousel.getId());
                }
                break;
            }
            case 2: {
                // Product Details
                ProductActionHandler categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean =
                        mCategory;
                Carousel carouselCarouselJavaLangObjectNull = mCarousel;
                ArrayList<ProductTileData> productCarouselProductList;
                ProductTileData listProductTileData2;

                boolean productActionHandlerCarouselJavaLangObjectNull =
                        (categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean) != (null);
                boolean carouselCarouselJavaLangObjectNull1 = (carouselCarouselJavaLangObjectNull) != (null);
                productCarouselProductList = null;
                listProductTileData2 = null;
                if ((productActionHandlerCarouselJavaLangObjectNull)
                        && (carouselCarouselJavaLangObjectNull1)) {

                    productCarouselProductList =
                            carouselCarouselJavaLangObjectNull.getProductList();

                    boolean carouselProductListJavaLangObjectNull = (productCarouselProductList) != (null);
                    if (carouselProductListJavaLangObjectNull) {

                        // getFromList returns null when the list is shorter than three items, so
                        // in a carousel with only two products this click does nothing.
                        listProductTileData2 = ViewDataBinding.getFromList(productCarouselProductList, 2);
                        boolean listProductTileDataJavaLangObjectNull2 = (listProductTileData2) != (null);
                        if (listProductTileDataJavaLangObjectNull2) {
                            // Opens the featured product with its id, name, thumbnail and dominant
                            // colour.
                            categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean.openProduct(
                                    listProductTileData2.getId(), listProductTileData2.getName(), listProductTileData2.getThumbNail(),
                                    listProductTileData2.getDominantColor());
                        }
                    }
                }
                break;
            }
            // Same path as case 2: the zoom image and the card container both open the featured
            // product at index 2.
            case 3: {
                // Product Details
                ProductActionHandler categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean =
                        mCategory;
                Carousel carouselCarouselJavaLangObjectNull = mCarousel;
                ArrayList<ProductTileData> productCarouselProductList;
                ProductTileData listProductTileData2;

                boolean productActionHandlerCarouselJavaLangObjectNull =
                        (categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean) != (null);
                boolean carouselCarouselJavaLangObjectNull1 = (carouselCarouselJavaLangObjectNull) != (null);
                productCarouselProductList = null;
                listProductTileData2 = null;
                if ((productActionHandlerCarouselJavaLangObjectNull)
                        && (carouselCarouselJavaLangObjectNull1)) {

                    productCarouselProductList =
                            carouselCarouselJavaLangObjectNull.getProductList();

                    boolean carouselProductListJavaLangObjectNull = (productCarouselProductList) != (null);
                    if (carouselProductListJavaLangObjectNull) {

                        listProductTileData2 = ViewDataBinding.getFromList(productCarouselProductList, 2);

                        boolean listProductTileDataJavaLangObjectNull2 = (listProductTileData2) != (null);
                        if (listProductTileDataJavaLangObjectNull2) {
                            categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean.openProduct(
                                    listProductTileData2.getId(), listProductTileData2.getName(), listProductTileData2.getThumbNail(),
                                    listProductTileData2.getDominantColor());
                        }
                    }
                }
                break;
            }
            case 4: {
                // Wishlist toggle
                ProductActionHandler categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean =
                        mCategory;
                Carousel carouselCarouselJavaLangObjectNull = mCarousel;
                ArrayList<ProductTileData> productCarouselProductList;
                ProductTileData listProductTileData2;
                boolean androidxDatabindingViewDataBindingSafeUnboxBooleanCarouselProductList;

                boolean productActionHandlerCarouselJavaLangObjectNull =
                        (categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean) != (null);
                boolean carouselCarouselJavaLangObjectNull1 = (carouselCarouselJavaLangObjectNull) != (null);
                productCarouselProductList = null;
                listProductTileData2 = null;
                if ((productActionHandlerCarouselJavaLangObjectNull)
                        && (carouselCarouselJavaLangObjectNull1)) {

                    productCarouselProductList =
                            carouselCarouselJavaLangObjectNull.getProductList();

                    boolean carouselProductListJavaLangObjectNull = (productCarouselProductList) != (null);
                    if (carouselProductListJavaLangObjectNull) {

                        listProductTileData2 = ViewDataBinding.getFromList(productCarouselProductList, 2);

                        boolean listProductTileDataJavaLangObjectNull2 = (listProductTileData2) != (null);
                        if (listProductTileDataJavaLangObjectNull2) {

                            // The wishlist state is read at click time, so the handler receives
                            // the value the product holds at that moment, not the one from the
                            // last bind.
                            androidxDatabindingViewDataBindingSafeUnboxBooleanCarouselProductList =
                                    listProductTileData2.isInWishList();

                            // Passes the clicked view, the fixed position 2, the product id, its
                            // current wishlist state and its wishlist item id.
                            categoryServerDrivenViewmodelProductDetailProductBuyProductJavaLangObjectNullBoolean
                                    .toggleWishList(
                                            view, 2, listProductTileData2.getId(),
                                            (androidxDatabindingViewDataBindingSafeUnboxBooleanCarouselProductList),
                                            listProductTileData2.getWishListItemId());
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 30-slot array using
     * includedLayouts and viewsWithIds.
     */
    public ProductCarouselBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30,
                includedLayouts, viewsWithIds));
    }

    /**
     * Receives the filled slot array. Each cast must match the slot order of the layout: for
     * example, slot 0 is the root ConstraintLayout and slot 17 the Lottie view.
     */
    private ProductCarouselBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 5 is the number of observed local fields, one for each registration index 0–4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5,
                (AppCompatTextView) bindings[10],
                (ImageView) bindings[1],
                (LinearLayout) bindings[27],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ShimmerFrameLayout) bindings[19],
                (LinearLayoutCompat) bindings[29],
                (AppCompatTextView) bindings[9],
                (TextView) bindings[16],
                (ShimmerFrameLayout) bindings[28],
                (AppCompatTextView) bindings[18],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (LottieAnimationView) bindings[17]);
        // Clears the layout tag each bound view carried for mapBindings, since the view is now
        // held in its field.
        this.availabilityText.setTag(null);
        this.carouselImage.setTag(null);
        this.carouselTitle.setTag(null);
        this.carouselProductGridContainer.setTag(null);
        this.dividerTop = (View) bindings[20];
        this.dividerTop.setTag(null);
        this.productGridContainer = (LinearLayout) bindings[21];
        this.productGridContainer.setTag(null);
        this.gridItemOne = (ProductTileBinding4) bindings[25];
        // Registers the included tile's binding as a child of this one; the same is done for the
        // other three tiles.
        setContainedBinding(this.gridItemOne);
        this.gridItemTwo = (ProductTileBinding4) bindings[26];
        setContainedBinding(this.gridItemTwo);
        this.headerDivider = (View) bindings[22];
        this.headerDivider.setTag(null);
        this.viewAllButton = (Button) bindings[3];
        this.viewAllButton.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.gridItemThree = (ProductTileBinding4) bindings[23];
        setContainedBinding(this.gridItemThree);
        this.gridItemFour = (ProductTileBinding4) bindings[24];
        setContainedBinding(this.gridItemFour);
        this.bottomDivider = (View) bindings[5];
        this.bottomDivider.setTag(null);
        this.topDivider = (View) bindings[6];
        this.topDivider.setTag(null);
        this.cardContainer = (RelativeLayout) bindings[7];
        this.cardContainer.setTag(null);
        this.zoomImage = (ZoomImageView) bindings[8];
        this.zoomImage.setTag(null);
        this.newBadge.setTag(null);
        this.discountText.setTag(null);
        this.groupedPriceText.setTag(null);
        this.nameText.setTag(null);
        this.maxPriceText.setTag(null);
        this.maxPriceLabel.setTag(null);
        this.minPriceText.setTag(null);
        this.finalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.wishlistButton.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so the binding can be
        // looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        cardClickListener = new ClickListener(this, 2);
        imageClickListener = new ClickListener(this, 3);
        wishlistClickListener = new ClickListener(this, 4);
        viewAllClickListener = new ClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x100 alone instead of ORing. Every view block in
     * executeBindings tests a mask that includes 0x100, so all views are refreshed. The four child
     * tiles are invalidated as well, then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256;
        }
        gridItemThree.invalidateAll();
        gridItemFour.invalidateAll();
        gridItemOne.invalidateAll();
        gridItemTwo.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any pending bit or any of the four tiles reports pending
     * work. The lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (gridItemThree.hasPendingBindings()) {
            return true;
        }
        if (gridItemFour.hasPendingBindings()) {
            return true;
        }
        if (gridItemOne.hasPendingBindings()) {
            return true;
        }
        if (gridItemTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed product notifies. localFieldId is the registration index from
     * executeBindings: 0 is item 3, 1 is item 2, 2 is item 1, 3 is item 4 and 4 is item 0, so the
     * handler names do not follow list positions. Any other id returns false and schedules
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductTwo((ProductTileData) object, fieldId);
            case 1:
                return onChangeProductFour((ProductTileData) object, fieldId);
            case 2:
                return onChangeProductThree((ProductTileData) object, fieldId);
            case 3:
                return onChangeProductLast((ProductTileData) object, fieldId);
            case 4:
                return onChangeProduct((ProductTileData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 (the all-fields notification) marks item 3 dirty. A notification for one
     * property returns false and does not trigger a rebind.
     */
    private boolean onChangeProductTwo(ProductTileData ProductTileData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the featured item at index 2, which reruns every block gated by 0x122.
     */
    private boolean onChangeProductFour(ProductTileData ProductTileData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks item 1, which is used by the 0x124 block that drives gridItemFour and the bottom
     * divider.
     */
    private boolean onChangeProductThree(ProductTileData ProductTileData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks item 4, which is used by the 0x128 block for gridItemTwo and the header divider.
     */
    private boolean onChangeProductLast(ProductTileData ProductTileData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks item 0, which is used by the 0x130 block that only rebinds gridItemThree.
     */
    private boolean onChangeProduct(ProductTileData ProductTileData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80, but no mask in executeBindings includes 0x80, so this changes no view. The
     * navigator is used only when the View All click reads mProduct.
     */
    @Override
    public void setProduct(CustomCarouselNavigator product) {
        this.mProduct = product;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * executeBindings reads 0x40 only to pass the handler to the four tiles. The featured card's
     * clicks read mCategory directly in onClick.
     */
    @Override
    public void setCategory(ProductActionHandler category) {
        this.mCategory = category;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Sets 0x20. Every carousel-dependent mask from 0x120 to 0x130 includes this bit, so a new
     * carousel refreshes the header, the featured card and all four tiles.
     */
    @Override
    public void setCarousel(Carousel carousel) {
        this.mCarousel = carousel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Takes the pending bits under the lock and zeroes the field, so changes that arrive during
     * this pass set fresh bits for the next pass. The local copy then gains extra bits above 0x100
     * as branch markers, and these never reach the field. Of those extra bits, only 0x100000 is
     * read back, to decide whether hasMinMaxRange is queried.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Carousel carousel = mCarousel;
        ProductActionHandler category = mCategory;
        long rootFlags = dirtyFlags & 0x100L;
        int imageSize;
        // The image size is computed only on a full rebind, so a later change to
        // ViewUtils.screenWidth applies only after invalidateAll.
        if (rootFlags != 0L) {
            int screenWidth = ViewUtils.screenWidth;
            if (rootFlags != 0L) {
                dirtyFlags |= 0x10000000000L;
            }
            // half the screen width minus a fixed margin
            imageSize = screenWidth / 2;
            if ((dirtyFlags & 0x100L) != 0L) {
                // Whether wishlists are enabled is read from the session on each full rebind. It
                // is read again further down for the button's visibility.
                dirtyFlags |= DeviceUtils.SessionUtils.isWishlistEnabled(getRoot().getContext()) ? 0x100000000L : 0x80000000L;
            }
            // Example: with screenWidth 1080 the size is 1080 / 2 = 540, then 540 - 50 = 490.
            imageSize -= 50;
        } else {
            // This value is never applied, because setImageSize runs only under 0x100, where the
            // size is computed.
            imageSize = 0;
        }
        // featured product is the list item at index 2
        ProductTileData featuredProduct = null;
        String featuredFormattedFinalPrice;
        boolean featuredHasMaxPrice;
        int groupedPriceVisibility;
        int newBadgeVisibility;
        ProductTileData productAt0;
        ProductTileData productAt4;
        ProductTileData productAt1;
        String featuredDominantColor;
        int finalPriceVisibility;
        String featuredFormattedMaxPrice;
        String featuredGroupedPrice;
        String featuredFormattedPrice;
        String carouselLabel;
        ProductTileData productAt3;
        String carouselImageUrl;
        int featuredViewVisibility;
        boolean featuredAvailable;
        String featuredName;
        String featuredAvailability;
        String carouselColor;
        int viewAllVisibility;
        int availabilityVisibility;
        boolean featuredHasSpecialPrice;
        String featuredThumbNail;
        int priceVisibility;
        String discountString;
        int minPriceVisibility;
        String featuredFormattedMinPrice;
        int productAt3Visibility;
        int productAt4Visibility;
        int productAt1Visibility;
        // 0x13f covers the full-rebind bit, the carousel bit and the five product bits, but not
        // 0x40 or 0x80. A handler or navigator change alone therefore skips every carousel read.
        if ((dirtyFlags & 0x13fL) != 0L) {
            // Header values are read only for a carousel change or a full rebind. A product field
            // change alone leaves them null, which is harmless because they are written only under
            // 0x120.
            if ((dirtyFlags & 0x120L) != 0L && carousel != null) {
                // read carousel.color
                carouselColor = carousel.getColor();
                // read carousel.label
                carouselLabel = carousel.getLabel();
                // read carousel.image
                carouselImageUrl = carousel.getImage();
            } else {
                carouselColor = null;
                carouselLabel = null;
                carouselImageUrl = null;
            }
            // read carousel.productList
            ArrayList<ProductTileData> productList;
            // The product list is read whenever this block runs, because each item lookup below
            // needs it.
            if (carousel != null) {
                productList = carousel.getProductList();
            } else {
                productList = null;
            }
            long productAt3Flags = dirtyFlags & 0x121L;
            // Item 3 fills gridItemOne and also controls the whole second-row container. A list of
            // three or fewer items gives null here and hides that row, including the tile for item
            // 4.
            if (productAt3Flags != 0L) {
                if (productList != null) {
                    productAt3 = ViewDataBinding.getFromList(productList, 3);
                } else {
                    productAt3 = null;
                }
                // Moves observation to the object now at index 3. Registering null stops observing
                // the previous object, so a replaced item no longer sets 0x1.
                updateRegistration(0, productAt3);
                boolean productAt3Null = productAt3 == null;
                if (productAt3Flags != 0L) {
                    dirtyFlags |= productAt3Null ? 0x400000L : 0x200000L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, as in every visibility value below.
                productAt3Visibility = productAt3Null ? 8 : 0;
            } else {
                productAt3 = null;
                productAt3Visibility = 0;
            }
            long featuredFlags = dirtyFlags & 0x122L;
            // The featured card uses item 2. Each of its values is read once here and falls back
            // to null or false when the list has fewer than three items.
            if (featuredFlags != 0L) {
                if (productList != null) {
                    featuredProduct = ViewDataBinding.getFromList(productList, 2);
                } else {
                    featuredProduct = null;
                }
                // Registration index 1 ties this item's notifications to onChangeProductFour and
                // bit 0x2.
                updateRegistration(1, featuredProduct);
                boolean featuredHasPrice;
                String featuredDiscountPercentage;
                boolean featuredHasGroupedPrice;
                boolean featuredIsNew;
                boolean featuredHasMinPrice;
                if (featuredProduct != null) {
                    featuredDominantColor = featuredProduct.getDominantColor();
                    featuredAvailable = featuredProduct.isAvailable();
                    featuredName = featuredProduct.getName();
                    featuredHasPrice = featuredProduct.hasPrice();
                    featuredDiscountPercentage = featuredProduct.getDiscountPercentage();
                    featuredHasSpecialPrice = featuredProduct.hasSpecialPrice();
                    featuredFormattedMaxPrice = featuredProduct.getFormattedMaxPrice();
                    featuredHasGroupedPrice = featuredProduct.hasGroupedPrice();
                    featuredGroupedPrice = featuredProduct.getGroupedPrice();
                    featuredFormattedFinalPrice = featuredProduct.getFormattedFinalPrice();
                    featuredAvailability = featuredProduct.getAvailability();
                    featuredFormattedMinPrice = featuredProduct.getFormattedMinPrice();
                    featuredFormattedPrice = featuredProduct.getFormattedPrice();
                    featuredThumbNail = featuredProduct.getThumbNail();
                    featuredHasMaxPrice = featuredProduct.hasMaxPrice();
                    featuredIsNew = featuredProduct.isNew();
                    featuredHasMinPrice = featuredProduct.hasMinPrice();
                } else {
                    featuredDominantColor = null;
                    featuredName = null;
                    featuredDiscountPercentage = null;
                    featuredFormattedMaxPrice = null;
                    featuredGroupedPrice = null;
                    featuredFormattedFinalPrice = null;
                    featuredAvailability = null;
                    featuredFormattedMinPrice = null;
                    featuredFormattedPrice = null;
                    featuredThumbNail = null;
                    featuredAvailable = false;
                    featuredHasPrice = false;
                    featuredHasSpecialPrice = false;
                    featuredHasGroupedPrice = false;
                    featuredHasMaxPrice = false;
                    featuredIsNew = false;
                    featuredHasMinPrice = false;
                }
                if (featuredFlags != 0L) {
                    if (featuredAvailable) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= featuredHasPrice ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= featuredHasSpecialPrice ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= featuredHasGroupedPrice ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    if (featuredHasMaxPrice) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= featuredIsNew ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= featuredHasMinPrice ? 0x40000L : 0x20000L;
                }
                boolean featuredNull = featuredProduct == null;
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= featuredNull ? 0x400L : 0x200L;
                }
                // The availability text is shown when the product is not available and hidden when
                // it is, the reverse of the other flags.
                availabilityVisibility = featuredAvailable ? 8 : 0;
                finalPriceVisibility = featuredHasPrice ? 0 : 8;
                // Formats the x_off resource with the discount percentage, even when the discount
                // view ends up hidden.
                discountString = discountText.getResources().getString(com.cartpk.android1.R.string.x_off,
                        featuredDiscountPercentage);
                // Price text follows hasSpecialPrice alone. The discount label computed later also
                // requires availability.
                priceVisibility = featuredHasSpecialPrice ? 0 : 8;
                groupedPriceVisibility = featuredHasGroupedPrice ? 0 : 8;
                newBadgeVisibility = featuredIsNew ? 0 : 8;
                minPriceVisibility = featuredHasMinPrice ? 0 : 8;
                // A null featured item hides both the card container and its top divider.
                featuredViewVisibility = featuredNull ? 8 : 0;
            } else {
                discountString = null;
                featuredProduct = null;
                featuredDominantColor = null;
                featuredName = null;
                featuredFormattedMaxPrice = null;
                featuredGroupedPrice = null;
                featuredFormattedFinalPrice = null;
                featuredAvailability = null;
                featuredFormattedMinPrice = null;
                featuredFormattedPrice = null;
                featuredThumbNail = null;
                priceVisibility = 0;
                groupedPriceVisibility = 0;
                newBadgeVisibility = 0;
                featuredViewVisibility = 0;
                availabilityVisibility = 0;
                featuredAvailable = false;
                finalPriceVisibility = 0;
                minPriceVisibility = 0;
                featuredHasSpecialPrice = false;
                featuredHasMaxPrice = false;
            }
            long carouselFlags = dirtyFlags & 0x120L;
            if (carouselFlags != 0L) {
                // read carousel.productList.size() > 3
                boolean hasMoreThanThree = (productList != null ? productList.size() : 0) > 3;
                if (carouselFlags != 0L) {
                    dirtyFlags |= hasMoreThanThree ? 0x4000000000L : 0x2000000000L;
                }
                viewAllVisibility = !hasMoreThanThree ? 8 : 0;
            } else {
                viewAllVisibility = 0;
            }
            long productAt1Flags = dirtyFlags & 0x124L;
            // Item 1 fills gridItemFour; when it is missing, that tile and the bottom divider are
            // hidden.
            if (productAt1Flags != 0L) {
                if (productList != null) {
                    productAt1 = ViewDataBinding.getFromList(productList, 1);
                } else {
                    productAt1 = null;
                }
                updateRegistration(2, productAt1);
                boolean productAt1Null = productAt1 == null;
                if (productAt1Flags != 0L) {
                    dirtyFlags |= productAt1Null ? 0x4000L : 0x2000L;
                }
                productAt1Visibility = productAt1Null ? 8 : 0;
            } else {
                productAt1 = null;
                productAt1Visibility = 0;
            }
            long productAt4Flags = dirtyFlags & 0x128L;
            // Item 4 fills gridItemTwo; when it is missing, that tile and the header divider are
            // hidden.
            if (productAt4Flags != 0L) {
                if (productList != null) {
                    productAt4 = ViewDataBinding.getFromList(productList, 4);
                } else {
                    productAt4 = null;
                }
                updateRegistration(3, productAt4);
                boolean productAt4Null = productAt4 == null;
                if (productAt4Flags != 0L) {
                    dirtyFlags |= productAt4Null ? 0x40000000L : 0x20000000L;
                }
                productAt4Visibility = productAt4Null ? 8 : 0;
            } else {
                productAt4 = null;
                productAt4Visibility = 0;
            }
            // Item 0 fills gridItemThree. It has no visibility value, so its tile keeps its
            // current visibility even when the list is empty.
            if ((dirtyFlags & 0x130L) != 0L) {
                if (productList != null) {
                    productAt0 = ViewDataBinding.getFromList(productList, 0);
                } else {
                    productAt0 = null;
                }
                updateRegistration(4, productAt0);
            } else {
                productAt0 = null;
            }
        } else {
            featuredGroupedPrice = null;
            discountString = null;
            featuredDominantColor = null;
            featuredName = null;
            featuredFormattedMinPrice = null;
            featuredThumbNail = null;
            featuredFormattedMaxPrice = null;
            featuredAvailability = null;
            productAt3 = null;
            carouselColor = null;
            carouselLabel = null;
            carouselImageUrl = null;
            featuredFormattedPrice = null;
            featuredFormattedFinalPrice = null;
            productAt4 = null;
            productAt0 = null;
            productAt1 = null;
            minPriceVisibility = 0;
            featuredViewVisibility = 0;
            groupedPriceVisibility = 0;
            availabilityVisibility = 0;
            newBadgeVisibility = 0;
            productAt1Visibility = 0;
            productAt4Visibility = 0;
            viewAllVisibility = 0;
            priceVisibility = 0;
            featuredAvailable = false;
            featuredHasSpecialPrice = false;
            featuredHasMaxPrice = false;
            productAt3Visibility = 0;
            finalPriceVisibility = 0;
        }
        // discount is shown only for an available product with a special price
        long discountFlags = dirtyFlags & 0x122L;
        int discountVisibility;
        if (discountFlags != 0L) {
            // Example: an available product with a special price shows the discount. An
            // unavailable product with a special price hides the discount, but priceVisibility,
            // computed earlier, still shows priceText.
            if (!featuredAvailable) {
                featuredHasSpecialPrice = false;
            }
            if (discountFlags != 0L) {
                dirtyFlags |= featuredHasSpecialPrice ? 0x40000000000L : 0x20000000000L;
            }
            discountVisibility = featuredHasSpecialPrice ? 0 : 8;
        } else {
            discountVisibility = 0;
        }
        boolean featuredHasMinMaxRange;
        // Bit 0x100000 was set above only when the featured item has a max price, so
        // hasMinMaxRange is queried only in that case.
        if ((dirtyFlags & 0x100000L) != 0L && featuredProduct != null) {
            featuredHasMinMaxRange = featuredProduct.hasMinMaxRange();
        } else {
            featuredHasMinMaxRange = false;
        }
        long maxPriceFlags = dirtyFlags & 0x122L;
        int maxPriceVisibility;
        if (maxPriceFlags != 0L) {
            // The max price text and its label both need hasMaxPrice and hasMinMaxRange. For
            // example, a max price without a range hides both.
            if (!featuredHasMaxPrice) {
                featuredHasMinMaxRange = false;
            }
            if (maxPriceFlags != 0L) {
                dirtyFlags |= featuredHasMinMaxRange ? 0x400000000L : 0x200000000L;
            }
            maxPriceVisibility = featuredHasMinMaxRange ? 0 : 8;
        } else {
            maxPriceVisibility = 0;
        }
        // Featured card views are written only when the featured item, the carousel or a full
        // rebind is pending.
        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(availabilityText, featuredAvailability);
            availabilityText.setVisibility(availabilityVisibility);
            topDivider.setVisibility(featuredViewVisibility);
            cardContainer.setVisibility(featuredViewVisibility);
            // The thumbnail and dominant colour are passed together to the image loader.
            BindingAdapters.loadImage(zoomImage, featuredThumbNail, featuredDominantColor);
            this.newBadge.setVisibility(newBadgeVisibility);
            TextViewBindingAdapter.setText(discountText, discountString);
            discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(groupedPriceText, featuredGroupedPrice);
            groupedPriceText.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(nameText, featuredName);
            TextViewBindingAdapter.setText(maxPriceText, featuredFormattedMaxPrice);
            maxPriceText.setVisibility(maxPriceVisibility);
            maxPriceLabel.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(minPriceText, featuredFormattedMinPrice);
            minPriceText.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(finalPriceText, featuredFormattedFinalPrice);
            finalPriceText.setVisibility(finalPriceVisibility);
            TextViewBindingAdapter.setText(priceText, featuredFormattedPrice);
            priceText.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            // The header image, title, background colour and View All visibility are refreshed
            // together on a carousel change or full rebind.
            BindingAdapters.loadImage(this.carouselImage, carouselImageUrl);
            TextViewBindingAdapter.setText(carouselTitle, carouselLabel);
            BindingAdapters.setBackgroundColor(this.carouselProductGridContainer, carouselColor);
            viewAllButton.setVisibility(viewAllVisibility);
        }
        // Item 3 also sets the second-row container. A missing item 3 therefore hides item 4's
        // tile too, whatever productAt4Visibility says.
        if ((dirtyFlags & 0x121L) != 0L) {
            dividerTop.setVisibility(productAt3Visibility);
            productGridContainer.setVisibility(productAt3Visibility);
            gridItemOne.setProduct(productAt3);
        }
        // The handler is pushed to all four tiles on a handler change or a full rebind.
        if ((dirtyFlags & 0x140L) != 0L) {
            gridItemOne.setViewModel(category);
            gridItemTwo.setViewModel(category);
            gridItemThree.setViewModel(category);
            gridItemFour.setViewModel(category);
        }
        // Fixed tile positions match the list index each tile shows: gridItemOne shows item 3,
        // gridItemTwo item 4, gridItemThree item 0 and gridItemFour item 1. Listeners, the image
        // size and wishlist visibility are also set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0L) {
            gridItemOne.setPosition(3);
            gridItemTwo.setPosition(4);
            viewAllButton.setOnClickListener(viewAllClickListener);
            gridItemThree.setPosition(0);
            gridItemFour.setPosition(1);
            cardContainer.setOnClickListener(cardClickListener);
            zoomImage.setOnClickListener(imageClickListener);
            BindingAdapters.setImageSize(zoomImage, imageSize);
            wishlistButton.setOnClickListener(wishlistClickListener);
            // The wishlist button is hidden when the session reports wishlists disabled. A change
            // to that setting shows up only at the next invalidateAll.
            wishlistButton.setVisibility(DeviceUtils.SessionUtils.isWishlistEnabled(getRoot().getContext()) ? 0 : 8);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            gridItemTwo.getRoot().setVisibility(productAt4Visibility);
            gridItemTwo.setProduct(productAt4);
            headerDivider.setVisibility(productAt4Visibility);
        }
        // gridItemThree only needs its product updated; it has no visibility or divider to adjust.
        if ((dirtyFlags & 0x130L) != 0L) {
            gridItemThree.setProduct(productAt0);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            gridItemFour.getRoot().setVisibility(productAt1Visibility);
            gridItemFour.setProduct(productAt1);
            bottomDivider.setVisibility(productAt1Visibility);
        }
        // The children run last, so the products and handler just set on them are drawn in this
        // same pass. The order matches invalidateAll.
        gridItemThree.executePendingBindings();
        gridItemFour.executePendingBindings();
        gridItemOne.executePendingBindings();
        gridItemTwo.executePendingBindings();
    }

}
