package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cartpk.android1.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a banner carousel of the home page. Bit 1 is the page index (the home theme) and 2 a full
 * rebind: theme 1 shows the pager with its tabs, any other theme the offer banner list.
 */
public class BannerCarouselLayoutBinding extends CarouselBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 3);
    }

    public BannerCarouselLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root (tag layout/banner_carousel_layout_0) in 0, then 1 the label, 2 the
        // banner pager, 3 the tabs, 4 the offer banner list. Views tagged binding_N take slot N,
        // banner_dots_tab_layout slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BannerCarouselLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (ViewPager) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            boolean pager = ViewDataBinding.safeUnbox(this.pageIndex) == 1;
            // 0 is View.VISIBLE and 8 View.GONE.
            this.carouselBannerViewPager.setVisibility(pager ? 0 : 8);
            this.tabs.setVisibility(pager ? 0 : 8);
            this.offerBannersRv.setVisibility(pager ? 8 : 0);
        }
    }

    @Override
    public void setPageIndex(Integer value) {
        this.pageIndex = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
