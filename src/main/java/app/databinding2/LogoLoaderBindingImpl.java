/*
 * Drives the loading overlay from a single boxed loading flag. setLoading stores the value, marks
 * dirty bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings copies and
 * clears the bits under a lock. On a full refresh it shows the root and hides the Lottie view.
 * Whenever either bit is set, it shows the progress bar only if loading is true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;

public class LogoLoaderBindingImpl extends LoaderBinding {

    /**
     * Gives the logo image and label, found by view id rather than a binding tag, slots 3 and 4 of
     * the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means loading changed and 0x2 means a full refresh; the higher bits are set only on
     * the local copy inside executeBindings, and the starting value of -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_cartpk_logo, 3);
        LogoLoaderBindingImpl.sViewsWithIds.put(R.id.tv_label, 4);
    }

    public LogoLoaderBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, LogoLoaderBindingImpl.sViewsWithIds));
    }

    private LogoLoaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[3], (ProgressBar)bindings[1], (LottieAnimationView)bindings[2], (AppCompatTextView)bindings[4]);
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.lottieView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean loading = this.loading;
        int progressBarMboundView1VISIBLEProgressBarMboundView1GONE = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // safeUnbox turns a null loading into false, so an unset flag hides the bar. Example:
            // after invalidateAll alone the bits are 0x2, and 0x2 & 0x3 is nonzero. Loading is
            // still null, so the bar gets visibility 8 (GONE).
            final boolean unbox = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (unbox) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the progress bar is only shown while loading
            if (!unbox) {
                progressBarMboundView1VISIBLEProgressBarMboundView1GONE = 8;
            }
        }
        final long n = dirtyFlags & 0x2L;
        if (n != 0x0L) {
            long n2 = dirtyFlags;
            if (n != 0x0L) {
                n2 = (dirtyFlags | 0x10L | 0x40L);
            }
            // Sets 0 (VISIBLE) on the root and 8 (GONE) on the Lottie view; this runs only on a
            // full refresh, not when just the loading flag changes.
            this.root.setVisibility(0);
            this.lottieView.setVisibility(8);
            dirtyFlags = n2;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.progressBar.setVisibility(progressBarMboundView1VISIBLEProgressBarMboundView1GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(final Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

}
