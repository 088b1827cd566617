/*
 * Abstract binding base that passes its arguments to ViewDataBinding and adds nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
    public ContainerBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
