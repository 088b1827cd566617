/*
 * Declares an abstract binding for a category entry with no view fields: it holds a nullable
 * Category and a nullable SearchContextHolder handler. Concrete subclasses implement both setters,
 * and the base constructor only forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.SearchContextHolder;

import com.lorvilia.mobikul.models.homepage.Category;

public abstract class CategoryBinding extends ViewDataBinding {

    public @Nullable Category category;
    public @Nullable SearchContextHolder handler;

    public CategoryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCategory(@Nullable Category category);

    public abstract void setHandler(@Nullable SearchContextHolder handler);
}
