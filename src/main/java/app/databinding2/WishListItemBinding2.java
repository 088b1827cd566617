/*
 * Concrete binding for a wishlist row: it shows the item's name, availability, prices and
 * thumbnail, and turns taps on six views into actions on a WishlistToCartHelper. Three inputs feed
 * it: the observed WishListItem in local slot 0, the row position and the helper. Setters record
 * bits in dirtyFlags; executeBindings redraws content when bit 0x1 or 0x8 is set and wires
 * listeners only on 0x8. Clicks read the item, helper and position at tap time, and removal calls
 * the wishlist API through Retrofit and RxJava, handing the result to
 * RemoveFromWishListSubscriber.
 */
package app.databinding2;

import android.content.Context;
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

import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.RemoveFromWishListSubscriber;
import app.ui.dialogs.WishlistToCartHelper;
import com.cartpk.android1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.user.WishListItem;
import com.lorvilia.mobikul.network.ApiClient;
import com.lorvilia.mobikul.network.ApiDetails;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Retrofit;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WishListItemBinding2 extends WishListItemBinding implements ClickListener.ClickHandler {

    /**
     * Ids of untagged views mapped to slots in the 14-entry bindings array; product_image, for
     * example, goes to slot 11.
     */
    public static final SparseIntArray idsMap = new SparseIntArray();

    static {
        idsMap.put(R.id.product_image, 11);
        idsMap.put(R.id.price_ll, 12);
        idsMap.put(R.id.tvUnitCount, 13);
    }

    public final AppCompatImageView cartIcon;
    public final AppCompatImageView deleteButton;
    public final AppCompatTextView priceText2;
    public final AppCompatImageView shareButton;
    public final View.OnClickListener removeClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener colorClickListener;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener quickViewListener;
    public final View.OnClickListener moveToCartListener;
    // dirty bits: 0x1 wishListItem, 0x2 position, 0x4 itemViewModel, 0x8 invalidateAll
    public long dirtyFlags = -1;

    // constructor
    public WishListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, idsMap));
    }

    private WishListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the WishListItem that
        // setWishListItem registers.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2], (RelativeLayout) bindings[0],
                (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayoutCompat) bindings[12],
                (ShimmerFrameLayout) bindings[11], (AppCompatTextView) bindings[5], (TextView) bindings[7],
                (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[3]);
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.removeIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.cartIcon = (AppCompatImageView) bindings[1];
        this.cartIcon.setTag(null);
        this.deleteButton = (AppCompatImageView) bindings[10];
        this.deleteButton.setTag(null);
        this.shareButton = (AppCompatImageView) bindings[4];
        this.shareButton.setTag(null);
        this.priceText2 = (AppCompatTextView) bindings[6];
        this.priceText2.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.productImage.setTag(null);
        // Storing this binding on the root lets the library find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners
        removeClickListener = new ClickListener(this, 2);
        moveToCartListener = new ClickListener(this, 6);
        quickViewListener = new ClickListener(this, 3);
        itemClickListener = new ClickListener(this, 1);
        shareClickListener = new ClickListener(this, 5);
        colorClickListener = new ClickListener(this, 4);
        // Sets the full-invalidate bit so the first pass both wires listeners and draws content.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the listener that fired; each case rereads the fields, so a
        // tap uses the latest item, helper and position.
        switch (sourceId) {
            // Reached from a tap on deleteButton, which carries moveToCartListener.
            case 6: {
                // itemViewModel
                WishlistToCartHelper itemViewModel = this.itemViewModel;
                // wishListItem
                WishListItem wishListItem = this.wishListItem;
                // wishListItem != null
                boolean wishListItemJavaLangObjectNull = false;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                wishListItemJavaLangObjectNull = (wishListItem) != (null);
                // Both the helper and the item must be set, otherwise the tap does nothing; the
                // product id, item id and quantity all come from the item.
                if ((itemViewModelJavaLangObjectNull) && (wishListItemJavaLangObjectNull)) {
                    itemViewModel.addToCart(wishListItem.getProductId(), wishListItem.getId(), wishListItem.getQty());
                }
                break;
            }
            // Removes the item from the wishlist. It needs both itemViewModel and wishListItem,
            // and the row position is passed on to the subscriber.
            case 2: {
                // itemViewModel
                WishlistToCartHelper itemViewModel = this.itemViewModel;
                // position
                Integer position = this.position;
                // wishListItem
                WishListItem wishListItem = this.wishListItem;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                // wishListItem != null
                boolean wishListItemJavaLangObjectNull = false;
                wishListItemJavaLangObjectNull = (wishListItem) != (null);
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if ((itemViewModelJavaLangObjectNull) && (wishListItemJavaLangObjectNull)) {
                    String itemId = wishListItem.getId();
                    // A null position becomes 0, so if setPosition was never called the subscriber
                    // is given row 0.
                    int positionValue = (position != null) ? position : 0;
                    // The helper's screen binding is put into its loading state before the request
                    // starts; the subscriber receives the helper, the position, the helper's
                    // context and true.
                    itemViewModel.mContext.getContentBinding().setLoading(Boolean.TRUE);
                    Context context = itemViewModel.context;
                    // The store id and customer token come from session storage through the
                    // helper's context, and the item id names the entry to delete.
                    Retrofit retrofit = ApiClient.Companion.getClient();
                    // remove the item on a background scheduler and handle the result on the main thread
                    retrofit.create(ApiDetails.class)
                            .removeFromWishList(DeviceUtils.SessionUtils.getStoreId(context), DeviceUtils.SessionUtils.getCustomerToken(context), itemId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(new RemoveFromWishListSubscriber(itemViewModel, positionValue, itemViewModel.context, true));
                }
                break;
            }
            case 5: {
                // itemViewModel
                WishlistToCartHelper itemViewModel = this.itemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                // Reached from favoriteIcon through shareClickListener; quantity changes need only
                // the helper, pass stockText and nameText, and never read the item.
                if (itemViewModelJavaLangObjectNull) {
                    itemViewModel.incrementQuantity(stockText, nameText);
                }
                break;
            }
            case 4: {
                // itemViewModel
                WishlistToCartHelper itemViewModel = this.itemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {
                    // The mirror of case 5, reached from removeIcon through colorClickListener.
                    itemViewModel.decrementQuantity(stockText, nameText);
                }
                break;
            }
            case 1: {
                // itemViewModel
                WishlistToCartHelper itemViewModel = this.itemViewModel;
                // wishListItem
                WishListItem wishListItem = this.wishListItem;
                // wishListItem != null
                boolean wishListItemJavaLangObjectNull = false;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                wishListItemJavaLangObjectNull = (wishListItem) != (null);
                if ((itemViewModelJavaLangObjectNull) && (wishListItemJavaLangObjectNull)) {
                    // Reached from a tap on the row container; it passes the product id, name and
                    // dominant color.
                    itemViewModel.openProductDetail(wishListItem.getProductId(), wishListItem.getName(), wishListItem.getDominantColor());
                }
                break;
            }
            case 3: {
                // itemViewModel
                WishlistToCartHelper itemViewModel = this.itemViewModel;
                // wishListItem
                WishListItem wishListItem = this.wishListItem;
                // wishListItem != null
                boolean wishListItemJavaLangObjectNull = false;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                wishListItemJavaLangObjectNull = (wishListItem) != (null);
                if ((itemViewModelJavaLangObjectNull) && (wishListItemJavaLangObjectNull)) {
                    // Identical to case 6, but reached from shareButton through quickViewListener.
                    itemViewModel.addToCart(wishListItem.getProductId(), wishListItem.getId(), wishListItem.getQty());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        WishListItem wishListItem = this.wishListItem;
        // Defaults used when the item is null: not available, no special price, every string null.
        boolean available = false;
        java.lang.String wishListItemFormattedFinalPrice = null;
        java.lang.String wishListItemThumbNail = null;
        java.lang.String wishListItemFormattedPrice = null;
        java.lang.String wishListItemDominantColor = null;
        boolean wishListItemHasSpecialPrice = false;
        java.lang.String wishListItemAvailability = null;
        int wishListItemAvailableViewGONEViewVISIBLE = 0;
        java.lang.String wishListItemName = null;
        int wishListItemHasSpecialPriceViewVISIBLEViewGONE = 0;

        // Content is recomputed for an item change (0x1) or invalidateAll (0x8); the position bit
        // 0x2 and helper bit 0x4 never enter this test.
        if ((dirtyFlags & 0x9L) != 0) {

            if (wishListItem != null) {
                // read wishListItem.available
                available = wishListItem.isAvailable();
                // read wishListItem.formattedFinalPrice
                wishListItemFormattedFinalPrice = wishListItem.getFormattedFinalPrice();
                // read wishListItem.thumbNail
                wishListItemThumbNail = wishListItem.getThumbNail();
                // read wishListItem.hasSpecialPrice
                wishListItemHasSpecialPrice = wishListItem.hasSpecialPrice();
                // read wishListItem.formattedPrice
                wishListItemFormattedPrice = wishListItem.getFormattedPrice();
                // read wishListItem.dominantColor
                wishListItemDominantColor = wishListItem.getDominantColor();
                // read wishListItem.availability
                wishListItemAvailability = wishListItem.getAvailability();
                // read wishListItem.name
                wishListItemName = wishListItem.getName();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (available) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (wishListItemHasSpecialPrice) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read wishListItem.available ? View.GONE : View.VISIBLE
            wishListItemAvailableViewGONEViewVISIBLE = ((available) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read wishListItem.hasSpecialPrice ? View.VISIBLE : View.GONE
            wishListItemHasSpecialPriceViewVISIBLEViewGONE = ((wishListItemHasSpecialPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            dirtyFlags |= 0x800L;
            if (DeviceUtils.isTablet(getRoot().getContext())) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // nameText shows the availability string, priceText the name, priceText2 the final
            // price and discountText the regular price.
            TextViewBindingAdapter.setText(this.nameText, wishListItemAvailability);
            this.nameText.setVisibility(wishListItemAvailableViewGONEViewVISIBLE);
            // The thumbnail is loaded into cartIcon together with the item's dominant color.
            BindingAdapters.loadImage(this.cartIcon, wishListItemThumbNail, wishListItemDominantColor);
            TextViewBindingAdapter.setText(this.priceText2, wishListItemFormattedFinalPrice);
            TextViewBindingAdapter.setText(this.priceText, wishListItemName);
            TextViewBindingAdapter.setText(this.discountText, wishListItemFormattedPrice);
            this.discountText.setVisibility(wishListItemHasSpecialPriceViewVISIBLEViewGONE);
        }
        // The listener fields are final, so they are attached only on a full invalidate;
        // productImage gets removeClickListener, so a tap there runs the removal in case 2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(itemClickListener);
            this.removeIcon.setOnClickListener(colorClickListener);
            this.favoriteIcon.setOnClickListener(shareClickListener);
            this.deleteButton.setOnClickListener(moveToCartListener);
            this.shareButton.setOnClickListener(quickViewListener);
            this.productImage.setOnClickListener(removeClickListener);
            // productImage is VISIBLE on a tablet and GONE otherwise, so on a phone it does not
            // show and its removal listener is not reached.
            this.productImage.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the -1 initializer and after any setter until executeBindings clears
            // it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which passes both the 0x9 and 0x8 tests, so one pass
            // redoes content and listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeWishListItem((WishListItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWishListItem(WishListItem WishListItem, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true asks the library to rebind, and the 0x1 bit then redraws the content.
            return true;
        }
        return false;
    }

    @Override
    public void setWishListItem(@Nullable WishListItem WishListItem) {
        // updateRegistration moves observation of slot 0 from the previous item to this one, so
        // changes on the new item reach onFieldChange; passing null stops observing.
        updateRegistration(0, WishListItem);
        this.wishListItem = WishListItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 10 is announced here, 15 for the helper and 30 for the position, each before
        // its rebind request.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable WishlistToCartHelper ItemViewModel) {
        // The helper is read only in onClick, so its 0x4 bit starts a rebind pass that redraws
        // nothing.
        this.itemViewModel = ItemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The same holds for position: 0x2 is outside the 0x9 and 0x8 tests, and the value is used
        // only when a removal is tapped.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
