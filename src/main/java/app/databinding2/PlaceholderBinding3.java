/*
 * A binding with no views or variables of its own. It carries only the root view and the
 * base-class state.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding3 extends ViewDataBinding {

    public PlaceholderBinding3(Object obj, View view, int i) {
        super(obj, view, i);

    }
}
