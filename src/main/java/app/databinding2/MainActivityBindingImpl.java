/*
 * Concrete binding for the main screen layout, whose only bound variable is the loading flag. When
 * the flag changes, executeBindings shows the progress bar for true and hides it with GONE for
 * false or null. mDirtyFlags uses 0x1 and 0x2 for changes on the two observed local fields, 0x10
 * for setLoading and 0x20 for a full invalidate; 0x40 and 0x80 mark the branch taken within a
 * pass. Each pass also runs the included bottom-sheet binding's pending bindings, and
 * hasPendingBindings and invalidateAll likewise include that child. Updates to mDirtyFlags after
 * construction take the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cartpk.android1.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Ten slots in total: the included sheet layout sits inside slot 1, the coordinator, and
        // its binding is placed in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(
                1
                , new String[]{"fragment_humburger_bottom_sheet"}
                , new int[]{3}
                , new int[]{R.layout.fragment_humburger_bottom_sheet});
        // Views found by id go into slots 4 to 9, while slots 0 to 2 hold the drawer root, the
        // coordinator and the progress bar.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.main_container, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.container, 6);
        viewIdMap.put(R.id.bottomNav, 7);
        viewIdMap.put(R.id.nav_drawer_start, 8);
        viewIdMap.put(R.id.nav_drawer_start_frame, 9);
    }

    public long mDirtyFlags;
    @NonNull
    public final ProgressBar progressBar;

    // set the dirty flag so it will rebind dependent
    // things as well
    {
        mDirtyFlags = -1;
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. Index 0 is the included sheet and index
        // 1 is a HomePageDataModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (BottomNavigationView) bindings[7]
                , (CardSummaryBinding) bindings[3]
                , (CoordinatorLayout) bindings[1]
                , (FrameLayout) bindings[6]
                , (DrawerLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (NavigationView) bindings[8]
                , (FrameLayout) bindings[9]
                , (Toolbar) bindings[5]);
        this.coordinator.setTag(null);
        this.drawer.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the flags to 0x20, a full rebind, invalidates the sheet as well, then schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with a single value of the flag.
        Boolean loading = this.mLoading;
        int loadingViewVISIBLEViewGONE = 0;

        // 0x30 is 0x10 | 0x20, so visibility is recomputed after either setLoading or
        // invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns null into false, so a null flag is treated like false and hides the
            // bar.
            final boolean loadingViewVISIBLEViewGONEJavaLangBooleanFalse = ViewDataBinding.safeUnbox(loading) == false;
            if ((dirtyFlags & 0x30L) != 0) {
                if (loadingViewVISIBLEViewGONEJavaLangBooleanFalse) {
                    // Records which branch was taken in the local copy only; mDirtyFlags itself is
                    // not changed.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Worked case: setLoading(true) sets bit 0x10, safeUnbox gives true, the comparison
            // with false fails, and VISIBLE is chosen. setLoading(false) or setLoading(null) gives
            // GONE.
            loadingViewVISIBLEViewGONE = ((loadingViewVISIBLEViewGONEJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // humburgerSheet binding
        this.humburgerSheet.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included sheet counts as pending here too, even when this
        // binding's own flags are clear.
        if (humburgerSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full rebind of the screen also refreshes the
        // sheet.
        humburgerSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed field changed; returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHumburgerSheet((CardSummaryBinding) object, fieldId);
            case 1:
                return onChangeMHomePageDataModel((HomePageDataModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The field is stored before the flag is set, so the pass scheduled by this call sees the
        // new value.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers registered on this binding; requestRebind then schedules the pass
        // that applies the new flag.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    private boolean onChangeHumburgerSheet(CardSummaryBinding HumburgerSheet, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the library's id for a change to all properties, marks the sheet
            // dirty; any other id returns false and causes no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMHomePageDataModel(HomePageDataModel mHomePageDataModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
