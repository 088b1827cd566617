/*
 * Abstract data-binding base for one product card in a home carousel. The constructor copies the
 * view arguments into public final fields, often under different names, and the class keeps three
 * variables, a Carousel, a CustomCarouselNavigator product and a ProductActionHandler category,
 * which the getters return as they are. A concrete subclass implements the three setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.homepage.Carousel;

import app.ui.dialogs.CustomCarouselNavigator;
import app.ui.dialogs.ProductActionHandler;

/**
 * Abstract binding for a carousel item with a shimmer badge, five price texts and a wish list
 * animation.
 */
public abstract class HomeCarouselBinding extends ViewDataBinding {

  /**
   * availabilityText, discountText and nameText share one type, so only argument position
   * separates heading, tittle and tvAll.
   */
  public final AppCompatTextView availabilityText;
  public final ImageView carouselImage;

  public final TextView carouselTitle;
  public final ConstraintLayout carouselProductGridContainer;
  public final ShimmerFrameLayout newBadge;

  public final AppCompatTextView discountText;
  public final TextView groupedPriceText;

	/**
	 * All five price fields are plain TextViews, so the compiler cannot catch a swap among
	 * tvLabel1 to tvLabel5; the argument order alone decides which view each field holds.
	 */
	public final TextView maxPriceText;
	public final TextView maxPriceLabel;
	public final TextView minPriceText;
	public final TextView finalPriceText;
	public final TextView priceText;

  public final AppCompatTextView nameText;

  public final LottieAnimationView wishlistButton;

  /**
   * mProduct, mCarousel and mCategory start null. Nothing in this class assigns them, so each
   * getter returns null until something else does.
   */
  public CustomCarouselNavigator mProduct;
  public Carousel mCarousel;
  public ProductActionHandler mCategory;


  public HomeCarouselBinding(Object _bindingComponent12, View _root13,
                                 int _localFieldCount12,
								 AppCompatTextView heading,
 								 ImageView icon4,
								  LinearLayout loStar, 
                                 TextView title,
                                 ConstraintLayout itemLayout,
                                 ShimmerFrameLayout shimmerLayout3,
                                 LinearLayoutCompat llText,
								AppCompatTextView tittle,
                                 TextView title2,
                                 ShimmerFrameLayout shimmerLayout4,
								 AppCompatTextView tvAll,
								 TextView tvLabel1,
								 TextView tvLabel2,
								 TextView tvLabel3,
								 TextView tvLabel4,
								 TextView tvLabel5,
								 LottieAnimationView lavRating
	) {
                                       // The first three arguments go to ViewDataBinding
                                       // unchanged. The views after them are matched by position,
                                       // so swapping two arguments of the same type still compiles
                                       // but attaches fields to the wrong views.
                                       super(_bindingComponent12, _root13, _localFieldCount12);

    // Field and parameter names differ: availabilityText takes heading, discountText takes tittle,
    // nameText takes tvAll.
    this.availabilityText = heading;
    this.carouselImage = icon4;
  
    this.carouselTitle = title;
    this.carouselProductGridContainer = itemLayout;
    this.newBadge = shimmerLayout3;
    this.discountText = tittle;
	this.groupedPriceText = title2;
    this.nameText = tvAll;

	// The price texts take tvLabel1 to tvLabel5 in order.
	this.maxPriceText = tvLabel1;
	this.maxPriceLabel = tvLabel2;
	this.minPriceText = tvLabel3;
	this.finalPriceText = tvLabel4;
	this.priceText = tvLabel5;
    this.wishlistButton = lavRating;

  }

  public Carousel getCarousel() {
    return mCarousel;
  }

  /**
   * The three setters are left to a concrete subclass; the getters here only read the fields.
   */
  public abstract void setCarousel(@Nullable Carousel carousel2);

  public CustomCarouselNavigator getProduct() {
    return mProduct;
  }

  public abstract void setProduct(@Nullable CustomCarouselNavigator product3);

  public ProductActionHandler getCategory() {
    return mCategory;
  }

  public abstract void setCategory(@Nullable ProductActionHandler category2);
}
