/*
 * Binds a Carousel model to a layout whose root is a LinearLayout. The model's label goes into the
 * title text view, and the view pager found by id is only handed to the superclass. setCarousel
 * stores the model and marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings, run after
 * requestRebind, takes and clears those bits under the lock and rewrites the title when either bit
 * is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarouselBinding2 extends CarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager has no layout tag, so mapBindings finds it by id and puts it in slot 2 of the
        // three-slot array.
        sViewsWithIds.put(R.id.carousel_banner_view_pager, 2);
    }

    // views
    public final LinearLayout root;

    public long dirtyFlags = -1;

    public CarouselBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts from the all-bits value 0x2, so the first pass writes the title even before any
        // carousel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCarousel(Carousel Carousel) {
        this.mCarousel = Carousel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets bits for the
            // next pass instead of losing them.
            this.dirtyFlags = 0;
        }
        java.lang.String CarouselLabel = null;
        com.lorvilia.mobikul.models.homepage.Carousel carousel = this.mCarousel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no carousel the label stays null, and that null is passed to setText, so the
            // title is cleared.
            if (carousel != null) {
                // read Carousel.label
                CarouselLabel = carousel.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, CarouselLabel);
        }
    }
}
