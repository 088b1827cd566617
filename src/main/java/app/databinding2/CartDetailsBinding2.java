/*
 * Binds the cart details screen to a CartDetailsResponseModel and a Boolean expanded flag. Setters
 * and model callbacks set bits in mDirtyFlags and call requestRebind. executeBindings then takes
 * and clears those bits and recomputes only the view properties whose source bits are set. The
 * coupon edit text is two-way: couponWatcher writes edited text back into the model's coupon code.
 * The constructor creates eight ClickListener callbacks, which the first full pass attaches to
 * views, but onClick ignores every source id.
 */
package app.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;
import com.lorvilia.mobikul.models.catalog.CartItem;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.listeners.ClickListener;
import app.checkout.DeviceUtils;
import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;

import java.util.ArrayList;

public class CartDetailsBinding2 extends CartDetailsBinding implements ClickListener.ClickHandler {

    /**
     * Ids of views that have no binding expressions but are still exposed as fields; they take
     * slots 18 to 24 of the bindings array.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Inverse binding for the coupon field: it reads the field's current text and stores it as the
     * model's coupon code.
     */
    public androidx.databinding.InverseBindingListener couponWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(CartDetailsBinding2.this.couponEditText);
            CartDetailsResponseModel cartDetails = CartDetailsBinding2.this.cartDetails;
            boolean cartDetailsJavaLangObjectNull = (cartDetails) != (null);
            // With no model bound, the edited text is dropped.
            if (cartDetailsJavaLangObjectNull) {
                cartDetails.setCouponCode(callbackArg);
            }
        }
    };
    /**
     * Bit 0x1 means the model was replaced or reported field 0, 0x2 means expanded changed, 0x8
     * means the model reported field 7, and 0x10 means a full rebind. The higher bits are set only
     * on executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView shippingLabel;
    public final AppCompatTextView crossSellLabel;
    public final TextView errorText;
    public final AppCompatTextView cartTotalText;
    public final AppCompatTextView applyCouponButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView helpButton;
    public final AppCompatTextView itemCountText;
    public final AppCompatEditText couponEditText;
    public final AppCompatTextView removeCouponButton;
    public final AppCompatTextView continueShoppingButton;
    public final AppCompatTextView nextArrowButton;
    /**
     * Each ClickListener carries its source id, 1 to 8, matching the number in the field name, and
     * passes it to onClick.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback2;

    static {
        sViewIds.put(R.id.cart_heading, 18);
        sViewIds.put(R.id.cart_items_rv, 19);
        sViewIds.put(R.id.discount_code_heading, 20);
        sViewIds.put(R.id.discount_code, 21);
        sViewIds.put(R.id.price_details_heading, 22);
        sViewIds.put(R.id.price_details, 23);
        sViewIds.put(R.id.price_details_rv, 24);
    }

    public CartDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the array length, enough for slot 24, the highest id used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewIds));
    }

    private CartDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only cartDetails is observed, as localFieldId 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[0]
                , (RelativeLayout) bindings[18], (RecyclerView) bindings[19]
                , (RecyclerView) bindings[12], (LinearLayoutCompat) bindings[21]
                , (AppCompatTextView) bindings[20], (LinearLayoutCompat) bindings[23]
                , (AppCompatTextView) bindings[22], (RecyclerView) bindings[24]
                , (MaterialCardView) bindings[14], (AppCompatTextView) bindings[7]
                , (NestedScrollView) bindings[3]);
        // Clears the tag that each mapped view carried, once that view has been located.
        icon.setTag(null);
        this.container.setTag(null);
        this.summaryList.setTag(null);
        this.shippingLabel = (AppCompatTextView) bindings[10];
        this.shippingLabel.setTag(null);
        this.crossSellLabel = (AppCompatTextView) bindings[11];
        this.crossSellLabel.setTag(null);
        this.errorText = (TextView) bindings[13];
        this.errorText.setTag(null);
        this.cartTotalText = (AppCompatTextView) bindings[15];
        this.cartTotalText.setTag(null);
        this.applyCouponButton = (AppCompatTextView) bindings[16];
        this.applyCouponButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[17];
        this.progressBar.setTag(null);
        this.helpButton = (AppCompatTextView) bindings[2];
        this.helpButton.setTag(null);
        this.itemCountText = (AppCompatTextView) bindings[4];
        this.itemCountText.setTag(null);
        this.couponEditText = (AppCompatEditText) bindings[5];
        this.couponEditText.setTag(null);
        this.removeCouponButton = (AppCompatTextView) bindings[6];
        this.removeCouponButton.setTag(null);
        this.continueShoppingButton = (AppCompatTextView) bindings[8];
        this.continueShoppingButton.setTag(null);
        this.nextArrowButton = (AppCompatTextView) bindings[9];
        this.nextArrowButton.setTag(null);
        this.cardView.setTag(null);
        this.totalText.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // All eight are created before invalidateAll, so the rebind it schedules attaches real
        // listeners rather than null.
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        // Sets bit 0x10, which is part of every mask tested in executeBindings, so the first pass
        // binds every view.
        invalidateAll();
    }

    // Takes the pending dirty flags and applies only the bindings they mark as changed.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean expanded = this.expanded;
        CartDetailsResponseModel cartDetails = this.cartDetails;
        // Mask 0x12 means expanded changed or a full rebind was requested.
        long expandedDirtyFlags = dirtyFlags & 0x12L;
        int progressBarVisibility;
        if (expandedDirtyFlags != 0L) {
            // safeUnbox treats null as false, so a null expanded hides the progress bar (8 is
            // GONE, 0 is VISIBLE).
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirtyFlags != 0L) {
                dirtyFlags |= expandedValue ? 16777216L : 8388608L;
            }
            if (!expandedValue) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
        }
        String couponCode;
        ArrayList<CartItem> cartDetailsItems;
        boolean cartDetailsNotNull;
        boolean couponEmpty;
        int cartDetailsItemsSize;
        String itemCountLabel;
        boolean cartDetailsItemsSizeGT0;
        int scrollViewVisibility;
        boolean checkoutAllowed;
        String cartTotal;
        String error;
        int removeCouponVisibility;
        int totalTextVisibility;
        int errorTextVisibility;
        // Mask 0x19 means the model was replaced, the model reported field 7, or a full rebind was
        // requested.
        if ((dirtyFlags & 0x19L) != 0L) {
            long cartDetailsDirtyFlags = dirtyFlags & 0x11L;
            if (cartDetailsDirtyFlags != 0L) {
                // A null model yields null texts and a null item list, which counts as zero items
                // below.
                if (cartDetails != null) {
                    couponCode = cartDetails.getCouponCode();
                    cartDetailsItems = cartDetails.getItems();
                    cartTotal = cartDetails.getCartTotal();
                    error = cartDetails.getError();
                } else {
                    couponCode = null;
                    cartDetailsItems = null;
                    cartTotal = null;
                    error = null;
                }
                // This result later decides whether the cross-sell views can show.
                cartDetailsNotNull = cartDetails != null;
                if (cartDetailsDirtyFlags != 0L) {
                    if (cartDetailsNotNull) {
                        // Bit 0x40, set only when the model is non-null, is what makes the
                        // cross-sell list get read further down.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // A null coupon counts as not empty. Example: "" gives couponEmpty true, so the
                // field is focusable, removeCouponButton is visible (0) and totalText is gone (8).
                // A null or non-empty code gives the opposite.
                if (couponCode != null) {
                    couponEmpty = couponCode.isEmpty();
                } else {
                    couponEmpty = false;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (couponEmpty) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                    }
                }
                if (cartDetailsItems != null) {
                    cartDetailsItemsSize = cartDetailsItems.size();
                } else {
                    cartDetailsItemsSize = 0;
                }
                removeCouponVisibility = couponEmpty ? 0 : 8;
                totalTextVisibility = couponEmpty ? 8 : 0;
                // The item count is formatted into the x_items string; for example, a list of 3
                // gives the argument 3, and a null list gives 0.
                itemCountLabel = itemCountText.getResources().getString(R.string.x_items, Integer.valueOf(cartDetailsItemsSize));
                cartDetailsItemsSizeGT0 = cartDetailsItemsSize > 0;
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (cartDetailsItemsSizeGT0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The scroll view shows only when the cart has at least one item.
                scrollViewVisibility = cartDetailsItemsSizeGT0 ? 0 : 8;
            } else {
                itemCountLabel = null;
                couponCode = null;
                cartDetailsItemsSizeGT0 = false;
                scrollViewVisibility = 0;
                couponEmpty = false;
                cartDetailsItemsSize = 0;
                cartDetailsItems = null;
                cartTotal = null;
                error = null;
                cartDetailsNotNull = false;
                removeCouponVisibility = 0;
                totalTextVisibility = 0;
            }
            if (cartDetails != null) {
                // Re-read on every 0x19 pass, including passes caused only by field 7; a null
                // model counts as not allowed.
                checkoutAllowed = cartDetails.isCheckoutAllowed();
            } else {
                checkoutAllowed = false;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                if (checkoutAllowed) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000000L;
                }
            }
            // 4 is INVISIBLE, so the error text keeps its space when checkout is allowed;
            // otherwise it is visible (0).
            errorTextVisibility = checkoutAllowed ? 4 : 0;
        } else {
            itemCountLabel = null;
            couponCode = null;
            cartDetailsItemsSizeGT0 = false;
            scrollViewVisibility = 0;
            cartTotal = null;
            error = null;
            couponEmpty = false;
            cartDetailsItemsSize = 0;
            cartDetailsItems = null;
            cartDetailsNotNull = false;
            checkoutAllowed = false;
            removeCouponVisibility = 0;
            totalTextVisibility = 0;
            errorTextVisibility = 0;
        }
        // Bit 0x10 appears only after invalidateAll, so the language and help checks are evaluated
        // only on a full rebind.
        long rootDirtyFlags = dirtyFlags & 0x10L;
        if (rootDirtyFlags != 0L) {
            if (rootDirtyFlags != 0L) {
                dirtyFlags |= DeviceUtils.SessionUtils.getLanguage(helpButton.getContext()).equals("ar") ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= 0x4000000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= DeviceUtils.isHelpEnabled(helpButton.getContext()) ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= DeviceUtils.isHelpEnabled(helpButton.getContext()) && DeviceUtils.canShowHelp(helpButton.getContext()) ? 4096L : 2048L;
            }
        }
        boolean cartDetailsCrossSellListSizeGT0;
        if ((dirtyFlags & 0x40L) != 0L) {
            ArrayList<ProductTileData> cartDetailsCrossSellList;
            if (cartDetails != null) {
                cartDetailsCrossSellList = cartDetails.getCrossSellList();
            } else {
                cartDetailsCrossSellList = null;
            }
            // A null cross-sell list counts as size 0.
            cartDetailsCrossSellListSizeGT0 = (cartDetailsCrossSellList != null ? cartDetailsCrossSellList.size() : 0) > 0;
        } else {
            cartDetailsCrossSellListSizeGT0 = false;
        }
        // Bit 0x100 is set only when checkout is allowed. The items are then re-read, because on a
        // field-7-only pass the list above was left null. Example: field 7 fires, checkout is
        // allowed and the model holds 2 items, so the result is true and the card view shows.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (cartDetails != null) {
                cartDetailsItems = cartDetails.getItems();
            }
            // If the list is still null, the size computed earlier is used, which is 0 on a
            // field-7-only pass.
            cartDetailsItemsSizeGT0 = (cartDetailsItems != null ? cartDetailsItems.size() : cartDetailsItemsSize) > 0;
            if ((dirtyFlags & 0x11L) != 0L) {
                if (cartDetailsItemsSizeGT0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        long crossSellDirtyFlags = dirtyFlags & 0x11L;
        int crossSellVisibility;
        if (crossSellDirtyFlags != 0L) {
            // Without a model, the cross-sell views are hidden whatever the list held.
            if (!cartDetailsNotNull) {
                cartDetailsCrossSellListSizeGT0 = false;
            }
            if (crossSellDirtyFlags != 0L) {
                dirtyFlags |= cartDetailsCrossSellListSizeGT0 ? 65536L : 32768L;
            }
            if (!cartDetailsCrossSellListSizeGT0) {
                crossSellVisibility = 8;
            } else {
                crossSellVisibility = 0;
            }
        } else {
            crossSellVisibility = 0;
        }
        long checkoutDirtyFlags = dirtyFlags & 0x19L;
        int cardViewVisibility;
        // The card view shows only when checkout is allowed and there are items. Example: allowed
        // with 0 items gives 8, and not allowed with 5 items also gives 8.
        if (checkoutDirtyFlags != 0L) {
            if (!checkoutAllowed) {
                cartDetailsItemsSizeGT0 = false;
            }
            if (checkoutDirtyFlags != 0L) {
                dirtyFlags |= cartDetailsItemsSizeGT0 ? 1024L : 512L;
            }
            if (!cartDetailsItemsSizeGT0) {
                cardViewVisibility = 8;
            } else {
                cardViewVisibility = 0;
            }
        } else {
            cardViewVisibility = 0;
        }
        // This wiring runs only on a full rebind, so a later change to the language or help
        // settings takes effect only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.icon.setOnClickListener(mCallback1);
            BindingAdapters.setLayoutHeight(this.container, ViewUtils.screenHeight);
            this.shippingLabel.setOnClickListener(mCallback7);
            this.applyCouponButton.setOnClickListener(mCallback8);
            this.helpButton.setOnClickListener(mCallback2);
            // The help button shows only when isHelpEnabled and canShowHelp are both true.
            this.helpButton.setVisibility(DeviceUtils.isHelpEnabled(helpButton.getContext()) && DeviceUtils.canShowHelp(helpButton.getContext()) ? 0 : 8);
            // Registers couponWatcher as the inverse listener, so edits flow back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.couponEditText, null, null, null, couponWatcher);
            this.removeCouponButton.setOnClickListener(mCallback3);
            this.continueShoppingButton.setOnClickListener(mCallback5);
            AppCompatTextView arrowButton = this.nextArrowButton;
            Context context;
            int arrowDrawable;
            // The left-pointing wrapper drawable is used only when the session language is "ar";
            // any other language gets the right-pointing one.
            if (DeviceUtils.SessionUtils.getLanguage(helpButton.getContext()).equals("ar")) {
                context = this.nextArrowButton.getContext();
                arrowDrawable = R.drawable.ic_back_left_wrapper;
            } else {
                context = this.nextArrowButton.getContext();
                arrowDrawable = R.drawable.ic_back_right_wrapper;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(arrowButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, arrowDrawable));
            this.nextArrowButton.setOnClickListener(mCallback6);
            this.totalText.setOnClickListener(mCallback4);
        }
        // Texts and visibilities from the model are applied when the model changed (bit 0x1) or on
        // a full rebind.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.summaryList.setVisibility(crossSellVisibility);
            this.crossSellLabel.setVisibility(crossSellVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, error);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartTotalText, cartTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountText, itemCountLabel);
            // The coupon field accepts focus only when the coupon code is the empty string.
            this.couponEditText.setFocusable(couponEmpty);
            this.couponEditText.setFocusableInTouchMode(couponEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponEditText, couponCode);
            this.removeCouponButton.setVisibility(removeCouponVisibility);
            this.totalText.setVisibility(totalTextVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        // Unlike the block above, this one also runs on a field-7-only change.
        if ((0x19L & dirtyFlags) != 0L) {
            this.errorText.setVisibility(errorTextVisibility);
            this.cardView.setVisibility(cardViewVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 16. Because 0x10 is part of every mask, the next
            // pass recomputes everything anyway.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 sets bit 0x1 and refreshes all model-driven views, fieldId 7 sets bit 0x8 and
        // refreshes only the error text and card view, and any other id reports no change.
        CartDetailsResponseModel cartDetails = (CartDetailsResponseModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 7) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        }
        return true;
    }

    @Override
    public void setCartDetails(CartDetailsResponseModel cartDetails) {
        // Registers the new model as observed local field 0, in place of the previous one, so its
        // changes reach onFieldChange.
        updateRegistration(0, cartDetails);
        this.cartDetails = cartDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        // expanded is not observed, so only this setter can mark bit 0x2.
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every sourceId falls through to default and returns, so all eight callbacks do nothing
        // on click.
        switch (sourceId) {
            default:
                return;
        }
    }
}
