/*
 * Abstract ViewDataBinding subclass for a long layout inside a NestedScrollView. Its constructor
 * takes the root view plus a fixed-order list of child views and exposes them through public final
 * fields, so callers reach them without lookups. The views include a WebView, a ViewPager beside a
 * TabLayout, a PieChart, several RecyclerViews, shimmer containers and a Lottie animation. Four
 * bound variables sit in public fields: view model, product details, product name and loading
 * flag. Their setters are abstract, and each variable stays null until assigned.
 */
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

public abstract class ProductDetailsBinding extends ViewDataBinding {
  public final LinearLayoutCompat description;

  public final AppCompatTextView descriptionHeading;

  public final WebView descriptionWebView;

  public final LinearLayoutCompat layoutSecond;

  /**
   * floatingAddToCart, floatingBuyLayout and floatingBuyNow are separate views from addToCart,
   * staticBuyLayout and buyNow further down. The binding keeps both sets, and updating one set
   * leaves the other untouched.
   */
  public final AppCompatTextView floatingAddToCart;

  public final MaterialCardView floatingBuyLayout;

  public final AppCompatTextView floatingBuyNow;

  public final FlowLayout flowLayout;

  /**
   * Quantity is spread over four independent fields: decreaseQtyButton, increaseQtyButton,
   * qtyLabel and qtyText. Nothing in this class ties them together.
   */
  public final AppCompatImageView decreaseQtyButton;

  public final AppCompatImageView increaseQtyButton;

  public final RecyclerView recyclerFirst;

  public final LinearLayoutCompat moreInformation;

  public final AppCompatTextView moreInformationHeading;

  public final ShimmerFrameLayout newLabel;

  public final MaterialCardView arCard;

  public final AppCompatTextView noRatingText;

  public final AppCompatTextView priceAlert;

  public final AppCompatTextView stockAlert;

  public final LinearLayoutCompat layoutFourth;

  public final LinearLayoutCompat customOptionsLayout;

  public final AppCompatTextView discountLabel;

  public final AppCompatTextView groupedPriceLabel;

  /**
   * In the constructor these range labels arrive in the order maxPriceLabel, priceRangeSeparator,
   * minPriceLabel, then finalPriceLabel, so the maximum comes before the minimum. Keep that order
   * when editing either list.
   */
  public final AppCompatTextView maxPriceLabel;

  public final AppCompatTextView priceRangeSeparator;

  public final AppCompatTextView minPriceLabel;

  public final AppCompatTextView finalPriceLabel;

  public final AppCompatTextView ratingLabel;

  /**
   * No code here attaches tabLayout to viewPager; any pairing of the two happens outside the
   * binding.
   */
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final AppCompatTextView priceLabel;

  public final LinearLayoutCompat layoutSixth;

  public final AppCompatTextView textSixteenth;

  public final AppCompatTextView qtyLabel;

  public final RecyclerView recyclerSecond;

  public final RecyclerView relatedProducts;

  /**
   * This field is typed as the charting library's PieChart, so callers use that API on it
   * directly.
   */
  public final PieChart pieChart;

  public final LinearLayoutCompat reviews;

  public final AppCompatTextView reviewsHeading;

  public final RecyclerView recyclerFourth;

  public final RecyclerView recyclerFifth;

  public final NestedScrollView scrollView;

  public final AppCompatTextView addToCart;

  public final LinearLayoutCompat staticBuyLayout;

  public final AppCompatTextView buyNow;

  public final RecyclerView tierPricesList;

  public final AppCompatTextView productNameText;

  public final AppCompatTextView relatedProductsHeading;

  public final AppCompatTextView qtyText;

  public final AppCompatTextView titleText;

  /**
   * This is the one plain TextView among the text fields. An AppCompatTextView would also fit
   * here, since it extends TextView.
   */
  public final TextView textViewFirst;

  public final AppCompatTextView upsellProductsHeading;

  public final RecyclerView upsellProducts;

  public final LottieAnimationView wishlistAnimationView;

  /**
   * These four bound variables drop the m prefix that the other bindings use. viewModel and
   * productName have setters but no getters, so they are read as fields.
   */
  public ProductDetailsPresenter viewModel;

  public ProductDetailsPageModel productDetails;

  public String productName;

  /**
   * This is a boxed Boolean that is null until assigned, so unboxing getLoading() before then
   * throws NullPointerException.
   */
  public Boolean loading;

