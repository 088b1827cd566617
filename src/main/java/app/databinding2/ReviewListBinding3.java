/*
 * Binds a review list response, a loading flag and a handler to a screen that shows either a list
 * of reviews or an empty-state layout, along with a progress bar and a write-review button. Each
 * setter marks its own dirty bit and schedules executeBindings. That pass takes and clears the
 * bits under a lock and recomputes only the visibilities that depend on the changed inputs. The
 * response model is observed as local field 0, so its change notices also mark it dirty. A button
 * click opens the user's review list screen, but only when a handler is set.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.ui.dialogs.CheckoutPlaceholder;

import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.activities.MyReviewListActivity;
import com.lorvilia.mobikul.models.user.ReviewListResponseModel;
import com.lorvilia.mobikul.models.user.ReviewsListItem;

import java.util.ArrayList;

public class ReviewListBinding3 extends ReviewListBinding2 implements ClickListener.ClickHandler {

    /**
     * Only the animation view is looked up by id, into slot 7; slots 0 to 6 are views with binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;

    public final NestedScrollView scrollView;

    public final LinearLayoutCompat listLayout;

    public final CardView cardView;

    public final AppCompatButton writeReviewButton;

    public final ProgressBar progressBar;

    public final View.OnClickListener writeReviewListener;
    /**
     * Bit 1 is the response model, 2 the loading flag, 4 the handler and 8 a full refresh. Mask 9
     * pairs the model bit with the full-refresh bit, and mask 10 pairs the loading bit with it.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.animation_view, 7);
    }

    public ReviewListBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to the initializing constructor
    private ReviewListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast indexes must match the eight-slot mapping: slot 7 is the animation view and
        // slot 3 the recycler.
        super(bindingComponent, view, 1, (LottieAnimationView) bindings[7], (RecyclerView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.listLayout = (LinearLayoutCompat) bindings[2];
        this.listLayout.setTag(null);
        this.cardView = (CardView) bindings[4];
        this.cardView.setTag(null);
        this.writeReviewButton = (AppCompatButton) bindings[5];
        this.writeReviewButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 reaches onClick; the listener is attached to the button only on a full
        // refresh.
        this.writeReviewListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int progressBarVisibility;
        int scrollViewVisibility;
        int recyclerViewVisibility;
        int listLayoutVisibility;
        int cardVisibility = 0;
        boolean isListNotEmpty;
        boolean isModelNotNull;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoading = this.mLoading;
        ReviewListResponseModel responseModel = this.mReviewList;
        ArrayList<ReviewsListItem> reviewsList = null;
        if ((flags & 10) != 0) {
            // safeUnbox turns a null loading value into false, so an unset flag hides the progress
            // bar (8 is GONE) rather than showing it.
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if ((flags & 10) != 0) {
                flags |= loading ? 8192 : 4096;
            }
            progressBarVisibility = loading ? 0 : 8;
        } else {
            progressBarVisibility = 0;
        }
        if ((flags & 9) != 0) {
            isModelNotNull = responseModel != null;
            boolean isModelNull = responseModel == null;
            if ((flags & 9) != 0) {
                flags |= isModelNotNull ? 128 : 64;
            }
            if ((flags & 9) != 0) {
                flags |= isModelNull ? 32768 : 16384;
            }
            // A null model or a null list both count as size 0.
            if (responseModel != null) {
                reviewsList = responseModel.getReviewList();
            }
            scrollViewVisibility = isModelNull ? 8 : 0;
            int size;
            if (reviewsList != null) {
                size = reviewsList.size();
            } else {
                size = 0;
            }
            // Exactly one of the recycler and the empty-state layout is visible: with 3 reviews
            // the recycler shows and the layout hides, and with 0 reviews the reverse.
            isListNotEmpty = size > 0;
            boolean isListEmpty = size == 0;
            if ((flags & 9) != 0) {
                flags |= isListNotEmpty ? 512 : 256;
            }
            if ((flags & 9) != 0) {
                flags |= isListEmpty ? 2048 : 1024;
            }
            recyclerViewVisibility = isListNotEmpty ? 0 : 8;
            listLayoutVisibility = isListEmpty ? 0 : 8;
        } else {
            // These defaults are never applied, because the view updates below test the same mask
            // 9.
            scrollViewVisibility = 0;
            recyclerViewVisibility = 0;
            isListNotEmpty = false;
            listLayoutVisibility = 0;
            isModelNotNull = false;
        }
        if ((flags & 9) != 0) {
            // The card shows only when there is a model and at least one review; for example, a
            // model with an empty list hides it.
            if (!isModelNotNull) {
                isListNotEmpty = false;
            }
            if ((flags & 9) != 0) {
                flags |= isListNotEmpty ? 32 : 16;
            }
            cardVisibility = isListNotEmpty ? 0 : 8;
        }
        if ((9 & flags) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.listLayout.setVisibility(listLayoutVisibility);
            this.cardView.setVisibility(cardVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((8 & flags) != 0) {
            this.writeReviewButton.setOnClickListener(this.writeReviewListener);
        }
        if ((flags & 10) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes masks 9, 10 and 8, so a full refresh recomputes every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeReviewListResponse((ReviewListResponseModel) object, fieldId);
    }

    private boolean onChangeReviewListResponse(ReviewListResponseModel reviewListResponse, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding2.ReviewListBinding2
    public void setReviewList(ReviewListResponseModel reviewList) {
        updateRegistration(0, reviewList);
        this.mReviewList = reviewList;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // app.databinding2.ReviewListBinding2
    public void setHandler(CheckoutPlaceholder handler) {
        // The handler only gates the button click, so bit 4 drives no view update.
        this.mHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // app.databinding2.ReviewListBinding2
    public void setLoading(Boolean loading) {
        // Being a Boolean, the value may be null; executeBindings treats null as false.
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // app.listeners.ClickListener.ClickHandler
    public final void onClick(int sourceView, View view) {
        CheckoutPlaceholder checkoutPlaceholder = this.mHandler;
        // Without a handler a click does nothing; the handler is only checked for presence and is
        // never called.
        boolean hasPresenter = false;
        if (checkoutPlaceholder != null) {
            hasPresenter = true;
        }
        if (hasPresenter) {
            view.getContext().startActivity(new Intent(view.getContext(), MyReviewListActivity.class));
        }
    }
}
