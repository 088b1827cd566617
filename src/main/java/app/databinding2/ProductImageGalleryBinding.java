/*
 * Binds the full-screen product image layout. The view pager, the thumbnail scroller and its
 * container are mapped by resource id and handed to the superclass, and this class keeps the root
 * layout itself. There are no variables, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.customviews.ExtendedViewPager;

public class ProductImageGalleryBinding extends ViewPagerBinding {

    // IDs
        public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
                // Resource ids map to slots in the bindings array. Slot 0 is left for the root,
                // which mapBindings finds by its tag.
                VIEW_IDS.put(R.id.full_screen_product_view_pager, 1);
                VIEW_IDS.put(R.id.small_image_btn_hsv, 2);
                VIEW_IDS.put(R.id.small_image_container, 3);
            }    

    // Views
    public final RelativeLayout rootLayout;

    // Etc.
    public long dirtyFlags;

        // METHODS
        public ProductImageGalleryBinding(DataBindingComponent _bindingComponent, View _root) {
            this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, VIEW_IDS));
        }

        // Takes the views mapped once by the public constructor
        private ProductImageGalleryBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The superclass receives slots 1, 2 and 3 in that order: pager, scroller, container.
        super(_bindingComponent, _root, 0, (ExtendedViewPager) bindings[1], (HorizontalScrollView) bindings[2], (LinearLayoutCompat) bindings[3]);
                this.dirtyFlags = -1L;
                this.rootLayout = (RelativeLayout) bindings[0];
                        this.rootLayout.setTag(null);
                        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
                    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
            // Bit 1 only marks that a pass is pending. executeBindings has nothing to apply except
            // clearing it, after which hasPendingBindings reports false.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

        @Override
        public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
                            }
    
        @Override
        public boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        return false;
        }
    
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
    }
