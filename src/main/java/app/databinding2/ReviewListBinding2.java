/*
 * Abstract data-binding base for a review list screen: it stores a Lottie animation view and a
 * RecyclerView and declares setters for a loading flag, a handler and the review list response.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ReviewListBinding2 extends ViewDataBinding {
    // fields
    public Boolean mLoading;
    public app.ui.dialogs.CheckoutPlaceholder mHandler;
    public com.lorvilia.mobikul.models.user.ReviewListResponseModel mReviewList;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ReviewListBinding2(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    public abstract void setHandler(@Nullable app.ui.dialogs.CheckoutPlaceholder Handler);

    public abstract void setReviewList(@Nullable com.lorvilia.mobikul.models.user.ReviewListResponseModel ReviewList);

}
