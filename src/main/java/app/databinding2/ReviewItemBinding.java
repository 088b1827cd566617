/*
 * Declares the abstract binding for one review row. It keeps a rating icon view and holds the
 * review item and a review handler presenter, which a subclass sets through the abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.ReviewsListItem;

import app.ui.dialogs.ReviewItemHandler;

public abstract class ReviewItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ratingIcon;

  public ReviewsListItem review;

  public ReviewItemHandler presenter;

  /**
   * The argument named imageView is stored as ratingIcon.
   */
  public ReviewItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppCompatImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.ratingIcon = imageView;
  }

  public abstract void setReview(@Nullable ReviewsListItem review);

  public abstract void setPresenter(@Nullable ReviewItemHandler presenter);
}
