/*
 * Abstract binding base that keeps the frame layout and image view handed in by a concrete
 * subclass, so callers can reach both views directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView imageView;

    public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
