/*
 * Declares the abstract binding for a store entry. It stores a RecyclerView, a container and an
 * image view, and keeps the StoreData in a protected slot that getStore returns.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.StoreData;

public abstract class StoreListBinding extends ViewDataBinding {

    /**
     * Protected rather than public, so code outside this package and its subclasses reads it only
     * through getStore.
     */
    @Nullable
    protected StoreData mStore;

    @NonNull
    public final LinearLayoutCompat storeContainer;
    @NonNull
    public final AppCompatImageView storeImage;

    @NonNull
    public final RecyclerView storeList;

    /**
     * The argument order (list, container, image) differs from the field declaration order, and
     * the subclass must follow the parameter order.
     */
    public StoreListBinding(@Nullable Object bindingComponent, @NonNull final View root,
                            final int localFieldCount
            , @NonNull final RecyclerView storeList, @NonNull final LinearLayoutCompat storeContainer, @NonNull final AppCompatImageView storeImage) {
        super(bindingComponent, root, localFieldCount);
        this.storeList = storeList;
        this.storeContainer = storeContainer;
        this.storeImage = storeImage;

    }


    public abstract void setStore(@Nullable StoreData store);

    @Nullable
    public StoreData getStore() {
        return mStore;
    }


}
