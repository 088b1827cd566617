/*
 * Binds a featured category's title text. It declares setters for the category model and the
 * navigator that handles it, and leaves their logic to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.FeaturedCategory;

import app.ui.dialogs.HomeCategoryNavigator;

public abstract class FeaturedCategoryBinding3 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    /**
     * This class never assigns the field, so it stays null until a subclass setter or a caller
     * writes it.
     */
    public FeaturedCategory mFeaturedCategory;

    public HomeCategoryNavigator mCategoryViewModel;


    /**
     * Only the title view is kept; the first three arguments go to ViewDataBinding unchanged.
     */
    public FeaturedCategoryBinding3(Object obj, View view, int i, AppCompatTextView titleText) {
        super(obj, view, i);
        this.titleText = titleText;
    }

    public abstract void setFeaturedCategory(FeaturedCategory featuredCategory);

    public abstract void setCategoryViewModel(HomeCategoryNavigator homeCategoryViewModel);
}
