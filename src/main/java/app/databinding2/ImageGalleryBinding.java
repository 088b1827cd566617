/*
 * Abstract binding base for a product gallery image. It keeps the image view and a public gallery
 * data field, and leaves storing and rebinding that data to subclasses' setGalleryData.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ImageGalleryData;

public abstract class ImageGalleryBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageGalleryData galleryData;

    public ImageGalleryBinding(
        Object obj,
        View root,
        int localFieldCount,
        ImageView imageView) {
        super(obj, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setGalleryData(ImageGalleryData galleryData);
}
