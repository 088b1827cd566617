/*
 * Abstract binding base for a layout with a RecyclerView and a container; the list passed in is
 * kept in the field currenciesRv.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HandledListBinding extends ViewDataBinding {
    public app.ui.dialogs.FragmentHolderB handler;
    public final androidx.recyclerview.widget.RecyclerView currenciesRv;
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    public HandledListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.LinearLayoutCompat container
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currenciesRv = recyclerView;
        this.container = container;
    }
    /**
     * Each concrete binding implements this setter for its handler variable.
     */
    public abstract void setHandler(app.ui.dialogs.FragmentHolderB handler);
}
