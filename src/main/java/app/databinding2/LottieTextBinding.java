/*
 * Holds an animation view and two text views, and clears both texts on a full rebind. Apart from
 * the constructor, only invalidateAll sets mDirtyFlags here, to 32. Both checks in executeBindings
 * match that bit (36 and 48 each include 32), so every pass sets both text views to null.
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

public class LottieTextBinding extends LottieBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final LinearLayoutCompat mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id animation_view in slot 3, which goes to the superclass.
        sViewsWithIds.put(R.id.animation_view, 3);
    }

    public LottieTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private LottieTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the animation view. Slots 0 to 2 are the outer layout and the two texts.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[3]);
        mDirtyFlags = -1;
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 48 is 32 plus 16, and 36 at the next check is 32 plus 4.
        long secondTextDirty = flags & 48;
        if ((flags & 36) != 0) {
            TextViewBindingAdapter.setText(mboundView1, null);
        }
        if (secondTextDirty != 0) {
            TextViewBindingAdapter.setText(mboundView2, null);
        }
    }

}
