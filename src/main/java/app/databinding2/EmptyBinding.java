/*
 * Abstract binding base with no views or variables beyond those of ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
