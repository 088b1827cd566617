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

/**
 * Abstract binding for the search suggestions screen; the suggestions model and the presenter are
 * set through the abstract setters.
 */
public abstract class SearchSuggestionsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton voiceButton;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView trendingList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LinearLayoutCompat historyContainer;

  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView categoryList;

  public SearchSuggestionResponse mSuggestions;

  public ModelHolder mPresenter;

  /**
   * Arguments are positional, and several fields take new names: voiceSearchButton becomes
   * voiceButton, recentRecycler recentList, trendingRecycler trendingList, productsRecycler
   * productList, historySection historyContainer, emptyState emptyContainer, layoutContent
   * contentScroll and categoriesRecycler categoryList. The image view and divider arguments are
   * not assigned to fields.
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
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.voiceButton = voiceSearchButton;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.recentList = recentRecycler;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.trendingList = trendingRecycler;
    this.productList = productsRecycler;
    this.historyContainer = historySection;
    this.emptyContainer = emptyState;
    this.contentScroll = layoutContent;
    this.categoryList = categoriesRecycler;
  }

  public abstract void setSuggestions(@Nullable SearchSuggestionResponse suggestions);

  public ModelHolder getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ModelHolder presenter);
}
