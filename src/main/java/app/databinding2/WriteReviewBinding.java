/*
 * Binds the write-review form to a review data object in both directions. The constructor maps
 * twelve view slots, creates the two click callbacks and forces a full pass. That pass attaches
 * text watchers and a rating listener that copy each edit back into the data, and it sets the
 * click listeners. Setters and field change notifications OR bits into mDirtyFlags under the lock
 * and request a rebind. executeBindings then pushes the data's texts and rating into the views,
 * and the loading flag into the progress bar and the submit button. Submitting checks three text
 * values before the data goes to the handler.
 */
package app.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;
import app.delivery.DeliveryConfig;
import app.fragments.SellerMakeReviewFragment;
import app.listeners.ClickListener;
import app.ui.dialogs.SellerMakeReviewHandler;

import com.cartpk.android1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Binding for the write-review form. Edits flow back into ReviewData through the inverse listeners
 * below. Both click callbacks route through onClick by source id.
 */
public class WriteReviewBinding extends ReviewFormBinding implements ClickListener.ClickHandler {

    /**
     * Slots 8 to 11 hold the three text input layouts and the save button container. Slots 0 to 7
     * are found through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nickname_til, 8);
        sViewsWithIds.put(R.id.summary_til, 9);
        sViewsWithIds.put(R.id.comment_til, 10);
        sViewsWithIds.put(R.id.layout_save_btn, 11);
    }
    public final AppCompatImageView mboundView1;
    public final TextInputEditText mboundView3;
    public final TextInputEditText mboundView4;
    public final ProgressBar mboundView7;
    /**
     * Submit button callback, created with source id 2.
     */
    public final View.OnClickListener mCallback423;
    /**
     * Close image callback, created with source id 1.
     */
    public final View.OnClickListener mCallback422;
    // Inverse bindings: copy the edited view values back into the review data
    public InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            DeliveryConfig reviewData = mReviewData;
            if (reviewData != null) {
                reviewData.description = text;
            }
        }
    };
    /**
     * Copies the second text field into title, the same value that executeBindings pushes back
     * into that view.
     */
    public InverseBindingListener summaryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            DeliveryConfig reviewData = mReviewData;
            if (reviewData != null) {
                reviewData.title = text;
            }
        }
    };
    /**
     * Copies the third text field into subtitle, the same value that executeBindings pushes back
     * into that view.
     */
    public InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            DeliveryConfig reviewData = mReviewData;
            if (reviewData != null) {
                reviewData.subtitle = text;
            }
        }
    };
    /**
     * The float rating is truncated toward zero when it is stored. For example, a 3.5-star rating
     * is saved as priority 3.
     */
    public InverseBindingListener ratingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            float rating = ratingBar.getRating();
            DeliveryConfig reviewData = mReviewData;
            if (reviewData != null) {
                reviewData.priority = (int) rating;
            }
        }
    };

    public WriteReviewBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root and seven tagged views fill 0 to 7, and the four id-mapped views
        // fill 8 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private WriteReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the review data registered in
        // setReviewData.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[0]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (TextInputLayout) bindings[8]
            , (AppCompatRatingBar) bindings[2]
            , (Button) bindings[6]
            , (TextInputLayout) bindings[9]
            );
        // Views handed to the superclass are read back through its fields to clear their lookup
        // tags. The remaining views are stored in this class's fields first.
        this.formLayout.setTag(null);
        this.titleInput.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.ratingBar.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll schedules the first pass. They are attached only in passes
        // that carry bit 0x10, which invalidateAll sets.
        mCallback423 = new ClickListener(this, 2);
        mCallback422 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every block of executeBindings, because it falls inside
                // the 0x12 and 0x11 masks as well as its own.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 10 and 15 match the ids that the corresponding setters report through
        // notifyPropertyChanged. Any other id returns false.
        if (26 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (10 == variableId) {
            setReviewData((DeliveryConfig) variable);
        }
        else if (15 == variableId) {
            setReviewHandler((SellerMakeReviewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean SubmitEnabled) {
        // True disables the submit button and shows the progress bar, as worked out in
        // executeBindings.
        this.mSubmitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setReviewData(DeliveryConfig reviewData) {
        // Registers the new object in observable slot 0, replacing any earlier registration, so
        // that its change notifications reach onFieldChange.
        updateRegistration(0, reviewData);
        this.mReviewData = reviewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setReviewHandler(SellerMakeReviewHandler ReviewHandler) {
        this.mReviewHandler = ReviewHandler;
        synchronized(this) {
            // Bit 0x8 is in none of the update masks, so changing only the handler updates no
            // view. onClick reads the handler field at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewData((DeliveryConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewData(DeliveryConfig reviewData, int fieldId) {
        // Only field id 0 sets bit 0. Notifications for any other field id return false and
        // schedule no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore marks a fresh rebind instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean submitEnabled = this.mSubmitEnabled;
        DeliveryConfig reviewData = this.mReviewData;
        int reviewDataPriority = 0;
        java.lang.String reviewDataDescription = null;
        java.lang.String reviewDataTitle = null;
        java.lang.String reviewDataSubtitle = null;
        int progressVisibility = 0;
        boolean submitButtonEnabled = false;

        // Example: setLoading(true) leaves 0x2, which matches 0x12. The flag unboxes to true, so
        // the button is disabled and the progress bar gets 0 (View.VISIBLE). A null flag unboxes
        // to false, which enables the button and gives 8 (View.GONE).
        if ((dirtyFlags & 0x12L) != 0) {
                boolean submitEnabledUnboxed = safeUnbox(submitEnabled);
                if((dirtyFlags & 0x12L) != 0) {
                    if(submitEnabledUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                submitButtonEnabled = !submitEnabledUnboxed;
                progressVisibility = submitEnabledUnboxed ? 0 : 8;
        }
        // With no review data the locals keep their defaults, so the pass pushes null texts and a
        // rating of 0.
        if ((dirtyFlags & 0x11L) != 0) {
            if (reviewData != null) {
                reviewDataPriority = reviewData.priority;
                reviewDataDescription = reviewData.description;
                reviewDataTitle = reviewData.title;
                reviewDataSubtitle = reviewData.subtitle;
            }
        }
        // Listener wiring runs only on a full pass, so watchers and click listeners are attached
        // after invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setLayoutHeight(this.formLayout, ViewUtils.screenHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, commentListener);
            this.mboundView1.setOnClickListener(mCallback422);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, summaryListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, nicknameListener);
            RatingBar ratingBarView = this.ratingBar;
            InverseBindingListener ratingChange = ratingListener;
            // A null listener removes any rating listener. Otherwise the adapter's wrapper
            // forwards each rating change to ratingListener.
            if (ratingChange == null) {
                ratingBarView.setOnRatingBarChangeListener(null);
            } else {
                ratingBarView.setOnRatingBarChangeListener(new androidx.databinding.adapters.RatingBarBindingAdapter.RatingChangeListener(null, ratingChange));
            }
            this.submitButton.setOnClickListener(mCallback423);
        }
        // Data pushes are kept apart from the 0x10 block, so a setReviewData call refreshes the
        // texts and the rating without attaching the listeners again.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, reviewDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reviewDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewDataSubtitle);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewDataPriority);
        }
        // Applied for either a loading change or a full pass, after the data and listener blocks.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView7.setVisibility(progressVisibility);
            this.submitButton.setEnabled(submitButtonEnabled);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                SellerMakeReviewHandler reviewHandler = mReviewHandler;
                DeliveryConfig reviewData = mReviewData;
                // With no handler the click does nothing. The fragment and its content binding are
                // reached only through the handler.
                if (reviewHandler != null) {
                    SellerMakeReviewFragment fragment = reviewHandler.sellerMakeReviewFragment;
                    boolean valid = true;
                    // Each of the three checks runs even when an earlier one failed, so every
                    // blank field shows its error at once. A blank value is one that is empty or
                    // contains only whitespace.
                    if (StringsKt.isBlank(reviewData.description)) {
                        TextInputLayout commentTil = fragment.getContentViewBinding().commentTil;
                        // The error message is the field's label string, a space, then the
                        // required string.
                        commentTil.setError(new StringBuilder()
                                .append(fragment.getString(R.string.comment)).append(" ")
                                .append(fragment.getString(R.string.is_required)).toString());
                        ViewUtils.Companion companion = ViewUtils.Companion;
                        Context context = fragment.getContext();
                        // A fragment with no context throws here, before shakeView would receive a
                        // null context.
                        if (context == null) {
                            Intrinsics.throwNpe();
                        }
                        companion.shakeView(context, fragment.getContentViewBinding().commentTil);
                        // Focus requests run in check order, so when several fields are blank the
                        // later field's request comes last.
                        fragment.getContentViewBinding().commentTil.requestFocus();
                        valid = false;
                    } else {
                        // A filled field clears both its error flag and its message, which removes
                        // errors left by an earlier failed submit.
                        fragment.getContentViewBinding().commentTil.setErrorEnabled(false);
                        fragment.getContentViewBinding().commentTil.setError(null);
                    }
                    if (StringsKt.isBlank(reviewData.subtitle)) {
                        TextInputLayout summaryTil = fragment.getContentViewBinding().summaryTil;
                        summaryTil.setError(new StringBuilder()
                                .append(fragment.getString(R.string.summary)).append(" ")
                                .append(fragment.getString(R.string.is_required)).toString());
                        ViewUtils.Companion companion = ViewUtils.Companion;
                        Context context = fragment.getContext();
                        if (context == null) {
                            Intrinsics.throwNpe();
                        }
                        companion.shakeView(context, fragment.getContentViewBinding().summaryTil);
                        fragment.getContentViewBinding().summaryTil.requestFocus();
                        valid = false;
                    } else {
                        fragment.getContentViewBinding().summaryTil.setErrorEnabled(false);
                        fragment.getContentViewBinding().summaryTil.setError(null);
                    }
                    if (StringsKt.isBlank(reviewData.title)) {
                        TextInputLayout nicknameTil = fragment.getContentViewBinding().nicknameTil;
                        nicknameTil.setError(new StringBuilder()
                                .append(fragment.getString(R.string.nickname)).append(" ")
                                .append(fragment.getString(R.string.is_required)).toString());
                        ViewUtils.Companion companion = ViewUtils.Companion;
                        Context context = fragment.getContext();
                        if (context == null) {
                            Intrinsics.throwNpe();
                        }
                        companion.shakeView(context, fragment.getContentViewBinding().nicknameTil);
                        fragment.getContentViewBinding().nicknameTil.requestFocus();
                        valid = false;
                    } else {
                        fragment.getContentViewBinding().nicknameTil.setErrorEnabled(false);
                        fragment.getContentViewBinding().nicknameTil.setError(null);
                    }
                    // Saves only when all three checks pass, and hides the keyboard for the
                    // clicked view first.
                    if (valid) {
                        ViewUtils.Companion.hideKeyboardForView(callbackArg_0);
                        reviewHandler.saveReview(reviewData);
                    }
                }
                break;
            }
            case 1: {
                SellerMakeReviewHandler reviewHandler = mReviewHandler;
                if (reviewHandler != null) {
                    // Dismisses the fragment without validating or saving. Edits already copied
                    // into the review data stay there.
                    reviewHandler.sellerMakeReviewFragment.dismiss();
                }
                break;
            }
        }
    }
    // bit 0: review data, bit 1: submit state, bit 3: review handler, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
