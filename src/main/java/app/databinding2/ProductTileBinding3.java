/*
 * Wraps an included product-grid layout in a card and forwards the product, handler and position
 * to that layout's binding. The static include table makes mapBindings return the included binding
 * at index 1. Setters mark 0x1, 0x2 and 0x4, and invalidateAll marks 0x8. executeBindings forwards
 * each value whose own bit or the full bit is set, then flushes the child at once. The product is
 * also observed in slot 0, so a whole-object change marks 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.ProductActionHandler;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.product.ProductTileData;

public class ProductTileBinding3 extends ProductTileBinding2 {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id alone, so mapBindings receives null for that table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    
    static {
        // The table covers 2 bindings: index 0 is the card root and index 1 the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Include set 0 belongs to the root view. It lists one layout tag, placed at binding index
        // 1 and inflated from item_product_grid_view.
        sIncludes.setIncludes(0, new String[]{"item_product_grid_view"}, new int[]{1}, new int[]{R.layout.item_product_grid_view});
    }
    
    // views
    public final ProductTileBinding4 productTile;
    
    // dirty flags
    public long dirtyFlags = -1;
    
    public ProductTileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Mapping in the public constructor lets super receive bindings[0] as the card view before
        // any field is set.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private ProductTileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed product.
        super(bindingComponent, root, 1, (CardView) bindings[0]);
        
        // child includes
        this.productTile = (ProductTileBinding4) bindings[1];
        // Setting the containing binding makes the child's rebind requests go through this
        // binding.
        if (this.productTile != null)
            this.productTile.mContainingBinding = this;
        
        this.cardView.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        ProductActionHandler productHandler = this.productHandler;
        Integer position = this.position;
        ProductTileData product = this.product;
        
        // 0x9 is product plus full, 0xa is handler plus full and 0xc is position plus full, so
        // after invalidateAll (0x8) all three are forwarded.
        if ((dirtyFlags & 0x9L) != 0)
            productTile.setProduct(product);
        if ((dirtyFlags & 0xaL) != 0)
            productTile.setViewModel(productHandler);
        if ((dirtyFlags & 0xcL) != 0)
            productTile.setPosition(position);
        
        // Flushes the child now, so the tile is fully bound when this pass returns.
        productTile.executePendingBindings();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Pending work in the included tile counts as pending here too.
        if (productTile.hasPendingBindings())
            return true;
        
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L; // ALL
        }
        // The child's full invalidation is flushed by executePendingBindings in this binding's
        // next pass.
        productTile.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProduct((ProductTileData) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeProduct(ProductTileData object, int fieldId) {
        // Only whole-object changes (id 0) mark a bit; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L; // PRODUCT
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setProduct(ProductTileData product) {
        // Moves the slot-0 observation to the new product, so onFieldChange hears from it and not
        // from the old one.
        updateRegistration(0, product);
        
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L; // PRODUCT
        }
        // Each setter notifies its own property id (10, 15 or 30) to observers of this binding.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void setProductHandler(ProductActionHandler productHandler) {
        
        this.productHandler = productHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L; // HANDLER
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(Integer position) {
        
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L; // POSITION
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
