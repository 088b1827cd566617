/*
 * Binds an ImageGalleryData item to one image view. Setting galleryData marks bit 1 dirty, and
 * executeBindings passes the item's small image and dominant colour to BindingAdapters.loadImage.
 * The constructor maps two views with no id table, clears their tags and registers itself on the
 * root. It then calls invalidateAll, whose bit 2 makes the first pass load the image too.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;

import com.lorvilia.mobikul.models.product.ImageGalleryData;

public class GalleryImageBinding extends ImageGalleryBinding {
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;

    public GalleryImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private GalleryImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate bit. The mask 3 in executeBindings covers both it and the
            // data bit 1, so either one triggers the image load.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ImageGalleryData imageGalleryData = this.galleryData;
        // For example, after only setGalleryData pendingFlags is 1, and 1 & 3 = 1, so the image
        // reloads. A result of 0 leaves the view untouched.
        long dataDirty = dirtyFlags & 3L;
        String smallImage = null;
        String dominantColor;
        // When flags are dirty but the data is null, both strings stay null and loadImage is still
        // called with two nulls.
        if (dataDirty != 0L && imageGalleryData != null) {
            smallImage = imageGalleryData.getSmallImage();
            dominantColor = imageGalleryData.getDominantColor();
        } else {
            dominantColor = null;
        }
        if (dataDirty != 0L) {
            BindingAdapters.loadImage(this.imageView, smallImage, dominantColor);
        }
    }

    @Override
    public void setGalleryData(ImageGalleryData galleryData) {
        this.galleryData = galleryData;
        synchronized (this) {
            // OR-ing keeps any bit already pending, such as the 2 set by invalidateAll.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
