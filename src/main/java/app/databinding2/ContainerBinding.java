/*
 * Abstract data-binding base with no views or properties; it only passes its arguments to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    
    public ContainerBinding(Object bindingComponent, View root, int localFieldCount) {super(bindingComponent, root, localFieldCount);}
}
