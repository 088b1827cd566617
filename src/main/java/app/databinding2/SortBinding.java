/*
 * A view-less binding whose only variable is a quantity updater, set through an abstract setter
 * that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.CartQtyUpdater;

public abstract class SortBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter or a caller assigns it.
     */
    public CartQtyUpdater sortViewModel;

    public SortBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setSortViewModel(CartQtyUpdater cartQtyUpdater);
}
