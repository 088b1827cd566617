/*
 * Declares the abstract binding for a totals row that exposes no views of its own, only a nullable
 * TotalItem slot set through the abstract setTotalItem. The constructor just forwards to the base
 * class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.TotalItem;

public abstract class TotalItemBinding extends ViewDataBinding {


    @Nullable
    public TotalItem totalItem;


    public TotalItemBinding(@Nullable Object bindingComponent, @NonNull final View root,
                            final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }


    public abstract void setTotalItem(@Nullable TotalItem totalItem);


}
