/*
 * Binds one gallery image. executeBindings loads imageView with either the large image or, for a
 * video, a thumbnail URL derived from the video URL, and it shows the thumbnail overlay only for
 * videos. Four setters store the product name, image data, presenter and position, each setting
 * its own dirty bit and requesting a rebind. A tap on imageView goes through ClickListener to
 * onClick. onClick opens a video player for a video, or a full-screen image scroller built from
 * the presenter's image list. onClick reads the same fields the setters write, so it does nothing
 * until presenter and image data are set.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.ui.dialogs.ImageGalleryHolder;
import com.lorvilia.mobikul.activities.FullScreenImageScrollActivity;
import com.lorvilia.mobikul.activities.MediaPlayerWebviewActivity;
import com.lorvilia.mobikul.models.product.ImageGalleryData;

import java.util.ArrayList;
import java.util.Iterator;

public class ProductImageBinding extends ImageGalleryItemBinding implements ClickListener.ClickHandler {
   /**
    * Bits: 1 presenter, 2 position, 4 product name, 8 image data, 16 full rebind. Bits 32 to 256
    * are set only in the local copy inside executeBindings to record the image or video branch.
    */
   public long dirtyFlags;
   public final RelativeLayout container;
   public final ImageView thumbnail;
   /**
    * Attached to imageView only during a full rebind.
    */
   public final View.OnClickListener clickListener;

   public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
      // No id map is passed, so only the three tagged views (slots 0 to 2) are found.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   // The views are mapped once and the image view is handed to the super constructor.
   private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1]);
      // All bits stay set until invalidateAll below narrows them to 16.
      this.dirtyFlags = -1L;
      this.imageView.setTag(null);
      this.container = (RelativeLayout)bindings[0];
      this.container.setTag(null);
      this.thumbnail = (ImageView)bindings[2];
      this.thumbnail.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Callback id 1 comes back to onClick as flag, which does not inspect it.
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 16 alone marks a full rebind; the masks 24 and 16 in executeBindings both include it.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setProductName(String productName) {
      this.productName = productName;
      synchronized(this) {
         // Bit 4 is not among the bits executeBindings tests, so a new name changes no view and
         // only affects what onClick later reads.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(32);
      super.requestRebind();
   }

   @Override
   public void setImageData(ImageGalleryData imageData) {
      this.imageData = imageData;
      synchronized(this) {
         // Bit 8 is inside mask 24, so new image data reloads the picture and resets the overlay
         // visibility.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public void setPresenter(ImageGalleryHolder presenter) {
      this.presenter = presenter;
      synchronized(this) {
         // Bits 1 and 2, from this setter and setPosition, trigger a rebind pass but change no
         // view; presenter and position matter only to onClick.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(15);
      super.requestRebind();
   }

   @Override
   public void setPosition(Integer position) {
      this.position = position;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(30);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      ImageGalleryData inImageData;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      inImageData = this.imageData;
      String youtubeThumbnailUrlFromVideoUrl = null;
      String largeImage = null;
      boolean isVideo = false;
      String dominantColor = null;
      int visibility = 0;
      // Mask 24 covers an image-data change (8) and a full rebind (16).
      long imageDataDirty = dirtyFlags & 24L;
      String imageUrl = null;
      if (imageDataDirty != 0L) {
         // With null data, isVideo stays false and dominantColor stays null, so the non-video path
         // runs and loadImage gets a null URL.
         if (inImageData != null) {
            dominantColor = inImageData.getDominantColor();
            isVideo = inImageData.isVideo();
         }

         if (imageDataDirty != 0L) {
            long branchFlags;
            // Bit 64 selects the video thumbnail lookup and bit 32 the large-image lookup below;
            // each pass sets exactly one of them.
            if (isVideo) {
               dirtyFlags |= 64L;
               branchFlags = 256L;
            } else {
               dirtyFlags |= 32L;
               branchFlags = 128L;
            }

            dirtyFlags |= branchFlags;
         }

         // The play icon is only shown for videos.
         if (!isVideo) {
            // 8 is View.GONE; for a video the value stays 0, View.VISIBLE.
            visibility = 8;
         }
      }

      if ((dirtyFlags & 64L) != 0L && inImageData != null) {
         youtubeThumbnailUrlFromVideoUrl = inImageData.getYoutubeThumbnailUrlFromVideoUrl();
      }

      if ((dirtyFlags & 32L) != 0L && inImageData != null) {
         largeImage = inImageData.getLargeImage();
      }

      // Example: after setImageData with a video item, the URL is the YouTube thumbnail; for a
      // non-video it is getLargeImage. If neither bit 8 nor 16 is set, no image is loaded.
      long urlDirty = dirtyFlags & 24L;
      if (urlDirty != 0L) {
         imageUrl = largeImage;
         if (isVideo) {
            imageUrl = youtubeThumbnailUrlFromVideoUrl;
         }
      }

      if ((dirtyFlags & 16L) != 0L) {
         // The listener is attached only on a full rebind, such as the one the constructor
         // requests, not on every data change.
         this.imageView.setOnClickListener(this.clickListener);
      }

      if (urlDirty != 0L) {
         // The image load and the overlay visibility share one mask, so they are always updated in
         // the same pass.
         BindingAdapters.loadImage(this.imageView, imageUrl, dominantColor);
         this.thumbnail.setVisibility(visibility);
      }

   }

   @Override
   public final void onClick(int flag, View view) {
      // The fields are read once into locals, and all checks and the launch use those values.
      ImageGalleryHolder presenter = this.presenter;
      Integer position = this.position;
      String productName = this.productName;
      ImageGalleryData imageData = this.imageData;
      // A tap before both presenter and image data are set is ignored.
      if (presenter != null && imageData != null) {
         boolean isVideo = imageData.isVideo();
         String videoUrl = imageData.getVideoUrl();
         // Unboxing throws NullPointerException if position is still null.
         int pos = position;
         if (presenter == null) {
            throw null;
         } else {
            // A null view, product name or video URL ends in a NullPointerException, because
            // Intrinsics.checkNotNullParameter throws on a null value. So even a still image needs
            // a non-null video URL before the tap can open anything.
            if (view == null) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
               throw null;
            } else if (productName == null) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "productName");
               throw null;
            } else if (videoUrl == null) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "videoUrl");
               throw null;
            } else {
               Intent intent;
               if (isVideo) {
                  // A video opens MediaPlayerWebviewActivity with the video URL as its only extra.
                  intent = new Intent(view.getContext(), MediaPlayerWebviewActivity.class);
                  intent.putExtra("videoUrl", videoUrl);
                  view.getContext().startActivity(intent);
               } else {
                  try {
                     ArrayList<String> largeImages = new ArrayList<>();
                     ArrayList<String> smallImages = new ArrayList<>();
                     // Each gallery entry adds its large and small URLs only when they are
                     // non-null. The two lists can therefore differ in length: three images with
                     // one missing a small URL give three large and two small.
                     Iterator<ImageGalleryData> iterator = presenter.images.iterator();

                     String image;
                     while(iterator.hasNext()) {
                        ImageGalleryData galleryData = iterator.next();
                        String largeImage = galleryData.getLargeImage();
                        if (largeImage != null) {
                           largeImages.add(largeImage);
                        }

                        image = galleryData.getSmallImage();
                        if (image != null) {
                           smallImages.add(image);
                        }
                     }

                     intent = new Intent(view.getContext(), FullScreenImageScrollActivity.class);
                     // The tapped position is sent along with the full parcelable image list and
                     // both URL lists.
                     intent.putExtra("position", pos);
                     intent.putParcelableArrayListExtra("imageGalleryData", presenter.images);
                     intent.putStringArrayListExtra("smallImageGalleryData", smallImages);
                     intent.putStringArrayListExtra("largeImageGalleryData", largeImages);
                     view.getContext().startActivity(intent);
                  } catch (Exception exception) {
                     // Any exception while building or starting the full-screen intent is printed,
                     // and the tap has no further effect.
                     exception.printStackTrace();
                  }

               }
            }
         }
      }
   }
}
