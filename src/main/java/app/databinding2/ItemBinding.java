/*
 * Declares an abstract binding with no view fields that carries a nullable PresenterHolder
 * handler; a subclass implements setHandler, and the constructor only forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.PresenterHolder;

public abstract class ItemBinding extends ViewDataBinding {

    public @Nullable PresenterHolder handler;

    public ItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(@Nullable PresenterHolder handler);
}
