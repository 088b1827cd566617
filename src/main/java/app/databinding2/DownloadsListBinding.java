/*
 * Abstract binding base for the downloads list screen. It keeps the recycler view and declares the
 * list response and the empty-state flag; only the flag has an abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel;

/**
 * A data binding layout base class for Downloads List view
 */
public abstract class DownloadsListBinding extends ViewDataBinding {
    
    // views
    public final RecyclerView downloadsRecycler;
    
    // property fields
    public DownloadableProductsListResponseModel downloadsList;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean emptyStateVisible;
    
    public DownloadsListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView downloadsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.downloadsRecycler = downloadsRecycler;
    }
    
    public abstract void setEmptyStateVisible(Boolean emptyStateVisible);
}
