/*
 * Binds one product tile (name, image, several price texts, discount, rating, availability, new
 * badge, an AR card and a wish-list icon) and sends taps on eight views to a ProductActionHandler.
 * The tile is observed as local field 0, so besides setProductTile, a change reported by the tile
 * itself marks either the whole tile (field 0) or only its wish-list state (field 18) dirty.
 * executeBindings takes mDirtyFlags, derives every text and visibility from the tile in one pass,
 * then writes only the views whose input bits are set. The input bits are 0x1 tile, 0x2 position,
 * 0x4 view model, 0x8 wish-list state and 0x10 full rebind. The position and the view model are
 * read only inside onClick.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;
import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.ProductActionHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Most views and the fields mProductTile, mProductViewModel and mPosition come from the
 * superclass; only the card, product image, share icon and cart icon are declared here.
 */
public class ProductTileBinding11 extends ProductTileBinding10 implements ClickListener.ClickHandler{

    /**
     * Views that have ids but no binding expressions; mapBindings places them at slots 20 to 22 of
     * the 23-slot bindings array, so the constructor can cast them by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 20);
        sViewsWithIds.put(R.id.price_ll, 21);
        sViewsWithIds.put(R.id.tvUnitCount, 22);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ZoomImageView productImage;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final AppCompatImageView cartIcon;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Each callback forwards to onClick with its own source id: 1 name layout, 2 product image, 3
     * AR card, 4 cart icon, 5 wish-list icon, 6 details, 7 compare and 8 share icon, as wired at
     * the end of executeBindings.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback7;
    // General
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ProductTileBinding11(DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the bound views plus the three entries from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the superclass and the fields below
    private ProductTileBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field, the tile, which setProductTile registers as local
        // field 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ShimmerFrameLayout) bindings[19]
                , (AppCompatTextView) bindings[15]
                , (LinearLayoutCompat) bindings[21]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[13]
                , (ShimmerFrameLayout) bindings[20]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[22]
                , (LottieAnimationView) bindings[6]);
        // Clearing each tag removes the layout's binding marker once the view has been found.
        this.availabilityText.setTag(null);
        this.nameLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.compareLayout.setTag(null);
        this.productImage = (ZoomImageView) bindings[1];
        this.productImage.setTag(null);
        this.shareIcon = (AppCompatImageView) bindings[18];
        this.shareIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.cartIcon = (AppCompatImageView) bindings[5];
        this.cartIcon.setTag(null);
        this.newBadge.setTag(null);
        this.ratingLayout.setTag(null);
        this.discountText.setTag(null);
        this.groupedPriceText.setTag(null);
        this.nameText.setTag(null);
        this.maxPriceText.setTag(null);
        this.maxPriceSeparator.setTag(null);
        this.minPriceText.setTag(null);
        this.finalPriceText.setTag(null);
        this.ratingText.setTag(null);
        this.formattedPriceText.setTag(null);
        this.wishListIcon.setTag(null);
        // Tagging the root lets the data binding library find this binding from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback8 = new ClickListener(this, 8);
        mCallback7 = new ClickListener(this, 7);
        // invalidateAll swaps the initial -1 flags for 0x10, so the first pass computes every
        // value, attaches all listeners and sets the tablet-only wish-list visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is kept; it passes the 0x11, 0x19 and 0x10 masks, so a full rebind
                // runs every block of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProductTile(@Nullable ProductTileData ProductTile) {
        // updateRegistration moves observation from the previous tile to this one under local
        // field 0; later changes on it arrive through onFieldChange.
        updateRegistration(0, ProductTile);
        this.mProductTile = ProductTile;
        synchronized(this) {
            // 0x1 passes the 0x11 mask, so a new tile refreshes every text, every visibility and
            // the wish-list icon but leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setProductViewModel(@Nullable ProductActionHandler ProductViewModel) {
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings, so no view is rebound; the handler is picked
            // up at the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Like the view model, this is read only when the wish list, details or compare is tapped.
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 likewise matches no mask in executeBindings, so the rebind it requests updates
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tile, is observed; any other id returns false, and the base
        // binding then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductTile((ProductTileData) object, fieldId);
        }
        return false;
    }
    @SuppressLint("RestrictedApi")
    private boolean onChangeProductTile(ProductTileData ProductTile, int fieldId) {
        // 0: the whole product tile changed
        if (fieldId == 0) {
            synchronized(this) {
                    // This is the same bit that setProductTile sets, so the result is a full data
                    // refresh without re-attaching listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 18: the wish list state changed
        else if (fieldId == 18) {
            synchronized(this) {
                    // 0x8 passes only the 0x19 mask: a tile that reports field 18 gives flags 0x8,
                    // so executeBindings skips the 0x11 work, re-reads only isInWishList and
                    // updates the icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id of the tile is ignored and causes no rebind.
        return false;
    }

    @Override
    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError"})
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change reported while views are
            // being written marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTileMGroupedPrice = null;
        boolean productTileMHasPrice = false;
        boolean productTileMHasMaxPrice = false;
        java.lang.String productTileMFormattedFinalPrice = null;
        java.lang.String productTileMFormattedPrice = null;
        java.lang.String productTileMFormattedMaxPrice = null;
        java.lang.String productTileMAvailability = null;
        java.lang.String productTileMThumbNail = null;
        java.lang.String productTileMDominantColor = null;
        boolean productTileMHasSpecialPrice = false;
        boolean productTileIsNew = false;
        boolean productTileMIsAvailable = false;
        boolean productTileIsArEnabled = false;
        java.lang.String productTileMDiscountPercentage = null;
        boolean productTileMHasMinMaxRange = false;
        boolean productTileMHasMinPrice = false;
        boolean inWishList = false;
        java.lang.String productTileMRating = null;
        int availabilityTextVisibility = 0;
        int newBadgeVisibility = 0;
        int cardViewVisibility = 0;
        java.lang.String productTileMFormattedMinPrice = null;
        // The tile is read from the field once; every later check in this pass uses this local.
        com.lorvilia.mobikul.models.product.ProductTileData productTile = mProductTile;
        boolean productTileMHasGroupedPrice = false;
        java.lang.String productTileName = null;
        int ratingLayoutVisibility = 0;
        int finalPriceTextVisibility = 0;
        int maxPriceTextVisibility = 0;
        int discountTextVisibility = 0;
        int groupedPriceTextVisibility = 0;
        int formattedPriceTextVisibility = 0;
        int minPriceTextVisibility = 0;

        // 0x19 admits a tile change, a wish-list change or a full rebind, while the nested 0x11
        // check limits the full set of reads to a tile change or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null tile every string stays null and every flag false: the availability
                // text becomes visible, the rating layout stays visible, and all price texts, the
                // badge, the discount and the AR card are hidden.
                if (productTile != null) {
                    productTileMGroupedPrice = productTile.getGroupedPrice();
                    productTileMFormattedFinalPrice = productTile.getFormattedFinalPrice();
                    productTileMFormattedPrice = productTile.getFormattedPrice();
                    productTileMFormattedMaxPrice = productTile.getFormattedMaxPrice();
                    productTileMAvailability = productTile.getAvailability();
                    productTileMThumbNail = productTile.getThumbNail();
                    productTileMDominantColor = productTile.getDominantColor();
                    productTileMDiscountPercentage = productTile.getDiscountPercentage();
                    productTileMRating = productTile.getRating();
                    productTileMFormattedMinPrice = productTile.getFormattedMinPrice();
                    productTileName = productTile.getName();
                    productTileMHasPrice = productTile.hasPrice();
                    productTileMHasMaxPrice = productTile.hasMaxPrice();
                    productTileMHasSpecialPrice = productTile.hasSpecialPrice();
                    productTileIsNew = productTile.isNew();
                    productTileMIsAvailable = productTile.isAvailable();
                    // isArEnabled is the only getter here that needs a Context, and the root
                    // view's context is passed.
                    productTileIsArEnabled = productTile.isArEnabled(mRoot.getContext());
                    productTileMHasMinPrice = productTile.hasMinPrice();
                    productTileMHasGroupedPrice = productTile.hasGroupedPrice();
                }


                if ((dirtyFlags & 0x11L) != 0) {
                    // A max price sets 0x40 in the local copy; the block just before the
                    // visibility steps checks that bit before reading hasMinMaxRange.
                    if (productTileMHasMaxPrice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productTileMHasPrice) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productTileMIsAvailable) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productTileIsNew) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productTileIsArEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productTileMHasMinPrice) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productTileMHasGroupedPrice) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productTileMHasSpecialPrice) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Each visibility follows one flag, VISIBLE when true and GONE when false;
                // availability is the inverse and shows only for a product that is not available.
                finalPriceTextVisibility = ((productTileMHasPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                availabilityTextVisibility = ((productTileMIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                newBadgeVisibility = ((productTileIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cardViewVisibility = ((productTileIsArEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                minPriceTextVisibility = ((productTileMHasMinPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                groupedPriceTextVisibility = ((productTileMHasGroupedPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The discount percentage is replaced by the formatted x_off string, and this runs
                // even when the tile was null, with the percentage as its argument.
                productTileMDiscountPercentage = this.discountText.getResources().getString(R.string.x_off, productTileMDiscountPercentage);
                // The formatted price uses the special-price flag as read, before it is cleared
                // for unavailable products below: with special price true and available false, it
                // stays visible while the discount hides.
                formattedPriceTextVisibility = ((productTileMHasSpecialPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean productTileMRatingEquals0 = false;

                // Only the exact string "0" hides the rating; a null rating counts as not "0", so
                // the rating layout and text stay visible.
                if (productTileMRating != null) {
                    productTileMRatingEquals0 = productTileMRating.equals("0");
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productTileMRatingEquals0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                ratingLayoutVisibility = ((productTileMRatingEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The wish-list state is read outside the 0x11 check, so a change that sets only 0x8
            // still gets a fresh value.
            if (productTile != null) {
                inWishList = productTile.isInWishList();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                    dirtyFlags |= 0x40000000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (DeviceUtils.isTablet(mRoot.getContext())) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // the min/max range is only read when the tile has a max price
        if ((dirtyFlags & 0x40L) != 0) {
            if (productTile != null) {
                productTileMHasMinMaxRange = productTile.hasMinMaxRange();
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // A product that is not available never shows the discount, even with a special price:
            // available false and special true give discountTextVisibility GONE.
            if (!productTileMIsAvailable) {
                productTileMHasSpecialPrice = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (productTileMHasSpecialPrice) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            discountTextVisibility = ((productTileMHasSpecialPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Without a max price the range is forced to false; 0x40 was not set in that case, so
            // hasMinMaxRange was never read.
            if (!productTileMHasMaxPrice) {
                productTileMHasMinMaxRange = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (productTileMHasMinMaxRange) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // The max price text and its separator share this visibility, so both show only when
            // the tile has a max price and a min/max range.
            maxPriceTextVisibility = ((productTileMHasMinMaxRange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Texts and visibilities are written only under 0x11, so changes to the position, the view
        // model or only the wish-list state leave them untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.availabilityText, productTileMAvailability);
            this.availabilityText.setVisibility(availabilityTextVisibility);
            BindingAdapters.loadImage(this.productImage, productTileMThumbNail, productTileMDominantColor);
            this.cardView.setVisibility(cardViewVisibility);
            this.newBadge.setVisibility(newBadgeVisibility);
            this.ratingLayout.setVisibility(ratingLayoutVisibility);
            TextViewBindingAdapter.setText(this.discountText, productTileMDiscountPercentage);
            this.discountText.setVisibility(discountTextVisibility);
            TextViewBindingAdapter.setText(this.groupedPriceText, productTileMGroupedPrice);
            this.groupedPriceText.setVisibility(groupedPriceTextVisibility);
            TextViewBindingAdapter.setText(this.nameText, productTileName);
            TextViewBindingAdapter.setText(this.maxPriceText, productTileMFormattedMaxPrice);
            this.maxPriceText.setVisibility(maxPriceTextVisibility);
            this.maxPriceSeparator.setVisibility(maxPriceTextVisibility);
            TextViewBindingAdapter.setText(this.minPriceText, productTileMFormattedMinPrice);
            this.minPriceText.setVisibility(minPriceTextVisibility);
            TextViewBindingAdapter.setText(this.finalPriceText, productTileMFormattedFinalPrice);
            this.finalPriceText.setVisibility(finalPriceTextVisibility);
            TextViewBindingAdapter.setText(this.ratingText, productTileMRating);
            // The rating text takes the rating layout's visibility, so a rating of "0" hides both.
            this.ratingText.setVisibility(ratingLayoutVisibility);
            TextViewBindingAdapter.setText(this.formattedPriceText, productTileMFormattedPrice);
            this.formattedPriceText.setVisibility(formattedPriceTextVisibility);
        }
        // Listeners and the tablet check run only on a full rebind: the wish-list icon shows on
        // tablets and is GONE otherwise, decided once per full rebind rather than per tile.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nameLayout.setOnClickListener(mCallback1);
            this.detailsLayout.setOnClickListener(mCallback6);
            this.compareLayout.setOnClickListener(mCallback7);
            this.productImage.setOnClickListener(mCallback2);
            this.shareIcon.setOnClickListener(mCallback8);
            this.cardView.setOnClickListener(mCallback3);
            this.cartIcon.setOnClickListener(mCallback4);
            this.wishListIcon.setOnClickListener(mCallback5);
            this.wishListIcon.setVisibility(((DeviceUtils.isTablet(mRoot.getContext())) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The wish-list icon state is refreshed for a tile change, a wish-list change or a
                // full rebind; with a null tile it receives false.
                BindingAdapters.setWishListState(this.wishListIcon, inWishList);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does nothing when the view model is null, and every case except 6 and 7 also
        // does nothing when the tile is null.
        switch(sourceId) {
            // The name layout (1) and the product image (2) both open the product with its id,
            // name, thumbnail and dominant color.
            case 1: {
                // localize variables for thread safety
                // productViewModel
                ProductActionHandler productViewModel = mProductViewModel;
                // productTile.getName()
                java.lang.String productTileName = null;
                // productViewModel != null
                boolean productViewModelJavaLangObjectNull = false;
                // productTile
                com.lorvilia.mobikul.models.product.ProductTileData productTile = mProductTile;
                // productTile.getId()
                java.lang.String productTileId = null;
                // productTile.getThumbNail()
                java.lang.String productTileThumbNail = null;
                // productTile.getDominantColor()
                java.lang.String productTileDominantColor = null;
                // productTile != null
                boolean productTileJavaLangObjectNull = false;



                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {




                    productTileJavaLangObjectNull = (productTile) != (null);
                    if (productTileJavaLangObjectNull) {


                        productTileId = productTile.getId();
                        productTileName = productTile.getName();
                        productTileThumbNail = productTile.getThumbNail();
                        productTileDominantColor = productTile.getDominantColor();

                        productViewModel.openProduct(productTileId, productTileName, productTileThumbNail, productTileDominantColor);
                    }
                }
                break;
            }
            // Same openProduct call as case 1, for taps on the product image.
            case 2: {
                // localize variables for thread safety
                // productViewModel
                ProductActionHandler productViewModel = mProductViewModel;
                // productViewModel != null
                boolean productViewModelJavaLangObjectNull = false;
                // productTile
                com.lorvilia.mobikul.models.product.ProductTileData productTile = mProductTile;
                // productTile.getName()
                java.lang.String productTileName = null;
                // productTile != null
                boolean productTileJavaLangObjectNull = false;
                // productTile.getId()
                java.lang.String productTileId = null;
                // productTile.getThumbNail()
                java.lang.String productTileThumbNail = null;
                // productTile.getDominantColor()
                java.lang.String productTileDominantColor = null;



                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {




                    productTileJavaLangObjectNull = (productTile) != (null);
                    if (productTileJavaLangObjectNull) {


                        productTileId = productTile.getId();
                        productTileName = productTile.getName();
                        productTileThumbNail = productTile.getThumbNail();
                        productTileDominantColor = productTile.getDominantColor();

                        productViewModel.openProduct(productTileId, productTileName, productTileThumbNail, productTileDominantColor);
                    }
                }
                break;
            }
            // The AR card passes the tile's own product position, not the position given to
            // setPosition.
            case 3: {
                // localize variables for thread safety
                // productViewModel
                ProductActionHandler productViewModel = mProductViewModel;
                // productViewModel != null
                boolean productViewModelJavaLangObjectNull = false;
                // productTile != null
                boolean productTileJavaLangObjectNull = false;
                // productTile
                com.lorvilia.mobikul.models.product.ProductTileData productTile = mProductTile;




                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {


                    productTileJavaLangObjectNull = (productTile) != (null);
                    if (productTileJavaLangObjectNull) {


                        productViewModel.onCardClick(productTile.getProductPosition());
                    }
                }
                break;
            }
            // The cart icon adds the product with its required options and passes availabilityText
            // as the view argument.
            case 4: {
                // localize variables for thread safety
                // productViewModel
                ProductActionHandler productViewModel = mProductViewModel;
                // productViewModel != null
                boolean productViewModelJavaLangObjectNull = false;
                // productTile
                com.lorvilia.mobikul.models.product.ProductTileData productTile = mProductTile;
                // productTile != null
                boolean productTileJavaLangObjectNull = false;
                // productTile.getId()
                java.lang.String productTileId = null;
                // productTile.getName()
                java.lang.String productTileName = null;
                // productTile.getThumbNail()
                java.lang.String productTileThumbNail = null;
                // productTile.getDominantColor()
                java.lang.String productTileDominantColor = null;



                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {




                    productTileJavaLangObjectNull = (productTile) != (null);
                    if (productTileJavaLangObjectNull) {



                        productTileId = productTile.getId();
                        productTileName = productTile.getName();
                        productTileThumbNail = productTile.getThumbNail();
                        productTileDominantColor = productTile.getDominantColor();

                        productViewModel.addToCart(productTile.getRequiredOptions(), productTileId, productTileName, productTileThumbNail, productTileDominantColor, this.availabilityText);
                    }
                }
                break;
            }
            // The wish-list icon passes the tapped view, the position as a possibly null Integer,
            // and the tile's id, its current wish-list state and its wish-list item id.
            case 5: {
                // localize variables for thread safety
                // productViewModel
                ProductActionHandler productViewModel = mProductViewModel;
                // position
                java.lang.Integer position = mPosition;
                // productTile.getId()
                java.lang.String productTileId = null;
                // productTile
                com.lorvilia.mobikul.models.product.ProductTileData productTile = mProductTile;
                // productViewModel != null
                boolean productViewModelJavaLangObjectNull = false;
                // productTile != null
                boolean productTileJavaLangObjectNull = false;
                // productTile.isInWishList()
                boolean productTileIsInWishList = false;
                // productTile.getWishListItemId()
                java.lang.String productTileWishListItemId = null;



                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {




                    productTileJavaLangObjectNull = (productTile) != (null);
                    if (productTileJavaLangObjectNull) {



                        productTileId = productTile.getId();
                        productTileIsInWishList = productTile.isInWishList();
                        productTileWishListItemId = productTile.getWishListItemId();

                        productViewModel.toggleWishList(callbackArg_0, position, productTileId, productTileIsInWishList, productTileWishListItemId);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // productViewModel
                ProductActionHandler productViewModel = mProductViewModel;
                // productViewModel != null
                boolean productViewModelJavaLangObjectNull = false;



                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {




                    // Only the view model is checked, so the tile may be null here. The position
                    // passed is the one from setPosition, 0 while it is null.
                    productViewModel.openDetails(safeUnbox(mPosition), this.availabilityText);
                }
                break;
            }
            // Compare works like case 6: only the view model is checked, and a null position is
            // unboxed to 0.
            case 7: {
                // localize variables for thread safety
                // productViewModel
                ProductActionHandler productViewModel = mProductViewModel;
                // productViewModel != null
                boolean productViewModelJavaLangObjectNull = false;



                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {




                    productViewModel.openCompare(safeUnbox(mPosition), this.availabilityText);
                }
                break;
            }
            // The share icon makes the same addToCart call as the cart icon in case 4.
            case 8: {
                // localize variables for thread safety
                // productViewModel
                ProductActionHandler productViewModel = mProductViewModel;
                // productViewModel != null
                boolean productViewModelJavaLangObjectNull = false;
                // productTile
                com.lorvilia.mobikul.models.product.ProductTileData productTile = mProductTile;
                // productTile != null
                boolean productTileJavaLangObjectNull = false;
                // productTile.getId()
                java.lang.String productTileId = null;
                // productTile.getName()
                java.lang.String productTileName = null;
                // productTile.getThumbNail()
                java.lang.String productTileThumbNail = null;
                // productTile.getDominantColor()
                java.lang.String productTileDominantColor = null;



                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {




                    productTileJavaLangObjectNull = (productTile) != (null);
                    if (productTileJavaLangObjectNull) {



                        productTileId = productTile.getId();
                        productTileName = productTile.getName();
                        productTileThumbNail = productTile.getThumbNail();
                        productTileDominantColor = productTile.getDominantColor();

                        productViewModel.addToCart(productTile.getRequiredOptions(), productTileId, productTileName, productTileThumbNail, productTileDominantColor, this.availabilityText);
                    }
                }
                break;
            }
        }
    }
}
