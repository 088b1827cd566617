/*
 * Declares the binding contract for the advanced search form. It keeps references to the
 * container, scroll view and search button card, and exposes abstract setters for the form model,
 * an expanded flag and a search handler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.AdvancedSearchParams;
import com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel;

public abstract class AdvancedSearchFormBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public app.ui.dialogs.AdvancedSearchParams searchHandler;
    public final com.google.android.material.card.MaterialCardView searchBtn;
    public java.lang.Boolean expanded;
    public com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel formModel;
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The card view argument is stored as searchBtn. The three views are fixed here, while
     * formModel, expanded and searchHandler stay null until their setters run.
     */
    public AdvancedSearchFormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final LinearLayoutCompat container, final NestedScrollView scrollView, final com.google.android.material.card.MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
        this.searchBtn = cardView;
    }

    public abstract void setExpanded(Boolean Expanded);

    public abstract void setFormModel(AdvancedSearchFormModel FormModel);

    public abstract void setSearchHandler(AdvancedSearchParams SearchHandler);

}
