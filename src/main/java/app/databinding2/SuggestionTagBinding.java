/*
 * Abstract base for a suggestion-tag binding. It holds the tag data and the search holder in
 * public fields and leaves their two setters abstract, for a subclass to implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.SearchViewHolder2;
import com.lorvilia.mobikul.models.extra.SuggestionTagData;

public abstract class SuggestionTagBinding extends ViewDataBinding {

        public SuggestionTagData mSuggestionTag;
        public SearchViewHolder2 mSuggestionModel;
                    
        // METHODS
        public SuggestionTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        }

                        public abstract void setSuggestionTag(SuggestionTagData _suggestionTag);

                        public abstract void setSuggestionModel(SearchViewHolder2 _suggestionModel);
                            }
