/*
 * Declares the abstract binding for a screen whose only exposed view is a RecyclerView of checkout
 * entries. It has no bound variables, so filling the list is left to code that reaches
 * checkoutList directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckoutAddressBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView checkoutList;


    public CheckoutAddressBinding(@Nullable Object bindingComponent, @NonNull final View root,
                                  final int localFieldCount
            , @NonNull final RecyclerView checkoutList) {
        super(bindingComponent, root, localFieldCount);
        this.checkoutList = checkoutList;

    }


}
