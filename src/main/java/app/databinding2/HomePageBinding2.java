/*
 * Binds the home page. setHomePageData registers and stores the page model, and setHandler stores
 * the helper. executeBindings shows or hides the carousel container based on the model's carousel
 * count, attaches one click listener and sets a progress bar's visibility. There are two
 * observable slots: slot 0 for the page model and slot 1 for cart details; onFieldChange marks bit
 * 0x1 or 0x2 for them. Bit 0x20 is the initial bind set by invalidateAll, and every view update in
 * executeBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ClickListener;
import app.ui.dialogs.HomeActivityHelper;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;
import com.lorvilia.mobikul.models.homepage.Carousel;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import java.util.ArrayList;

public class HomePageBinding2 extends HomePageBinding implements ClickListener.ClickHandler {

    /**
     * The views in slots 4–11 are found by id and handed to the superclass; none of them gets a
     * bound value here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        HomePageBinding2.sViewsWithIds.put(R.id.layout_search_bar, 4);
        HomePageBinding2.sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        HomePageBinding2.sViewsWithIds.put(R.id.main_scroller, 6);
        HomePageBinding2.sViewsWithIds.put(R.id.recently_viewed_products, 7);
        HomePageBinding2.sViewsWithIds.put(R.id.recently_viewed_products_image, 8);
        HomePageBinding2.sViewsWithIds.put(R.id.recently_viewed_products_heading, 9);
        HomePageBinding2.sViewsWithIds.put(R.id.tv_recently_viewed_products, 10);
        HomePageBinding2.sViewsWithIds.put(R.id.recently_viewed_products__rv, 11);
    }

    public final View.OnClickListener mCallback1;
    public final AppCompatTextView mboundView2;
    public final ProgressBar mboundView3;
    public long mDirtyFlags = -1L;

    public HomePageBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, HomePageBinding2.sViewsWithIds));
    }

    private HomePageBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 reserves the two observable slots handled by onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (View) bindings[4], (LinearLayout) bindings[0], (NestedScrollView) bindings[6], (ConstraintLayout) bindings[7], (LinearLayout) bindings[9], (ImageView) bindings[8], (RecyclerView) bindings[11], (SwipeRefreshLayout) bindings[5], (TextView) bindings[10]);
        this.carouselContainer.setTag(null);
        this.categoryLayout.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Index 1 is the only index; this callback is attached to the slot-2 text on the initial
        // bind.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(final int index, final View view) {
        switch (index) {
            case 1: {
                final HomeActivityHelper handler = this.mHandler;
                final boolean callbackTarget = handler == null;
                if (!callbackTarget) {
                    if (handler == null) {
                        throw null;
                    }
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean hasCarousel = false;
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps a setter that runs during the pass
        // from losing its bit.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final HomePageDataModel homePageData = this.mHomePageData;
        int view3Visibility = 0;
        // 0x28 means bit 0x8 or the initial bind.
        final long dirtyFlags2 = dirtyFlags & 0x28L;
        if (dirtyFlags2 != 0L) {
            // Unboxing a null Boolean always gives false, so the value computed below is always
            // GONE.
            final boolean safeUnboxedNull = ViewDataBinding.safeUnbox((Boolean) null);
            if (dirtyFlags2 != 0L) {
                if (safeUnboxedNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            view3Visibility = (safeUnboxedNull ? View.VISIBLE : View.GONE);
        }
        // 0x21 means the page-model bit or the initial bind. For example, a model with 2 carousels
        // gives hasCarousel true, while an empty list or a null model gives false.
        final long dirtyFlags3 = dirtyFlags & 0x21L;
        if (dirtyFlags3 != 0L) {
            ArrayList<Carousel> homePageDataCarousel = null;
            if (homePageData != null) {
                homePageDataCarousel = homePageData.getCarousel();
            }
            // A null data model or a null carousel counts as size 0. The result sets local
            // branch bits and the carousel visibility.
            hasCarousel = (((homePageDataCarousel != null) ? homePageDataCarousel.size() : 0) > 0);
            if (dirtyFlags3 != 0L) {
                if (hasCarousel) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // The carousel container shows only when the page has carousels.
            this.carouselContainer.setVisibility(hasCarousel ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The listener is attached only on the initial bind and is not reattached when the
            // handler changes.
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.mboundView3.setVisibility(view3Visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit set by a setter or onFieldChange is still waiting for a pass.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final HomePageDataModel changedHomePageData = (HomePageDataModel) object;
                boolean updateRegistration = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        updateRegistration = true;
                    }
                }
                return updateRegistration;
            }
            case 1: {
                final CartDetailsResponseModel changedCartDetails = (CartDetailsResponseModel) object;
                boolean updateRegistration = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        updateRegistration = true;
                    }
                }
                return updateRegistration;
            }
            default:
                return false;
        }
    }

    @Override
    public void setHomePageData(final HomePageDataModel HomePage_Data) {
        // This moves the change registration to the new model before storing it. The 0x1 bit then
        // selects the 0x21 carousel step in executeBindings.
        this.updateRegistration(0, HomePage_Data);
        this.mHomePageData = HomePage_Data;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHandler(final HomeActivityHelper Handler) {
        // Bit 0x10 is not among the bits executeBindings tests; onClick reads mHandler directly
        // when a click arrives.
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
