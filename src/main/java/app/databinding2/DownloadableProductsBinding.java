/*
 * Binds the downloadable-products list layout: the RecyclerView comes from the superclass, and the
 * progress bar's visibility follows emptyStateVisible. setEmptyStateVisible and onFieldChange OR
 * bits into mDirtyFlags under the object's lock, and invalidateAll sets the full-rebind bit 4.
 * executeBindings takes and clears the bits before it applies them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel;

public class DownloadableProductsBinding extends DownloadsListBinding {

    /**
     * Maps the list's id to slot 2 of the 3-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layoutRoot;
    public final ProgressBar progressBar;
    /**
     * Bits: 1 a change of the model in local field 0, 2 emptyStateVisible, 4 full rebind.
     */
    public long mDirtyFlags;

    public DownloadableProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private DownloadableProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, id 0, which is the only one onFieldChange
        // accepts.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadable_products_rv, 2);
    }

    @Override
    public void executeBindings() {
        long j;
        Boolean object;

        synchronized (this){
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        object = this.emptyStateVisible;

        // Mask 6 means either emptyStateVisible or a full rebind refreshes the bar. When safeUnbox()
        // yields true the bar gets 0 (VISIBLE), otherwise 8 (GONE).
        long all = j & 6;
        int i = 0;

        if(all != 0L){

            boolean b = ViewDataBinding.safeUnbox(object);

            if(all != 0L){
                j |= b? 16:8;
            }
             i = b ? 0 : 8;
        }

        if((6 & j) != 0){
            this.progressBar.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            return  this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Bit 4 alone is enough, since mask 6 in executeBindings includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i1){
        boolean noChange = false;

        // Only local field 0 is known; any other id reports no change.
        if(i != 0){
            return noChange;
        }

        DownloadableProductsListResponseModel model = (DownloadableProductsListResponseModel) object;

        if(i1 == 0){
            synchronized (this){
                mDirtyFlags |= 1;
            }
            noChange = true;
        }
        return noChange;
    }

    @Override
    public void setEmptyStateVisible(Boolean bindValue){
        // Example: null unboxes to false, so the bar is set GONE on the next pass.
        this.emptyStateVisible = bindValue;

        synchronized (this){
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
