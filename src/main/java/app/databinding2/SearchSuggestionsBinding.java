/*
 * Declares the abstract binding for a search screen with suggestions. It keeps fourteen views: the
 * back, voice, clear and action buttons, the search input, a loader, four recycler views and the
 * layouts that hold them. It also holds two bound values, the suggestion response and a
 * ModelHolder presenter, which a subclass sets through the abstract setters. Only the presenter
 * has a getter here, so the suggestions are read through the mSuggestions field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse;

import app.ui.dialogs.ModelHolder;

public abstract class SearchSuggestionsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton actionVoice;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton actionClear;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ProgressBar loader;

  /**
   * Holds the coordinator layout passed as rootLayout, which is a separate view from the binding's
   * root passed to super.
   */
  @NonNull
  public final CoordinatorLayout materialSearchLayout;

  @NonNull
  public final RecyclerView popularProductsRv;

  @NonNull
  public final RecyclerView recentSearchRv;

  @NonNull
  public final LinearLayoutCompat recentSearchesLayout;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final NestedScrollView searchLayout;

  @NonNull
  public final RecyclerView suggestionTagsRv;

  public SearchSuggestionResponse mSuggestions;

  public ModelHolder mPresenter;

  /**
   * Arguments are positional, and the fields take the names of the views' ids that MaterialSearchView
   * uses: voiceSearchButton becomes actionVoice, searchButton actionClear, recentRecycler
   * categoriesRv, searchInput etSearch, progressBar loader, rootLayout materialSearchLayout,
   * trendingRecycler popularProductsRv, productsRecycler recentSearchRv, historySection
   * recentSearchesLayout, emptyState searchBar, layoutContent searchLayout and categoriesRecycler
   * suggestionTagsRv. The image view and divider arguments are not assigned to fields.
   */
  public SearchSuggestionsBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppCompatImageButton backButton,
      final AppCompatImageButton voiceSearchButton, final AppCompatImageButton clearButton,
      final AppCompatImageButton searchButton, final RecyclerView recentRecycler,
      final AppCompatEditText searchInput, final AppCompatImageView appCompatImageView,
      final View divider, final ProgressBar progressBar, final CoordinatorLayout rootLayout,
      final RecyclerView trendingRecycler, final RecyclerView productsRecycler,
      final LinearLayoutCompat historySection, final LinearLayoutCompat emptyState,
      final NestedScrollView layoutContent, final RecyclerView categoriesRecycler) {
    // Every stored view is marked non-null, so each of the fourteen kept arguments must be present
    // in the subclass's layout.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.actionVoice = voiceSearchButton;
    this.clearButton = clearButton;
    this.actionClear = searchButton;
    this.categoriesRv = recentRecycler;
    this.etSearch = searchInput;
    this.loader = progressBar;
    this.materialSearchLayout = rootLayout;
    this.popularProductsRv = trendingRecycler;
    this.recentSearchRv = productsRecycler;
    this.recentSearchesLayout = historySection;
    this.searchBar = emptyState;
    this.searchLayout = layoutContent;
    this.suggestionTagsRv = categoriesRecycler;
  }

  public abstract void setSuggestions(@Nullable SearchSuggestionResponse suggestions);

  /**
   * Returns the field as it stands, null until a presenter is assigned.
   */
  public ModelHolder getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ModelHolder presenter);
}
