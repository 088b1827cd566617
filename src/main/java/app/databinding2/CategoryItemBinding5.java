/*
 * Declares the binding contract for a category row. It holds the image, name and arrow views
 * captured at construction, plus a category model and a view model that subclasses set and callers
 * read back through the getters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.FragmentContextHolder3;

import com.lorvilia.mobikul.models.homepage.Category;

public abstract class CategoryItemBinding5 extends ViewDataBinding {

    public final AppCompatImageView arrow;

    public final AppCompatImageView categoryImage;

    public final AppCompatTextView categoryName;

    public Category mCategory;

    public FragmentContextHolder3 mViewModel;

    public Category getCategory() {
        return mCategory;
    }

    public abstract void setCategory(Category category);

    public FragmentContextHolder3 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(FragmentContextHolder3 viewModel);

    /**
     * The third view argument is stored in the arrow field, so callers must pass the arrow image
     * last, after the category image and the name.
     */
    public CategoryItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView categoryImage, AppCompatTextView categoryName,
        AppCompatImageView categoryArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
        this.arrow = categoryArrow;
    }
}
