/*
 * Abstract binding base for a layout holding one FrameLayout, which it keeps in a final field for
 * subclasses and callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A base class for layouts with just frame container
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {
    
    // views
    public final FrameLayout frameContainer;
    
    public FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }
}
