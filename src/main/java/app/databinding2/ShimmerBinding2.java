/*
 * Abstract binding base for a shimmer placeholder layout that stores no views or variables beyond
 * what ViewDataBinding holds.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {

    public ShimmerBinding2(Object obj, View root, int localFieldCount, ShimmerFrameLayout shimmer) {
        super(obj, root, localFieldCount);
    }
}
