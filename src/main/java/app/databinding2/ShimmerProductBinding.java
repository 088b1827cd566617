/*
 * Binds an order item to a product image and name inside a tappable layout; a tap starts the
 * product details screen for that item. setItem sets bit 2 and invalidateAll sets bit 4.
 * executeBindings reloads the image and name when either is set, and attaches the click listener
 * only on the invalidate pass. The constructor maps four views, the fourth by id, and passes that
 * one to the base class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;

import com.cartpk.android1.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerProductBinding extends ShimmerBinding2 implements ClickListener.ClickHandler {
    public static final SparseIntArray productImageIndex = new SparseIntArray();
    public long pendingFlags = -1L;
    public final LinearLayoutCompat shimmerLayout;
    public final AppCompatImageView productImage;
    public final AppCompatTextView productName;
    public final View.OnClickListener clickListener;
    /**
     * Not registered as an observed field, since onFieldChange always returns false. Changes
     * inside the item do not rebind; only setItem does.
     */
    public com.lorvilia.mobikul.models.user.OrderItem mItem;

    /** The ordered line: its product's picture and name; a tap opens the product. */
    public void setItem(com.lorvilia.mobikul.models.user.OrderItem value) {
        this.mItem = value;
        synchronized (this) {
            // OR-ing keeps a pending invalidate bit 4, so the listener is still attached on the
            // next pass.
            this.pendingFlags |= 2;
        }
        requestRebind();
    }

    static {
        productImageIndex.put(R.id.product_image, 3);
    }

    public ShimmerProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, productImageIndex));
    }

    private ShimmerProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[3]);
        this.shimmerLayout = (LinearLayoutCompat) bindings[0];
        this.shimmerLayout.setTag(null);
        this.productImage = (AppCompatImageView) bindings[1];
        this.productImage.setTag(null);
        this.productName = (AppCompatTextView) bindings[2];
        this.productName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass can attach it to the layout.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // For example, setItem alone leaves pendingFlags at 2. Since 2 & 6 = 2, the image and name
        // reload, while 2 & 4 = 0 leaves the listener as it is.
        long productDirty = 6L & dirtyFlags;
        if ((dirtyFlags & 4L) != 0L) {
            this.shimmerLayout.setOnClickListener(this.clickListener);
        }
        if (productDirty != 0L) {
            // With a null item, the image URL, colour and name are all passed as null.
            BindingAdapters.loadImage(this.productImage, mItem == null ? null : mItem.getImageUrl(), mItem == null ? null : mItem.getDominantColor());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, mItem == null ? null : mItem.getName());
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // mItem is read at tap time, so a tap uses the latest setItem even before a rebind. The
        // application context is cast to the app's application class to build the intent, which
        // carries "productId" and "productName" extras.
        if (mItem != null) {
            view.getContext().startActivity(((com.lorvilia.mobikul.helpers.MobikulApplication) view.getContext().getApplicationContext())
                    .getProductDetailsIntent(view.getContext()).putExtra("productId", mItem.getProductId()).putExtra("productName", mItem.getName()));
        }
    }
}
