/*
 * Keeps the image view and the label text of a layout that pairs one image with one text. It has
 * no variables or binding logic of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelText;


    /**
     * The two views are stored as given once the base constructor has recorded the binding
     * component, the root and the slot index.
     */
    public ImageLabelBinding(Object bindingComponent, View rootView, int bindingRootIndex,
                             AppCompatImageView imageView,
                             AppCompatTextView labelText) {
        super(bindingComponent, rootView, bindingRootIndex);

        this.imageView = imageView;
        this.labelText = labelText;

    }
}
