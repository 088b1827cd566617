/*
 * An abstract binding holder for one product review that keeps the review text view and a
 * ProductReviewData field, which a subclass sets through setReview.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ProductReviewData;

public abstract class ProductReviewBinding2 extends ViewDataBinding {
     public ProductReviewData review;
     public final AppCompatTextView reviewText;

     public abstract void setReview(ProductReviewData review);

     public ProductReviewBinding2(Object bindingComponent, View view, int prev, AppCompatTextView reviewText){
          super(bindingComponent, view, prev);
          this.reviewText = reviewText;
     }
}
