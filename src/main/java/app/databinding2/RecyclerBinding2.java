package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A base class for layouts with a recycler view
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {
    
    /**
     * localFieldCount goes to ViewDataBinding, and this base keeps no view field.
     */
    public RecyclerBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView itemsList) {
        super(bindingComponent, root, localFieldCount);
    }
}
