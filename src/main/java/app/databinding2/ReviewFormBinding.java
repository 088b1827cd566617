/*
 * Abstract base binding for a review form. It holds the form layout, title input, three text-input
 * layouts, the rating bar and the submit button, plus the review data, submit flag and handler as
 * plain fields. Subclasses implement the three setters, and getData returns whatever review data
 * is stored. The rating layout passed to the constructor is not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.delivery.DeliveryConfig;
import app.ui.dialogs.SellerMakeReviewHandler;

public abstract class ReviewFormBinding extends ViewDataBinding {
    /**
     * Plain fields. Assigning them directly triggers no rebind; that is left to the subclass
     * setters.
     */
    public DeliveryConfig mReviewData;

    public Boolean mSubmitEnabled;

    public SellerMakeReviewHandler mReviewHandler;

    public final LinearLayoutCompat formLayout;

    public final TextInputEditText titleInput;

    public final TextInputLayout commentTil;

    public final TextInputLayout nicknameTil;

    public final AppCompatRatingBar ratingBar;

    public final Button submitButton;

    public final TextInputLayout summaryTil;

    public ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat formLayout, TextInputEditText titleInput
            , TextInputLayout commentTil, LinearLayoutCompat ratingLayout
            , TextInputLayout nicknameTil, AppCompatRatingBar ratingBar
            , Button submitButton, TextInputLayout summaryTil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.titleInput = titleInput;
        this.commentTil = commentTil;
        this.nicknameTil = nicknameTil;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.summaryTil = summaryTil;
    }

    public abstract void setReviewData(DeliveryConfig reviewData);

    public abstract void setReviewHandler(SellerMakeReviewHandler reviewHandler);

    public abstract void setLoading(Boolean loading);

    /**
     * Returns the field as stored, so it is null until a subclass setter assigns it.
     */
    public DeliveryConfig getData() {
        return mReviewData;
    }
}
