/*
 * An abstract base for a layout whose visible flag is set through setLoading. Only the overlay
 * view is stored; the container frame and image view passed in are not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleFrameBinding extends ViewDataBinding {
     public Boolean visible;
     public final View overlay;

     public abstract void setLoading(Boolean visible);

     public ToggleFrameBinding(Object bindingComponent, View view, int prev, FrameLayout container, View overlay, View imageView){
          super(bindingComponent, view, prev);
          this.overlay = overlay;
     }
}