  /**
   * Parameters are positional and do not follow the field order exactly. cardView comes first,
   * imageFirst2 sits between the quantity buttons and recyclerFirst, and layoutSecond2 sits
   * between scrollView and addToCart. Adding or moving a view means changing this list and every
   * caller together.
   */
  public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayoutCompat description, AppCompatTextView descriptionHeading,
      WebView descriptionWebView, LinearLayoutCompat layoutSecond, AppCompatTextView floatingAddToCart,
      MaterialCardView floatingBuyLayout, AppCompatTextView floatingBuyNow, FlowLayout flowLayout,
      AppCompatImageView decreaseQtyButton, AppCompatImageView increaseQtyButton, View imageFirst2,
      RecyclerView recyclerFirst, LinearLayoutCompat moreInformation, AppCompatTextView moreInformationHeading,
      ShimmerFrameLayout newLabel, MaterialCardView arCard, AppCompatTextView noRatingText,
      AppCompatTextView priceAlert, AppCompatTextView stockAlert, LinearLayoutCompat layoutFourth,
      LinearLayoutCompat customOptionsLayout, AppCompatTextView discountLabel, AppCompatTextView groupedPriceLabel,
      AppCompatTextView maxPriceLabel, AppCompatTextView priceRangeSeparator, AppCompatTextView minPriceLabel,
      AppCompatTextView finalPriceLabel, AppCompatTextView ratingLabel, TabLayout tabLayout,
      ViewPager viewPager, AppCompatTextView priceLabel, LinearLayoutCompat layoutSixth,
      AppCompatTextView textSixteenth, AppCompatTextView qtyLabel,
      RecyclerView recyclerSecond, RecyclerView relatedProducts, PieChart pieChart,
      LinearLayoutCompat reviews, AppCompatTextView reviewsHeading,
      RecyclerView recyclerFourth, RecyclerView recyclerFifth, NestedScrollView scrollView,
      LinearLayoutCompat layoutSecond2, AppCompatTextView addToCart,
      LinearLayoutCompat staticBuyLayout, AppCompatTextView buyNow, RecyclerView tierPricesList,
      AppCompatTextView productNameText, AppCompatTextView relatedProductsHeading,
      AppCompatTextView qtyText, AppCompatTextView titleText, TextView textViewFirst,
      AppCompatTextView upsellProductsHeading, RecyclerView upsellProducts,
      LottieAnimationView wishlistAnimationView) {
    // This call must come before any field assignment. Its last argument is the count of
    // observable local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionHeading = descriptionHeading;
    this.descriptionWebView = descriptionWebView;
    // This takes the parameter named layoutSecond, not layoutSecond2. Mixing up these two
    // near-identical names would bind the wrong container.
    this.layoutSecond = layoutSecond;
    this.floatingAddToCart = floatingAddToCart;
    this.floatingBuyLayout = floatingBuyLayout;
    this.floatingBuyNow = floatingBuyNow;
    this.flowLayout = flowLayout;
    this.decreaseQtyButton = decreaseQtyButton;
    this.increaseQtyButton = increaseQtyButton;
    this.recyclerFirst = recyclerFirst;
    this.moreInformation = moreInformation;
    this.moreInformationHeading = moreInformationHeading;
    this.newLabel = newLabel;
    this.arCard = arCard;
    this.noRatingText = noRatingText;
    this.priceAlert = priceAlert;
    this.stockAlert = stockAlert;
    this.layoutFourth = layoutFourth;
    this.customOptionsLayout = customOptionsLayout;
    this.discountLabel = discountLabel;
    this.groupedPriceLabel = groupedPriceLabel;
    this.maxPriceLabel = maxPriceLabel;
    this.priceRangeSeparator = priceRangeSeparator;
    this.minPriceLabel = minPriceLabel;
    this.finalPriceLabel = finalPriceLabel;
    this.ratingLabel = ratingLabel;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.priceLabel = priceLabel;
    this.layoutSixth = layoutSixth;
    this.textSixteenth = textSixteenth;
    this.qtyLabel = qtyLabel;
    this.recyclerSecond = recyclerSecond;
    this.relatedProducts = relatedProducts;
    this.pieChart = pieChart;
    this.reviews = reviews;
    this.reviewsHeading = reviewsHeading;
    this.recyclerFourth = recyclerFourth;
    this.recyclerFifth = recyclerFifth;
    this.scrollView = scrollView;
    this.addToCart = addToCart;
    this.staticBuyLayout = staticBuyLayout;
    this.buyNow = buyNow;
    this.tierPricesList = tierPricesList;
    this.productNameText = productNameText;
    this.relatedProductsHeading = relatedProductsHeading;
    this.qtyText = qtyText;
    this.titleText = titleText;
    this.textViewFirst = textViewFirst;
    this.upsellProductsHeading = upsellProductsHeading;
    this.upsellProducts = upsellProducts;
    this.wishlistAnimationView = wishlistAnimationView;
  }

  /**
   * A plain read of productDetails. It is null until something assigns it.
   */
  public ProductDetailsPageModel getProductDetails() {
    return productDetails;
  }

  public Boolean getLoading() {
    return loading;
  }

  /**
   * This setter is abstract, like the other three. getLoading and getProductDetails see a value
   * only once the implementation writes the matching field.
   */
  public abstract void setLoading(Boolean loading);

  /**
   * productName is separate from both productDetails and the productNameText view, and nothing
   * here copies one into another.
   */
  public abstract void setProductName(String productName);

  public abstract void setProductDetails(ProductDetailsPageModel productDetails);

  public abstract void setViewModel(ProductDetailsPresenter viewModel);
}
