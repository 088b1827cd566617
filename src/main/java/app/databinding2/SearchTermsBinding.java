/*
 * Declares an abstract binding for a list of search terms: a RecyclerView plus nullable flag and
 * SearchTermsResponseModel variables. Only the flag has an abstract setter, and searchTerms has no
 * setter in this class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel;

public abstract class SearchTermsBinding extends ViewDataBinding {

    public @Nullable Boolean flag;
    public @Nullable SearchTermsResponseModel searchTerms;
    public final @NonNull RecyclerView recyclerView;

    public SearchTermsBinding(@Nullable Object bindingComponent, @NonNull View root,
                              int localFieldCount, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFlag(@Nullable Boolean flag);
}
