/*
 * Declares the abstract binding for one image in a product gallery. It keeps the image view and
 * holds four values that a subclass sets: the product name, the gallery image data, a gallery
 * holder presenter and the item's position.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ImageGalleryData;

import app.ui.dialogs.ImageGalleryHolder;

public abstract class ImageGalleryItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  public String productName;

  public ImageGalleryData imageData;

  public ImageGalleryHolder presenter;

  /**
   * Boxed Integer, so it stays null until a value is assigned.
   */
  public Integer position;

  public ImageGalleryItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setProductName(@Nullable String productName);

  public abstract void setImageData(@Nullable ImageGalleryData imageData);

  public abstract void setPresenter(@Nullable ImageGalleryHolder presenter);

  public abstract void setPosition(@Nullable Integer position);
}
