/*
 * Concrete binding for a product review row: it fills the title, details, author, date and rating
 * views from a ProductReviewData. setReview and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings clears them under the lock and writes all five texts plus the rating in
 * one pass, and a null review clears every text.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.checkout.BindingAdapters;
import com.lorvilia.mobikul.models.product.ProductReviewData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductReviewBinding3 extends ProductReviewBinding2 {

    public final androidx.appcompat.widget.AppCompatTextView detailsText;
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final androidx.appcompat.widget.AppCompatTextView reviewByText;
    public final androidx.appcompat.widget.AppCompatTextView reviewOnText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // dirty bits: 0x1 review, 0x2 invalidateAll
    public long dirtyFlags = -1;

    public ProductReviewBinding3(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all six slots come from binding tags in the layout; slot 1 is
        // handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProductReviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers nothing observable, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.detailsText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.detailsText.setTag(null);
        this.reviewByText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.reviewByText.setTag(null);
        this.reviewOnText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.reviewOnText.setTag(null);
        this.reviewText.setTag(null);
        // Storing this binding on the root lets the library look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setReview call during this pass sets
        // a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ProductReviewData review = this.review;
        // model.details
        java.lang.String reviewDetails = null;
        // model.reviewBy
        java.lang.String reviewReviewBy = null;
        // model.reviewOn
        java.lang.String reviewReviewOn = null;
        // model.title
        java.lang.String reviewTitle = null;
        // model != null
        boolean reviewJavaLangObjectNull = false;
        // model.rating
        java.lang.String reviewRating = null;

        // 0x3 joins the review bit 0x1 and the invalidate bit 0x2; either rereads all five
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {
            reviewJavaLangObjectNull = (review) != (null);
            if (reviewJavaLangObjectNull) {
                // read model.details
                reviewDetails = review.getDetails();
                // read model.title
                reviewTitle = review.getTitle();
                // read model.reviewBy
                reviewReviewBy = review.getReviewBy();
                // read model.reviewOn
                reviewReviewOn = review.getReviewOn();
                // read model.rating
                reviewRating = review.getRating();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, reviewTitle);
            TextViewBindingAdapter.setText(this.detailsText, reviewDetails);
            TextViewBindingAdapter.setText(this.reviewByText, reviewReviewBy);
            TextViewBindingAdapter.setText(this.reviewOnText, reviewReviewOn);
            // The rating string is written as text and also handed to setRating on the same view,
            // so both adapters act on reviewText, and both get null when the review is null.
            TextViewBindingAdapter.setText(this.reviewText, reviewRating);
            BindingAdapters.setRating(this.reviewText, reviewRating);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 and each setter makes it nonzero, so this stays true until a
            // pass runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, so the constructor's call fills every view on the first
            // pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReview(@Nullable ProductReviewData Review) {
        this.review = Review;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 10 is announced to listeners before the rebind request.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
