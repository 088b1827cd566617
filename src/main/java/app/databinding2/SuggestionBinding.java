/*
 * A view-less binding for a search suggestion row that carries a suggestion product and a search
 * context holder. Both are set through abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.SuggestionProductData;

import app.ui.dialogs.SearchContextHolder;

abstract public class SuggestionBinding extends ViewDataBinding {

    /**
     * This class never assigns either field, so both stay null until a subclass setter or a caller
     * writes them.
     */
    public SearchContextHolder suggestionViewModel;
    public SuggestionProductData suggestionProduct;


    public SuggestionBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setSuggestionProduct(SuggestionProductData suggestionProductData);

    public abstract void setSuggestionViewModel(SearchContextHolder suggestionViewModel);
}
