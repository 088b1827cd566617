/*
 * Abstract binding base for a category item: it declares public category and handler fields with
 * an abstract setter for each, and has no views of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.ContextHolder2;
import com.lorvilia.mobikul.models.homepage.Category;

public abstract class CategoryItemBinding3 extends ViewDataBinding {
    
    public Category category;
    public ContextHolder2 categoryHandler;
    
    public CategoryItemBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public abstract void setCategory(Category category);
    public abstract void setCategoryHandler(ContextHolder2 categoryHandler);
}
