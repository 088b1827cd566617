/*
 * Abstract binding base with no views of its own, carrying a labeled-count bundle and a fragment
 * context handler as variables. The getters return the public fields, and subclasses' setters
 * store and rebind them.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.address.LabeledCount;
import app.ui.dialogs.FragmentContextHolder;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

    public LabeledCount mBundle;
    public FragmentContextHolder mHandler;

    public ProductDetailBinding2(
        Object obj,
        View root,
        int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public LabeledCount getBundle() {
        return mBundle;
    }

    public abstract void setBundle(LabeledCount bundle);

    public FragmentContextHolder getHandler() {
        return mHandler;
    }

    public abstract void setHandler(FragmentContextHolder handler);
}
