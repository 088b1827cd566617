/*
 * Holds the sub-category screen's views and values. The constructor pulls nine views out of the
 * layout by tag and by id and hands them to the base class. The setters store the category, the
 * tab handler and the refreshing flag, set their bits and request a rebind. executeBindings only
 * clears the pending bits, so setting a value never changes a view here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.ui.dialogs.ServiceHolder;
import com.cartpk.android1.R;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel;

/**
 * Binds the sub-category screen. Bit 1 is the category, 2 the tab handler, 4 refreshing and 8 a
 * full rebind; the fragment fills the lists itself, so no view reads them.
 */
public class ActivitySubCategoryBinding extends CategoryTabsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 8, so hasPendingBindings is true
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // The sub-category list is found by id rather than by tag, so the constructor has no tag
        // to clear on slot 7.
        sViewsWithIds.put(R.id.sub_categories_rv, 7);
    }

    public ActivitySubCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root (tag layout/activity_sub_category_0) in 0, then 1 the scroll view, 2
        // the top container, 3 the banner pager, 4 the tabs, 5 the hot sellers list, 6 the bottom
        // container, 7 the sub-category list, 8 the product list. Views tagged binding_N take slot
        // N, sub_categories_rv slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own order, not slot order: the scroll view in slot
        // 1 comes after the hot sellers list in slot 5, so moving a slot means checking both
        // orders.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ViewPager) bindings[3], (TabLayout) bindings[4], (RecyclerView) bindings[5], (NestedScrollView) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[8]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable model is registered, so only the setters can set bits.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits is all this pass does; it turns hasPendingBindings false again
            // after each rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void setCategory(SubCategoryResponseModel value) {
        this.category = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTabHandler(ServiceHolder value) {
        this.tabHandler = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean value) {
        this.refreshing = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
