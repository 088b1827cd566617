/*
 * An abstract binding holder for a product tile that stores no views. It declares setters for the
 * ProductTileData and a ProductActionHandler view model, whose values subclasses keep in the two
 * public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.ProductActionHandler;
import com.lorvilia.mobikul.models.product.ProductTileData;

public abstract class ProductTileBinding8 extends ViewDataBinding {
     public ProductTileData productData;
     public ProductActionHandler productViewModel;

     public abstract void setProductData(ProductTileData productData);

     public abstract void setProductViewModel(ProductActionHandler productViewModel);

     public ProductTileBinding8(Object bindingComponent, View view, int prev){
          super(bindingComponent, view, prev);
     }
}
