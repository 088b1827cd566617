/*
 * Declares an abstract binding with a primitive enabled flag, which defaults to false, and a
 * nullable CheckoutButtonsHandler. It defines no setters or views, which leaves both as plain
 * public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.handlers.CheckoutButtonsHandler;

public abstract class ToggleBinding extends ViewDataBinding {

    public boolean enabled;
    public @Nullable CheckoutButtonsHandler handler;

    public ToggleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
