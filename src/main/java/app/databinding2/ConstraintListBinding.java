/*
 * Abstract base binding for a list screen that keeps references only to the content layout and the
 * items recycler. The overlay and loading-error views passed to the constructor are not stored.
 * Subclasses implement the setters for the loading flag and the list handler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.NotificationsHandler;

public abstract class ConstraintListBinding extends ViewDataBinding {

    /**
     * Plain field; writing it directly updates no view, which is left to the subclass setters.
     */
    public boolean loading;

    public NotificationsHandler listHandler;

    public final ConstraintLayout contentLayout;

    public final RecyclerView itemsRecycler;

    public ConstraintListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View clickBlockingOverlay, ConstraintLayout contentLayout, RecyclerView itemsRecycler
            , LinearLayoutCompat loadingErrorContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.itemsRecycler = itemsRecycler;
    }

    public abstract void setListHandler(NotificationsHandler listHandler);

    public abstract void setLoading(boolean loading);
}
