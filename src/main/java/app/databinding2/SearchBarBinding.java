/*
 * Binds a recent-search row: the label text plus two listeners. One listener puts the label into
 * the search view; the other deletes that recent search and refreshes the list. setLabel and
 * setDetail store their value and set bit 2 or 1. executeBindings attaches the listeners on a full
 * rebind (bit 4) and binds the label when bit 2 or 4 is set. onClick routes by source id: 1
 * searches and 2 clears.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.activities.BaseActivity;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.search.MaterialSearchView;
import app.ui.dialogs.SearchViewHolder2;

public class SearchBarBinding extends LabelDetailBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags;
    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatImageView mboundView2;
    public final View.OnClickListener mOnSearchClick;
    public final View.OnClickListener mOnClearClick;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and handed on here.
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and no views are handed to the superclass.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (AppCompatImageView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the row tap and 2 is the clear icon. onClick switches on these numbers.
        mOnSearchClick = new ClickListener(this, 1);
        mOnClearClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        if ((flags & 4) != 0) {
            mboundView0.setOnClickListener(mOnSearchClick);
            mboundView2.setOnClickListener(mOnClearClick);
        }
        // setDetail's bit 1 alone updates no view, since detail is used only on tap.
        if ((flags & 6) != 0) {
            BindingAdapters.bindText(mboundView1, label);
        }
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDetail(SearchViewHolder2 detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ids other than 1 and 2 are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SearchViewHolder2 detail = this.detail;
                String label = this.label;
                if (detail != null) {
                    if (detail == null) {
                        throw null;
                    }
                    // A null label ends in a thrown exception before the cache is touched.
                    if (label == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "query");
                        throw null;
                    }
                    // Delete first, then refresh, so the redrawn list no longer contains this
                    // label.
                    BaseActivity.Companion.getProductCache().deleteRecentSearch(label);
                    detail.searchView.refreshRecentSearches();
                }
            }
        } else {
            SearchViewHolder2 detail = this.detail;
            String label = this.label;
            if (detail != null) {
                if (label == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "query");
                    throw null;
                }
                // Replaces the query with the tapped label. Nothing happens while detail is null.
                detail.searchView.setQuery(label, false);
            }
        }
    }
}
