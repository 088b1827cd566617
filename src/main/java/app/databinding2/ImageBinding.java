/*
 * Declares the abstract binding for a layout that exposes a single ImageView. It has no bound
 * variables, and its constructor just stores the view the subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {


    @NonNull
    public final ImageView image;


    public ImageBinding(@Nullable Object bindingComponent, @NonNull final View root,
                        final int localFieldCount
            , @NonNull final ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;

    }


}
