/*
 * Abstract base binding for a compare screen that holds two recycler views, two linear layouts,
 * the compare data and a boolean flag. The loading getter and setter read and write the same
 * showCompare field. setLoading also forwards the value to the subclass's setShowCompare.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.catalog.CompareListData;

public abstract class CompareListBinding extends ViewDataBinding {
    public CompareListData mCompare;

    /**
     * Shared storage for showCompare and the loading getter and setter; it is null until either
     * setter runs.
     */
    public Boolean showCompare;

    public final RecyclerView compareRecycler;

    public final LinearLayout compareLeftLayout;

    public final LinearLayout compareRightLayout;

    public final RecyclerView compareAttributesRecycler;

    public CompareListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView compareRecycler, LinearLayout compareLeftLayout, LinearLayout compareRightLayout
            , RecyclerView compareAttributesRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compareRecycler = compareRecycler;
        this.compareLeftLayout = compareLeftLayout;
        this.compareRightLayout = compareRightLayout;
        this.compareAttributesRecycler = compareAttributesRecycler;
    }

    public abstract void setShowCompare(Boolean showCompare);

    /** The progress shown while the compare list loads or changes. */
    public Boolean getLoading() {
        return showCompare;
    }

    public void setLoading(Boolean loading) {
        // The field is written before setShowCompare is called, so getLoading returns the new
        // value regardless of what that setter does.
        showCompare = loading;
        setShowCompare(loading);
    }

    public CompareListData getData() {
        return mCompare;
    }
}
