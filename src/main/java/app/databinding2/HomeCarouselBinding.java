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
 * Abstract binding for a carousel item with a shimmer placeholder, five labels and a rating
 * animation.
 */
public abstract class HomeCarouselBinding extends ViewDataBinding {

  public final AppCompatTextView text_view;
  public final ImageView icon;

  public final TextView title_text;
  public final ConstraintLayout item_layout;
  public final ShimmerFrameLayout shimmer_layout;

  public final AppCompatTextView title_view;
  public final TextView title_text2;

	public final TextView label1;
	public final TextView label2;
	public final TextView label3;
	public final TextView label4;
	public final TextView label5;

  public final AppCompatTextView view_all;

  public final LottieAnimationView lav_rating;

  public CustomCarouselNavigator mProduct;
  public Carousel mCarousel;
  public ProductActionHandler mCategory;


  /**
   * loStar, llText and shimmerLayout4 are accepted but not stored. The argument order fixes which
   * inflated view lands in which field.
   */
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
                                       super(_bindingComponent12, _root13, _localFieldCount12);

    // Field and parameter names differ: text_view takes heading, title_view takes tittle, view_all
    // takes tvAll.
    this.text_view = heading;
    this.icon = icon4;
  
    this.title_text = title;
    this.item_layout = itemLayout;
    this.shimmer_layout = shimmerLayout3;
    this.title_view = tittle;
	this.title_text2 = title2;
    this.view_all = tvAll;

	// label1 to label5 map one to one onto tvLabel1 to tvLabel5.
	this.label1 = tvLabel1;
	this.label2 = tvLabel2;
	this.label3 = tvLabel3;
	this.label4 = tvLabel4;
	this.label5 = tvLabel5;
    this.lav_rating = lavRating;

  }

  public Carousel getCarousel() {
    return mCarousel;
  }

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
