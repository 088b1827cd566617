/*
 * Binds a checkout progress layout so that one Boolean, passed to setLoading, decides whether the
 * progress bar shows. The constructor maps the layout's views once into a five-slot array. It
 * hands the frame and the two page-indicator views to ToggleFrameBinding and keeps the container
 * and progress bar itself. setLoading and invalidateAll mark bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, then applies the
 * visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;

public class CheckoutProgressBinding extends ToggleFrameBinding {
     /**
      * Bit 1 means the visible value changed and bit 2 means a full rebind. Starting at all ones
      * keeps hasPendingBindings true until the first executeBindings.
      */
     public long dirtyFlags = -1L;
     public final RelativeLayout container;
     public final ProgressBar progressBar;
     /**
      * Maps the layout ids of untagged views to their slots (2, 3, 4) in the array from
      * mapBindings; slots 0 and 1 belong to the tagged container and progress bar.
      */
     public static final SparseIntArray viewIdMap;

     static {
          SparseIntArray map = new SparseIntArray();
          viewIdMap = map;
          map.put(R.id.shipping_page_indicator, 2);
          viewIdMap.put(R.id.payment_page_indicator, 3);
          viewIdMap.put(R.id.container, 4);
     }

     public CheckoutProgressBinding(DataBindingComponent bindingComponent, View root) {
          // The count 5 sizes the binding array to hold slots 0 through 4, which the private
          // constructor reads.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
     }

     // The views are mapped once and the id-only views are handed to the super constructor.
     private CheckoutProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          super(bindingComponent, root, 0, (FrameLayout)bindings[4], (View)bindings[3], (View)bindings[2]);
          this.container = (RelativeLayout)bindings[0];
          // The binding tag that mapBindings used to find these views is cleared once they are
          // stored.
          this.container.setTag(null);
          this.progressBar = (ProgressBar)bindings[1];
          this.progressBar.setTag(null);
          // Storing the binding on the root under the dataBinding id lets
          // DataBindingUtil.getBinding return it from the view.
          root.setTag(androidx.databinding.library.R.id.dataBinding, this);
          // Schedules the first bind, so with visible still null the bar starts hidden.
          this.invalidateAll();
     }

     @Override
     public void invalidateAll() {
          synchronized(this) {
               // Assigning 2 instead of OR-ing drops a pending bit 1, but executeBindings masks
               // with 3, so a full rebind still refreshes the visibility.
               this.dirtyFlags = 2L;
          }

          this.requestRebind();
     }

     @Override
     public boolean hasPendingBindings() {
          synchronized(this) {
               return this.dirtyFlags != 0L;
          }
     }

     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // No observable fields are tracked, so field change notifications never trigger a
          // rebind.
          return false;
     }

     @Override
     public void setLoading(Boolean visible) {
          this.visible = visible;
          // Bit 1 is set under the lock, so a concurrent executeBindings either sees it or runs
          // after it.
          synchronized(this) {
               this.dirtyFlags |= 1L;
          }

          this.notifyPropertyChanged(26);
          super.requestRebind();
     }

     @Override
     public void executeBindings() {
          long dirtyFlags;
          Boolean visible;
          synchronized(this) {
               // Copying and resetting under the lock means a setter called during binding marks a
               // new pass instead of being lost.
               dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0L;
          }

          visible = this.visible;
          // Mask 3 fires for either a visible change (1) or a full rebind (2).
          long visibleDirty = dirtyFlags & 3L;
          int visibility = 0;
          if (visibleDirty != 0L) {
               // safeUnbox turns null into false, so a null value hides the bar just as false
               // does.
               boolean isVisible = ViewDataBinding.safeUnbox(visible);
               if (visibleDirty != 0L) {
                  if (isVisible) {
                     dirtyFlags |= 8L;
                  } else {
                     dirtyFlags |= 4L;
                  }
               }

               if (!isVisible) {
                    // 8 is View.GONE, and 0 stays for View.VISIBLE. Example: setLoading(null)
                    // gives isVisible false and visibility 8; setLoading(true) leaves 0.
                    visibility = 8;
               }
          }

          if ((dirtyFlags & 3L) != 0L) {
               this.progressBar.setVisibility(visibility);
          }

     }
}
