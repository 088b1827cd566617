/*
 * Abstract data-binding base for a screen with a collapsing app bar, header image, title and
 * subtitle texts, three icons, a tab strip, a toolbar and a view pager. The constructor stores
 * each view that the concrete binding passes in. The three abstract setters declare the variables
 * that binding works with: a view model and two collapse-state flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.dialogs.StoragePermissionHelper;

/**
 * Views are public and final, assigned once in the constructor, so callers reach them directly
 * through the binding.
 */
public abstract class TabbedToolbarBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;
    public final ImageView headerImage;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public final ViewPager viewPager;

    // variables
    public StoragePermissionHelper mViewModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false; code that unboxes it must allow
     * for null.
     */
    public Boolean mIsCollapsed;
    public Boolean mIsExpanded;

    public TabbedToolbarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CoordinatorLayout coordinatorLayout,
            AppBarLayout appBarLayout,
            ImageView headerImage,
            CollapsingToolbarLayout collapsingToolbar,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatImageView firstIcon,
            AppCompatImageView secondIcon,
            AppCompatImageView thirdIcon,
            TabLayout tabLayout,
            Toolbar toolbar,
            ViewPager viewPager) {
        // Forwards only the component, root and observed-field count; the views are stored in the
        // fields below.
        super(
                bindingComponent,
                root,
                localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.headerImage = headerImage;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by a concrete subclass; this class holds no binding logic of its own.
     */
    public abstract void setViewModel(StoragePermissionHelper viewModel);

    /**
     * Takes a nullable Boolean rather than a primitive, matching the field it pairs with.
     */
    public abstract void setIsCollapsed(Boolean isCollapsed);

    public abstract void setIsExpanded(Boolean isExpanded);

}
