/*
 * Abstract binding base that holds the TableLayout passed in by a concrete subclass as the final
 * field table.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TableBinding extends ViewDataBinding {
    public final android.widget.TableLayout table;

    public TableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TableLayout table) {
        super(_bindingComponent, _root, _localFieldCount);
        this.table = table;
    }
}
