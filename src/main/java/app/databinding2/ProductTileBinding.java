/*
 * Binds a product tile to a ProductTileData view model that is observed as local field 0. A full
 * rebind clears the text fields, hides most detail views, sizes the product image from the screen
 * width and wires seven click listeners, and the wishlist setting decides whether the loading
 * animation shows. A change of the whole model sets bit 0x1, a change of field id 18 sets bit 0x8,
 * and invalidateAll sets the full-rebind bit 0x10. executeBindings snapshots these bits and runs
 * each block whose mask matches, so a model change resets texts and visibilities but leaves the
 * listeners alone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.listeners.ClickListener.ClickHandler;
import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.checkout.ViewUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

public class ProductTileBinding extends ProductItemBinding implements ClickHandler {

    // IDs
        public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
                // These four ids fill slots 19 to 22. The remaining slots, out of the 23 passed to
                // mapBindings, are found by binding tags.
                VIEW_IDS.put(R.id.product_image, 19);
                VIEW_IDS.put(R.id.price_ll, 20);
                VIEW_IDS.put(R.id.llUnitView, 21);
                VIEW_IDS.put(R.id.tvUnitCount, 22);
            }    

    // Views
        public final ZoomImageView productImage;
        public final ImageView imageButton;
        public final LinearLayout addLayout;
        public final MaterialCardView cardView;
    
    // Listeners
        public final View.OnClickListener addToCartClickListener;
        public final View.OnClickListener quantityClickListener;
        public final View.OnClickListener rootClickListener;
        public final View.OnClickListener imageClickListener;
        public final View.OnClickListener zoomClickListener;
        public final View.OnClickListener layoutClickListener;
        public final View.OnClickListener cardClickListener;

    // Etc.
    public long dirtyFlags;

        // METHODS
        public ProductTileBinding(DataBindingComponent _bindingComponent, View _root) {
            // Twenty-three slots cover the root, the tagged views and the four id-mapped views
            // listed above.
            this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 23, null, VIEW_IDS));
        }

        // Takes the views mapped once by the public constructor
        private ProductTileBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The superclass receives nineteen views from scattered slots in a fixed argument order.
        // Moving a view in the layout means changing both its slot here and its place in this
        // order.
        super(_bindingComponent, _root, 1, (AppCompatTextView) bindings[3], (RelativeLayout) bindings[0], (ImageView) bindings[15], (LinearLayout) bindings[21], (ShimmerFrameLayout) bindings[18], (AppCompatTextView) bindings[14], (LinearLayoutCompat) bindings[20], (AppCompatTextView) bindings[2], (TextView) bindings[10], (ShimmerFrameLayout) bindings[19], (AppCompatTextView) bindings[12], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (AppCompatTextView) bindings[13], (TextView) bindings[6], (AppCompatTextView) bindings[22], (LottieAnimationView) bindings[11]);
                // Every bit is set until invalidateAll below narrows the value to the full-rebind
                // bit.
                this.dirtyFlags = -1L;
                        // The superclass has already assigned these inherited views, so their
                        // binding tags can be cleared here alongside this class's own views.
                        this.titleText.setTag(null);
                        this.rootLayout.setTag(null);
                        this.imageView.setTag(null);
                        this.productImage = (ZoomImageView) bindings[1];
                        this.productImage.setTag(null);
                        this.imageButton = (ImageView) bindings[16];
                        this.imageButton.setTag(null);
                        this.addLayout = (LinearLayout) bindings[17];
                        this.addLayout.setTag(null);
                        this.cardView = (MaterialCardView) bindings[4];
                        this.cardView.setTag(null);
                        this.shimmerLayout.setTag(null);
                        this.subtitleText.setTag(null);
                        this.labelText.setTag(null);
                        this.priceText.setTag(null);
                        this.originalPriceText.setTag(null);
                        this.discountText.setTag(null);
                        this.ratingText.setTag(null);
                        this.reviewText.setTag(null);
                        this.stockText.setTag(null);
                        this.badgeText.setTag(null);
                        this.shippingText.setTag(null);
                        this.loadingAnimation.setTag(null);
                        // Storing this binding on the root under the library's dataBinding id lets
                        // it be found from the root view.
                        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // Each listener carries its own source number from 1 to 7: 1 root, 2 product image, 3
            // card, 4 loading animation, 5 quantity image, 6 image button, 7 add layout.
            this.addToCartClickListener = new ClickListener(this, 4);
            this.quantityClickListener = new ClickListener(this, 5);
            this.rootClickListener = new ClickListener(this, 1);
            this.imageClickListener = new ClickListener(this, 6);
            this.zoomClickListener = new ClickListener(this, 2);
            this.layoutClickListener = new ClickListener(this, 7);
            this.cardClickListener = new ClickListener(this, 3);
            invalidateAll();
                    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone satisfies the 0x10, 0x11 and 0x19 masks, so a full rebind runs every
            // view-writing block.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

        @Override
        public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change that arrives during the pass
            // sets its bit on the field again and triggers a new pass.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts at 0 (View.VISIBLE) or null and keeps that value when its block is
        // skipped. It is applied only under the same mask that computes it.
        int zoomImagePadding = 0;
            int labelTextVisibility = 0;
            int discountTextVisibility = 0;
            String labelTextXOff = null;
            int priceTextVisibility = 0;
            int cardViewVisibility = 0;
            int stockTextVisibility = 0;
            int reviewTextVisibility = 0;
            int shippingTextVisibility = 0;
            int shimmerRemaining1Visibility = 0;
                // This value is computed only on a full rebind, so the image size uses
                // ViewUtils.screenWidth as it reads at that moment.
                if((_dirtyFlags & 0x10L) != 0)
            {
                int screenWidth = ViewUtils.screenWidth;
                if((_dirtyFlags & 0x10L) != 0) {
                    _dirtyFlags |= 0x40000000L;
                }
                // Padding example: with a screenWidth of 1080, half is 540, and the size passed to
                // setImageSize is 500 after the subtraction below.
                zoomImagePadding = screenWidth / 2;
                if((_dirtyFlags & 0x10L) != 0) {
                    // isWishlistEnabled is read with the root view's context. The same check
                    // decides the loading animation's visibility in the listener block.
                    if(DeviceUtils.SessionUtils.isWishlistEnabled(getRoot().getContext())) {
                        _dirtyFlags |= 0x100000L;
                    }
                    else {
                        _dirtyFlags |= 0x80000L;
                    }
                }
                zoomImagePadding -= 40;
            }
                // Of the 0x19 bits, the work inside needs 0x1 or 0x10. A pass with only 0x8 skips
                // it and reaches only the animation call at the end.
                if((_dirtyFlags & 0x19L) != 0)
            {
                if((_dirtyFlags & 0x11L) != 0) {
                            if((_dirtyFlags & 0x11L) != 0) {
                    _dirtyFlags |= 0x20L;
                }
                    if((_dirtyFlags & 0x11L) != 0) {
                        _dirtyFlags |= 0x800L;
                    }
                    if((_dirtyFlags & 0x11L) != 0) {
                        _dirtyFlags = _dirtyFlags | 0x200000L | 0x80000000L;
                    }
                    if((_dirtyFlags & 0x11L) != 0) {
                        _dirtyFlags |= 0x8000000L;
                    }
                    if((_dirtyFlags & 0x11L) != 0) {
                        _dirtyFlags |= 0x200L;
                    }
                    if((_dirtyFlags & 0x11L) != 0) {
                        _dirtyFlags |= 0x8000L;
                    }
                    if((_dirtyFlags & 0x11L) != 0) {
                        _dirtyFlags |= 0x80L;
                    }
                    if((_dirtyFlags & 0x11L) != 0) {
                        _dirtyFlags |= 0x20000L;
                    }
                    // R.string.x_off is formatted with a one-element argument array that holds
                    // null, and the result becomes the label text.
                    labelTextXOff = labelText.getResources().getString(R.string.x_off, new Object[]{null});
                    if((_dirtyFlags & 0x11L) != 0) {
                        _dirtyFlags |= 0x2000L;
                    }
                    // With the model bit or the full-rebind bit set, the price, card, stock,
                    // review, shipping and shimmer views are all set to GONE by the apply block.
                    priceTextVisibility = View.GONE;
                    cardViewVisibility = View.GONE;
                    stockTextVisibility = View.GONE;
                    reviewTextVisibility = View.GONE;
                    shippingTextVisibility = View.GONE;
                    shimmerRemaining1Visibility = View.GONE;
                }
                                    }
            if((_dirtyFlags & 0x40L) != 0)
            {
                            }
                    if((_dirtyFlags & 0x11L) != 0)
            {
                if((_dirtyFlags & 0x11L) != 0) {
                    _dirtyFlags |= 0x800000L;
                }
                labelTextVisibility = View.GONE;
            }
                    if((_dirtyFlags & 0x11L) != 0)
            {
                if((_dirtyFlags & 0x11L) != 0) {
                    _dirtyFlags |= 0x2000000L;
                }
                // discountTextVisibility also drives ratingText, so the discount and rating views
                // hide together.
                discountTextVisibility = View.GONE;
            }
            // This block applies on bit 0x1 or 0x10. Texts are cleared to null; the title,
            // subtitle and badge are made visible; the product image is loaded with a null URL and
            // color; and the other views take the visibilities computed above.
            if((_dirtyFlags & 0x11L) != 0) {
                            TextViewBindingAdapter.setText(this.titleText, null);
                                    this.titleText.setVisibility(View.VISIBLE);
                                    BindingAdapters.loadImage(this.productImage, null, null);
                            this.cardView.setVisibility(cardViewVisibility);
                                    this.shimmerLayout.setVisibility(shimmerRemaining1Visibility);
                                    this.subtitleText.setVisibility(View.VISIBLE);
                                    TextViewBindingAdapter.setText(this.labelText, labelTextXOff);
                                    this.labelText.setVisibility(labelTextVisibility);
                                    TextViewBindingAdapter.setText(this.priceText, null);
                                    this.priceText.setVisibility(priceTextVisibility);
                                    TextViewBindingAdapter.setText(this.originalPriceText, null);
                                    TextViewBindingAdapter.setText(this.discountText, null);
                                    this.discountText.setVisibility(discountTextVisibility);
                                    this.ratingText.setVisibility(discountTextVisibility);
                                    TextViewBindingAdapter.setText(this.reviewText, null);
                                    this.reviewText.setVisibility(reviewTextVisibility);
                                    TextViewBindingAdapter.setText(this.stockText, null);
                                    this.stockText.setVisibility(stockTextVisibility);
                                    TextViewBindingAdapter.setText(this.badgeText, null);
                                    this.badgeText.setVisibility(View.VISIBLE);
                                    TextViewBindingAdapter.setText(this.shippingText, null);
                                    this.shippingText.setVisibility(shippingTextVisibility);
                                }
            // Listeners, the image size and the wishlist-driven animation visibility are set only
            // on a full rebind, so a model change does not re-read the wishlist setting.
            if ((_dirtyFlags & 0x10) != 0) {
                                this.rootLayout.setOnClickListener(this.rootClickListener);
                                    this.imageView.setOnClickListener(this.quantityClickListener);
                                    this.productImage.setOnClickListener(this.zoomClickListener);
                    BindingAdapters.setImageSize(this.productImage, zoomImagePadding);
                                    this.imageButton.setOnClickListener(this.imageClickListener);
                                    this.addLayout.setOnClickListener(this.layoutClickListener);
                                    this.cardView.setOnClickListener(this.cardClickListener);
                                    this.loadingAnimation.setOnClickListener(this.addToCartClickListener);
                                    this.loadingAnimation.setVisibility((DeviceUtils.SessionUtils.isWishlistEnabled(getRoot().getContext())) ? View.VISIBLE : View.GONE);
                        }
            // Example: a change of field 18 sets only 0x8. That makes this the one block that
            // runs, so setAnimationState is called with false while texts and visibilities stay as
            // they are.
            if((_dirtyFlags & 0x19L) != 0) {
                            BindingAdapters.setAnimationState(this.loadingAnimation, false);
                                }
                            }
    
        @Override
        public boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Only local field 0, the view model, is observed. Other ids return false and schedule no
        // rebind.
        switch(_localFieldId) {
            case 0 :
            {
                    return onChangeViewModel((ProductTileData) _object, _fieldId);
            }
        }
        return false;
        }
                    private boolean onChangeViewModel(ProductTileData viewModel, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
                else if (fieldId == 18) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
                // Any other field id is declined and leaves the views unchanged.
                return false;
    }
                
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, including the initial all-ones value, means some bit still waits
            // for executeBindings.
            return this.dirtyFlags != 0;
        }
    }
            @Override
            public final void onClick(int sourceView, View _internalCallbackViewArg0) {
    }
    }
