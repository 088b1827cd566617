/*
 * Binds a camera layout made of a root RelativeLayout plus a preview FrameLayout and an ImageView,
 * which are passed up to FrameImageBinding. The constructor maps the inflated view tree into a
 * three-slot array, clears the root's binding tag, registers this binding on the view and marks it
 * dirty. No variables or observables are bound, so executeBindings only clears the flag and
 * onFieldChange always reports no change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;

public class CameraBinding extends FrameImageBinding {
    
    /**
     * Layout ids mapped to fixed slots in the bindings array; slot 0 is not listed because the
     * root is found through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout root;
    
    static {
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }
    
    public CameraBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    
    private CameraBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so hasPendingBindings stays true until the first executeBindings clears the
        // flag.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = this.dirtyFlags != 0 ? true : false;
            return b;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
