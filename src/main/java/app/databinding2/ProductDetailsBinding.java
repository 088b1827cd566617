package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.customviews.FlowLayout;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

import app.ui.dialogs.ProductDetailsPresenter;

/**
 * Typed view handles for one layout. The m* fields pair with the four abstract setters.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {
  public final LinearLayoutCompat layoutFirst;

  public final AppCompatTextView textFirst;

  public final WebView webView;

  public final LinearLayoutCompat layoutSecond;

  public final AppCompatTextView textSecond;

  public final MaterialCardView floatingBuyLayout;

  public final AppCompatTextView textThird;

  public final FlowLayout flowLayout;

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final RecyclerView recyclerFirst;

  public final LinearLayoutCompat layoutThird;

  public final AppCompatTextView textFourth;

  public final ShimmerFrameLayout shimmerLayout;

  public final MaterialCardView cardSecond;

  public final AppCompatTextView textFifth;

  public final AppCompatTextView textSixth;

  public final AppCompatTextView textSeventh;

  public final LinearLayoutCompat layoutFourth;

  public final LinearLayoutCompat layoutFifth;

  public final AppCompatTextView textEighth;

  public final AppCompatTextView textNinth;

  public final AppCompatTextView textTenth;

  public final AppCompatTextView textEleventh;

  public final AppCompatTextView textTwelfth;

  public final AppCompatTextView textThirteenth;

  public final AppCompatTextView textFourteenth;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final AppCompatTextView textFifteenth;

  public final LinearLayoutCompat layoutSixth;

  public final AppCompatTextView textSixteenth;

  public final AppCompatTextView textSeventeenth;

  public final RecyclerView recyclerSecond;

  public final RecyclerView recyclerThird;

  public final PieChart pieChart;

  public final LinearLayoutCompat layoutSeventh;

  public final AppCompatTextView textEighteenth;

  public final RecyclerView recyclerFourth;

  public final RecyclerView recyclerFifth;

  public final NestedScrollView scrollView;

  public final AppCompatTextView textNineteenth;

  public final LinearLayoutCompat staticBuyLayout;

  public final AppCompatTextView textTwentieth;

  public final RecyclerView recyclerSixth;

  public final AppCompatTextView textTwentyOne;

  public final AppCompatTextView textTwentyTwo;

  public final AppCompatTextView textTwentyThree;

  public final AppCompatTextView textTwentyFour;

  public final TextView textViewFirst;

  public final AppCompatTextView textTwentyFive;

  public final RecyclerView recyclerSeventh;

  public final LottieAnimationView wishlistAnimationView;

  public ProductDetailsPresenter viewModel;

  public ProductDetailsPageModel productDetails;

  public String productName;

  /**
   * Boxed Boolean, so null is a possible value besides true and false.
   */
  public Boolean loading;

  /**
   * Positional arguments, many of them the same type. Swapping two AppCompatTextView, RecyclerView
   * or LinearLayoutCompat arguments compiles silently but binds the wrong views.
   */
  public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayoutCompat layoutFirst, AppCompatTextView textFirst,
      WebView webView, LinearLayoutCompat layoutSecond, AppCompatTextView textSecond,
      MaterialCardView floatingBuyLayout, AppCompatTextView textThird, FlowLayout flowLayout,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond, View imageFirst2,
      RecyclerView recyclerFirst, LinearLayoutCompat layoutThird, AppCompatTextView textFourth,
      ShimmerFrameLayout shimmerLayout, MaterialCardView cardSecond, AppCompatTextView textFifth,
      AppCompatTextView textSixth, AppCompatTextView textSeventh, LinearLayoutCompat layoutFourth,
      LinearLayoutCompat layoutFifth, AppCompatTextView textEighth, AppCompatTextView textNinth,
      AppCompatTextView textTenth, AppCompatTextView textEleventh, AppCompatTextView textTwelfth,
      AppCompatTextView textThirteenth, AppCompatTextView textFourteenth, TabLayout tabLayout,
      ViewPager viewPager, AppCompatTextView textFifteenth, LinearLayoutCompat layoutSixth,
      AppCompatTextView textSixteenth, AppCompatTextView textSeventeenth,
      RecyclerView recyclerSecond, RecyclerView recyclerThird, PieChart pieChart,
      LinearLayoutCompat layoutSeventh, AppCompatTextView textEighteenth,
      RecyclerView recyclerFourth, RecyclerView recyclerFifth, NestedScrollView scrollView,
      LinearLayoutCompat layoutSecond2, AppCompatTextView textNineteenth,
      LinearLayoutCompat staticBuyLayout, AppCompatTextView textTwentieth, RecyclerView recyclerSixth,
      AppCompatTextView textTwentyOne, AppCompatTextView textTwentyTwo,
      AppCompatTextView textTwentyThree, AppCompatTextView textTwentyFour, TextView textViewFirst,
      AppCompatTextView textTwentyFive, RecyclerView recyclerSeventh,
      LottieAnimationView wishlistAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.webView = webView;
    this.layoutSecond = layoutSecond;
    this.textSecond = textSecond;
    this.floatingBuyLayout = floatingBuyLayout;
    this.textThird = textThird;
    this.flowLayout = flowLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.recyclerFirst = recyclerFirst;
    this.layoutThird = layoutThird;
    this.textFourth = textFourth;
    this.shimmerLayout = shimmerLayout;
    this.cardSecond = cardSecond;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.textFifteenth = textFifteenth;
    this.layoutSixth = layoutSixth;
    this.textSixteenth = textSixteenth;
    this.textSeventeenth = textSeventeenth;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.pieChart = pieChart;
    this.layoutSeventh = layoutSeventh;
    this.textEighteenth = textEighteenth;
    this.recyclerFourth = recyclerFourth;
    this.recyclerFifth = recyclerFifth;
    this.scrollView = scrollView;
    this.textNineteenth = textNineteenth;
    this.staticBuyLayout = staticBuyLayout;
    this.textTwentieth = textTwentieth;
    this.recyclerSixth = recyclerSixth;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.textViewFirst = textViewFirst;
    this.textTwentyFive = textTwentyFive;
    this.recyclerSeventh = recyclerSeventh;
    this.wishlistAnimationView = wishlistAnimationView;
  }

  /**
   * A plain read of productDetails. It is null until something assigns it.
   */
  public ProductDetailsPageModel getProductDetails() {
    return productDetails;
  }

  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Takes a Boolean, so null can be passed.
   */
  public abstract void setLoading(Boolean loading);

  public abstract void setProductName(String productName);

  /**
   * The only bound variable here that also has a public getter.
   */
  public abstract void setProductDetails(ProductDetailsPageModel productDetails);

  public abstract void setViewModel(ProductDetailsPresenter viewModel);
}
