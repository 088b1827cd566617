/*
 * Declares the binding for a product tile card, taking the product model, a ProductActionHandler
 * and the tile's list position through abstract setters that fill the public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.ProductActionHandler;
import com.lorvilia.mobikul.models.product.ProductTileData;

public abstract class ProductTileBinding2 extends ViewDataBinding {

    public ProductActionHandler productHandler;
    public final CardView cardView;
    public com.lorvilia.mobikul.models.product.ProductTileData product;
    /**
     * A boxed Integer, so a tile not yet given a position holds null rather than 0.
     */
    public java.lang.Integer position;

    public ProductTileBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setProduct(ProductTileData Product);

    public abstract void setProductHandler(ProductActionHandler ProductHandler);

    public abstract void setPosition(Integer Position);

}
