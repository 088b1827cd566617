/*
 * Abstract binding base for one review rating row: it keeps the rating bar and declares the rating
 * form data with an abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.RatingFormData;

/**
 * A base class for review rating view
 */

public abstract class RatingBinding extends ViewDataBinding {
    
    // views
    public final AppCompatRatingBar ratingBar;
    
    // property fields
    public RatingFormData ratingForm;
    
    public RatingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatRatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
    }
    
    public abstract void setRatingForm(RatingFormData ratingForm);
}
