/*
 * Declares the abstract binding for a list of reviews. It keeps the recycler view and holds the
 * review list response and a has-reviews flag, both set by a subclass through abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

public abstract class ReviewListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView reviewsRecycler;

  public ReviewListResponseModel mReviewList;

  /**
   * Boxed Boolean, so it can be null until a value is assigned.
   */
  public Boolean mHasReviews;

  public ReviewListBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final RecyclerView reviewsRecycler) {
    super(bindingComponent, root, localFieldCount);
    this.reviewsRecycler = reviewsRecycler;
  }

  public abstract void setReviewList(@Nullable ReviewListResponseModel reviewList);

  public abstract void setHasReviews(@Nullable Boolean hasReviews);
}
