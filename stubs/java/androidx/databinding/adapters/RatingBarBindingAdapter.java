/*
 * Stand-in for the data-binding adapters' androidx.databinding.adapters.RatingBarBindingAdapter (not
 * served here): sets a rating bar from bindings and reports its changes back.
 */
package androidx.databinding.adapters;

import android.widget.RatingBar;

import androidx.databinding.InverseBindingListener;

public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }

    /** Calls the listener, if any, then tells the two-way binding that the rating changed. */
    public static class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
        private final RatingBar.OnRatingBarChangeListener listener;
        private final InverseBindingListener ratingChange;

        public RatingChangeListener(RatingBar.OnRatingBarChangeListener listener, InverseBindingListener ratingChange) {
            this.listener = listener;
            this.ratingChange = ratingChange;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (listener != null) {
                listener.onRatingChanged(ratingBar, rating, fromUser);
            }
            ratingChange.onChange();
        }
    }
}
