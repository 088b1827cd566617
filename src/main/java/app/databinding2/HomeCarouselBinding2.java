/*
 * Shows or hides a carousel's category list, depending on whether the Carousel set through
 * setCarousel has any featured categories. setCarousel stores the carousel, sets bit 2 and
 * requests a rebind. executeBindings reads it when bit 2 or the full-rebind bit 4 is set, and sets
 * the list's visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.homepage.Carousel;
import com.lorvilia.mobikul.models.homepage.FeaturedCategory;

import java.util.ArrayList;

public class HomeCarouselBinding2 extends CarouselSectionBinding {

    /**
     * Places the view with id carousel_label in slot 2 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carousel_label, 2);
    }

    public HomeCarouselBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private HomeCarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the label and slot 1 is the category list. 0 observed fields are registered.
        super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[1]);
        mDirtyFlags = -1;
        featuredCategoriesRv.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<FeaturedCategory> featuredCategories = null;
        Carousel carousel = this.mCarousel;
        int recyclerViewVisibility = 0;
        if ((flags & 6) != 0) {
            if (carousel != null) {
                featuredCategories = carousel.getFeaturedCategories();
            }
            // A null carousel or a null list counts as size 0. Example: an empty list gives false,
            // flags gains 8 and visibility is 8 (GONE). Three items give true, flags gains 16 and
            // visibility stays 0 (VISIBLE).
            boolean hasFeaturedCategories = (featuredCategories != null ? featuredCategories.size() : 0) > 0;
            if ((flags & 6) != 0) {
                if (hasFeaturedCategories) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (!hasFeaturedCategories) {
                recyclerViewVisibility = 8;
            }
        }
        if ((flags & 6) != 0) {
            // Applied on a full rebind too, so the first pass hides the list while no carousel is
            // set.
            featuredCategoriesRv.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public void setCarousel(Carousel carousel) {
        this.mCarousel = carousel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
