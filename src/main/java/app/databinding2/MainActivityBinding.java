/*
 * Declares the abstract binding for the main screen. It keeps the drawer, the coordinator, the
 * toolbar and an included bottom-sheet binding as fields, plus a nullable loading flag that
 * getLoading reads and the subclass's setLoading writes. The constructor links the included
 * binding to this one through setContainedBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    @Nullable
    public Boolean mLoading;
    @Nullable
    public final CardSummaryBinding humburgerSheet;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final DrawerLayout drawer;

    public MainActivityBinding(@Nullable Object bindingComponent, @NonNull final View root,
                               final int localFieldCount
            , @NonNull final BottomNavigationView bottomNav, @Nullable final CardSummaryBinding humburgerSheet, @NonNull final CoordinatorLayout coordinator, @NonNull final FrameLayout container,
                               @NonNull final DrawerLayout drawer, @NonNull final LinearLayout mainContainer, @NonNull final NavigationView navDrawerStart, @NonNull final FrameLayout navDrawerStartFrame,
                               @NonNull final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.humburgerSheet = humburgerSheet;
        // This call passes the field, so it must come after the field is assigned; it makes this
        // binding the container of the included sheet binding.
        setContainedBinding(this.humburgerSheet);
        this.coordinator = coordinator;
        this.drawer = drawer;
        this.toolbar = toolbar;

    }


    /**
     * Returns the raw Boolean, which is null until something stores a value.
     */
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(@Nullable Boolean loading);


}
