/*
 * Binds a layout with a Lottie animation view and two text views. The public constructor maps the
 * inflated view tree into a four-slot array, with the animation view found by id at slot 3, and
 * hands the array to the private constructor. That constructor passes the animation view up to
 * LottieViewBinding and keeps the root and both text views. invalidateAll sets the full-rebind bit
 * and schedules a rebind, and executeBindings later clears the flags and writes the text views.
 * onFieldChange reports no change for any field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnimationBinding extends LottieViewBinding {
    /**
     * Maps view ids that carry no binding tag to their slot in the mapped array; here the
     * animation view goes to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 32.
     */
    public long mDirtyFlags = -1;
    public final LinearLayoutCompat root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.animation_view, 3);
    }

    public AnimationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private AnimationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[3]);
        this.root = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.root.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[2];
        this.subtitleView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in both masks used by executeBindings (36 and 48), so a full rebind writes
            // both text views.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock keeps any bit set during the pass for the next
            // pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After invalidateAll, 32 & 36 = 32, so the title is written.
        if ((flags & 36) != 0) {
            TextViewBindingAdapter.setText(this.titleView, (String) null);
        }
        if ((flags & 48) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, (String) null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
