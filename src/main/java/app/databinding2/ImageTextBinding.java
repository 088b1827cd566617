/*
 * Declares the abstract binding for a layout with one ImageView and a nullable imageUrl slot. The
 * concrete subclass sets the slot through setImageUrl, and that subclass decides how the URL
 * reaches the image.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageView;
    @Nullable
    public String imageUrl;

    public ImageTextBinding(@Nullable Object bindingComponent, @NonNull final View root,
                            final int localFieldCount
            , @NonNull final ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;

    }


    public abstract void setImageUrl(@Nullable String imageUrl);


}
