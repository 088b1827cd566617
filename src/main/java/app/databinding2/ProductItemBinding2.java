/*
 * Concrete binding for a product row in a shimmer-backed layout. It locates the row's views and
 * creates four click listeners; on rebind it sets its texts and image to null and shows the
 * product image only on tablets. Its one observed field, a WishListItem in local slot 0, only
 * marks the content bit when it reports a change, and no value is read from it. Work for bit 0x8
 * runs after construction or invalidateAll; content work for 0x9 runs after an item change or
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.listeners.ClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.user.WishListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductItemBinding2 extends ShimmerBinding implements ClickListener.ClickHandler {

    /**
     * Ids of views without a binding tag, mapped to their slots in the 13-entry bindings array;
     * price_ll, for example, goes to slot 11.
     */
    public static final SparseIntArray idsMap = new SparseIntArray();

    static {
        idsMap.put(R.id.product_image, 10);
        idsMap.put(R.id.price_ll, 11);
        idsMap.put(R.id.tvUnitCount, 12);
    }

    public final androidx.appcompat.widget.AppCompatImageView cartIcon;
    public final androidx.appcompat.widget.AppCompatImageView removeIcon;
    public final androidx.appcompat.widget.AppCompatTextView titleText2;
    public final android.view.View.OnClickListener removeClickListener;
    public final android.view.View.OnClickListener moveToCartListener;
    public final android.view.View.OnClickListener quickViewListener;
    public final android.view.View.OnClickListener itemClickListener;
    // dirty bits: 0x1 bound item, 0x8 invalidateAll
    public long dirtyFlags = -1;

    // constructor
    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, idsMap));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that onFieldChange handles as case
        // 0.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2], (RelativeLayout) bindings[0],
                (ImageView) bindings[7], (ImageView) bindings[8], (LinearLayoutCompat) bindings[11],
                (ShimmerFrameLayout) bindings[10], (AppCompatTextView) bindings[4], (TextView) bindings[6],
                (AppCompatTextView) bindings[12], (LottieAnimationView) bindings[3]);
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.discountIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.cartIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.cartIcon.setTag(null);
        this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.titleText2.setTag(null);
        this.removeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.removeIcon.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.productImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners
        removeClickListener = new ClickListener(this, 4);
        moveToCartListener = new ClickListener(this, 2);
        quickViewListener = new ClickListener(this, 3);
        itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int discountTextVisibility = 0;

        // 0x9 means the observed item changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x40L;
            // no item is bound here, so the special price text stays hidden
            discountTextVisibility = View.GONE;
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
            // Every text is set to null and loadImage receives a null URL and color, while
            // nameText is forced visible and discountText uses the GONE value chosen above.
            TextViewBindingAdapter.setText(this.nameText, null);
            this.nameText.setVisibility(View.VISIBLE);
            BindingAdapters.loadImage(this.cartIcon, null, null);
            TextViewBindingAdapter.setText(this.titleText2, null);
            TextViewBindingAdapter.setText(this.priceText, null);
            TextViewBindingAdapter.setText(this.discountText, null);
            this.discountText.setVisibility(discountTextVisibility);
        }
        // Listeners and the tablet-only image do not depend on any item, so they are set only
        // after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(itemClickListener);
            this.discountIcon.setOnClickListener(moveToCartListener);
            this.favoriteIcon.setOnClickListener(quickViewListener);
            this.removeIcon.setOnClickListener(removeClickListener);
            // On a tablet productImage is VISIBLE, otherwise GONE; the check reads the root view's
            // context on each full rebind.
            this.productImage.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the -1 initializer and after any item change until executeBindings
            // clears it.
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
            // redoes content and setup.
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

    private boolean onChangeWishListItem(WishListItem CatalogProductModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change needs a rebind.
            return true;
        }
        // A change to one specific property id does not mark anything dirty.
        return false;
    }
}
