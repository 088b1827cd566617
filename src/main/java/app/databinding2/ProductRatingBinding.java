/*
 * Declares a binding with no captured views whose only model field is the rating data, set through
 * an abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.ProductRatingData;

public abstract class ProductRatingBinding extends ViewDataBinding {

    public ProductRatingData ratingData;

    public abstract void setRatingData(ProductRatingData ratingData);

    public ProductRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
