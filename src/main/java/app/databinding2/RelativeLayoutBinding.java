/*
 * Abstract binding base for a swatch item whose root relative layout is kept as swatchContainer.
 * It has a selectable item and a swatch handler as variables. Subclasses implement the setters,
 * while the getters return the public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.model.item.SelectableItem;
import app.ui.dialogs.SwatchValuesHolder;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout swatchContainer;

    public SelectableItem mData;
    public SwatchValuesHolder mHandler;

    public RelativeLayoutBinding(
        Object obj,
        View root,
        int localFieldCount,
        RelativeLayout rootLayout
    ) {
        super(obj, root, localFieldCount);
        this.swatchContainer = rootLayout;
    }

    public SelectableItem getData() {
        return mData;
    }

    public abstract void setData(SelectableItem data);

    public SwatchValuesHolder getHandler() {
        return mHandler;
    }

    public abstract void setHandler(SwatchValuesHolder handler);
}
