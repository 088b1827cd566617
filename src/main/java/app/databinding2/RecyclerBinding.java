/*
 * Declares an abstract binding for a layout built around a RecyclerView. It defines no variables
 * or setters, and the constructor forwards only the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public RecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                           @NonNull RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
    }
}
