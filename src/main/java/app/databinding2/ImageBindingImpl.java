/*
 * Concrete binding that sizes a single image to the screen width: executeBindings reads the static
 * ViewUtils.screenWidth and hands it to BindingAdapters.setImageWidth. The only dirty bit, 0x1, is
 * set by invalidateAll, so the width is applied on the first binding pass and again after each
 * invalidateAll. A later change to screenWidth alone is not picked up until invalidateAll runs
 * again.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;

public class ImageBindingImpl extends ImageBinding {

    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    // set the dirty flag so it will rebind dependent
    // things as well
    {
        mDirtyFlags = -1;
    }

    public ImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view-id map is passed, so both slots of the two-element array are filled from the
        // binding tags on the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (ImageView) bindings[1]

        );
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, but it is only read inside the same 0x1 check that assigns it, so the
        // adapter never receives the default.
        int screenWidth = 0;

        // Worked case: after construction invalidateAll leaves mDirtyFlags at 0x1, so 0x1 & 0x1 is
        // non-zero and a screenWidth of, say, 1080 is passed to setImageWidth. A second pass
        // without invalidateAll sees 0 and leaves the image unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

            screenWidth = ViewUtils.screenWidth;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setImageWidth(this.image, screenWidth);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
