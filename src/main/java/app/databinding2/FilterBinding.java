/*
 * Declares an abstract binding for a filter panel that exposes apply and reset text buttons, plus
 * a nullable LoginDialogLauncher handler that a subclass sets through setHandler.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.LoginDialogLauncher;

public abstract class FilterBinding extends ViewDataBinding {

    public @Nullable LoginDialogLauncher handler;
    public final @NonNull AppCompatTextView dialogTwoButton;
    public final @NonNull AppCompatTextView dialogOneButton;

    public FilterBinding(@Nullable Object bindingComponent, @NonNull View root,
                         int localFieldCount, @NonNull AppCompatImageView clearFilterIv,
                         @NonNull LinearLayoutCompat filterAttributesLayout, @NonNull AppCompatTextView applyButton,
                         @NonNull AppCompatTextView resetButton) {
        super(bindingComponent, root, localFieldCount);
        // The apply button is exposed as dialogTwoButton and the reset button as dialogOneButton.
        // Code wiring clicks has to use these field names, which differ from the parameter names.
        this.dialogTwoButton = applyButton;
        this.dialogOneButton = resetButton;
    }

    public abstract void setHandler(@Nullable LoginDialogLauncher handler);
}
