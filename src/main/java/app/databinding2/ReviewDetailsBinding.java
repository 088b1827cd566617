/*
 * Declares the abstract binding for a review detail list: one RecyclerView plus three nullable
 * slots for the review data, the holder object and a hasReviews flag. There are three abstract
 * setters, which the concrete subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel;

import app.ui.dialogs.ReviewDetailsHolder;

public abstract class ReviewDetailsBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView reviewList;
    @Nullable
    public ReviewDetailsResponseModel reviewDetails;
    @Nullable
    public ReviewDetailsHolder reviewItem;
    /**
     * A nullable Boolean, so it can be null as well as true or false.
     */
    @Nullable
    public Boolean hasReviews;

    public ReviewDetailsBinding(@Nullable Object bindingComponent, @NonNull final View root,
                                final int localFieldCount
            , @NonNull final RecyclerView reviewList) {
        super(bindingComponent, root, localFieldCount);
        this.reviewList = reviewList;

    }


    public abstract void setReviewDetails(@Nullable ReviewDetailsResponseModel reviewDetails);

    public abstract void setReviewItem(@Nullable ReviewDetailsHolder ReviewItem);


    public abstract void setEmpty(@Nullable Boolean empty);


}
