package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

/**
 * Binds the customer's review list. Bit 1 is the review list, 2 hasReviews and 4 a full rebind;
 * the list shows only while hasReviews holds, the progress bar until the list came, and the empty
 * message once a list without reviews came.
 */
public class ActivityMyReviewListBinding extends ReviewListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final View progressBar;
    public final View emptyText;

    static {
        sViewsWithIds.put(R.id.reviews_list_rv, 1);
    }

    public ActivityMyReviewListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root (tag layout/activity_my_review_list_0) in 0, then 1 the review list; 2
        // is the progress bar, 3 the empty message. Views tagged binding_N take slot N,
        // reviews_list_rv slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMyReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        progressBar = (View) bindings[2];
        emptyText = (View) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // 0 is View.VISIBLE and 8 View.GONE.
            this.reviewsRecycler.setVisibility(ViewDataBinding.safeUnbox(this.mHasReviews) ? 0 : 8);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.progressBar.setVisibility(this.mReviewList == null ? 0 : 8);
            this.emptyText.setVisibility(this.mReviewList != null && !ViewDataBinding.safeUnbox(this.mHasReviews) ? 0 : 8);
        }
    }

    @Override
    public void setReviewList(ReviewListResponseModel value) {
        this.mReviewList = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHasReviews(Boolean value) {
        this.mHasReviews = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
