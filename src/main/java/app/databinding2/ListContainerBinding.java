/*
 * Abstract binding base for a list screen: it keeps the root container and the recycler view, and
 * declares the list handler with an abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.ItemHolder;

public abstract class ListContainerBinding extends ViewDataBinding {
    
    public final LinearLayoutCompat rootContainer;
    public final RecyclerView itemsList;
    
    // view model
    public ItemHolder listHandler;
    
    public ListContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootContainer, RecyclerView itemsList) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.itemsList = itemsList;
    }
    
    public abstract void setListHandler(ItemHolder listHandler);
}
