/*
 * Binds the add-to-cart cell of a compared product. The constructor maps two slots with no id map,
 * so the button is found only by its binding tag. The setters store the product and its view
 * model, mark their bits and request a rebind. executeBindings only attaches the button's
 * listener. A tap comes back through ClickListener id 1 to onClick, which reads both fields at
 * that moment and hands the product's details to the view model's addToCart.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listeners.ClickListener;
import app.ui.dialogs.ProductActionHandler;
import com.lorvilia.mobikul.models.product.ProductTileData;

/**
 * Binds the add-to-cart cell of a compared product. Bit 1 is the product, 2 its view model and 4
 * a full rebind.
 */
public class ItemCompareProductsAddToCartBinding extends ProductTileBinding8 implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final View addToCartButton;
    public final View.OnClickListener addToCartClickListener = new ClickListener(this, 1);

    public ItemCompareProductsAddToCartBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root (tag layout/item_compare_products_add_to_cart_0) in 0; 1 is the add-
        // to-cart button, each tagged binding_N.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCompareProductsAddToCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.addToCartButton = (View) bindings[1];
        // The button's binding tag is cleared once the view is captured, as the root's is.
        this.addToCartButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes executeBindings redo all of its work, so replacing the pending
            // bits loses nothing.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
            // Copy and clear under the lock, so a setter that runs during the pass schedules a
            // fresh rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The cell draws no product values, so setProductData or setProductViewModel alone (flags
        // 1 | 2 = 3, and 3 & 4 = 0) binds nothing.
        if ((dirtyFlags & 4L) != 0L) {
            this.addToCartButton.setOnClickListener(this.addToCartClickListener);
        }
    }

    /** As on a catalog tile: a product with required options opens its page, any other goes to the cart. */
    @Override
    public void onClick(int sourceId, View view) {
        // Both are read into locals so the null check and the call use the same pair even if a
        // setter runs between them.
        ProductActionHandler handler = this.productViewModel;
        ProductTileData product = this.productData;
        // If either the product or the view model is missing, the tap does nothing; sourceId is
        // not checked because this is the only listener.
        if (handler != null && product != null) {
            // The tapped button is passed along with the product's required options, id, name,
            // thumbnail and dominant colour.
            handler.addToCart(product.getRequiredOptions(), product.getId(), product.getName(), product.getThumbNail(),
                    product.getDominantColor(), view);
        }
    }

    @Override
    public void setProductData(ProductTileData value) {
        this.productData = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setProductViewModel(ProductActionHandler value) {
        this.productViewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
