/*
 * Binds one search term chip: it shows the term text at a pixel size carried by the TermList, and
 * tapping the container opens CatalogActivity in search mode for that term. Setters mark bit 2 for
 * a new term and bit 1 for a new view model, and invalidateAll marks bit 4. executeBindings clears
 * the bits under a lock and refreshes only what they cover. The click path reads the current term
 * and view model at tap time.
 */
package app.databinding2;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.ui.dialogs.TermViewModel;

import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.models.extra.TermList;

public class SearchTermBinding extends TermBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces it with 4.
     */
    public long mDirtyFlags = -1L;


    public final @NonNull LinearLayoutCompat container;


    public final @NonNull View.OnClickListener clickListener;

    public SearchTermBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the container layout and 1 the term text view passed to the
        // parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SearchTermBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);

        this.termText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this binding as its handler and id 1, which arrives in onClick as intValue.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TermList term = this.term;
        String webURL = null;

        float textSize = 0f;


        // Mask 6 covers a new term or a full invalidate; a null term leaves the text null and the
        // size 0.
        if ((dirtyFlags & 6L) != 0) {


            if (term != null) {


                webURL = term.getTerm();

                textSize = term.getTextSize();
            }


        }

        if ((dirtyFlags & 4L) != 0) {
            // Attached only on a full invalidate, which the constructor triggers, so the listener
            // is set once.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.termText, webURL);
            // COMPLEX_UNIT_PX treats the stored size as raw pixels, so a value of 42 means 42
            // pixels whatever the screen density.
            this.termText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTerm(@Nullable TermList term) {
        this.term = term;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTermViewModel(@Nullable TermViewModel termViewModel) {
        this.termViewModel = termViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int intValue, View view) {


        TermViewModel termViewModel = this.termViewModel;
        TermList term = this.term;

        boolean termViewModelJavaLangObjectNull = false;
        boolean termJavaLangObjectNull = false;


        // The catalog opens only when both termViewModel and term are non-null; otherwise the tap
        // does nothing.
        termViewModelJavaLangObjectNull = (termViewModel) != (null);
        if (termViewModelJavaLangObjectNull) {


            termJavaLangObjectNull = (term) != (null);

            if (termJavaLangObjectNull) {


                String termText = term.getTerm();


                // opens the catalog with search results for the term
                Intent intent = new Intent(view.getContext(), CatalogActivity.class);
                intent.putExtra("catalogType", "search");
                // The term text serves as both title and id of the search catalog: a term of
                // "shoes" sends catalogTitle and catalogId both set to "shoes".
                intent.putExtra("catalogTitle", termText);
                intent.putExtra("catalogId", termText);
                // Starts the activity from the tapped view's context.
                view.getContext().startActivity(intent);
            }
        }


    }
}
