package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding with title, subtitle, caption and action texts, two images and a loading animation. It
 * has no variable setters, and the text container and shimmer holder are not stored.
 */
public abstract class ShimmerBinding extends ViewDataBinding {
     public final AppCompatTextView titleText;
     public final RelativeLayout container;
     public final ImageView leftImage;
     public final ImageView rightImage;
     public final AppCompatTextView subtitleText;
     public final TextView captionText;
     public final AppCompatTextView actionText;
     public final LottieAnimationView loadingAnimation;

     public ShimmerBinding(Object bindingComponent, View view, int prev, AppCompatTextView titleText, RelativeLayout container, ImageView leftImage, ImageView rightImage, LinearLayoutCompat textContainer, ShimmerFrameLayout shimmerHolder, AppCompatTextView subtitleText, TextView captionText, AppCompatTextView actionText, LottieAnimationView loadingAnimation){
          super(bindingComponent, view, prev);
          this.titleText = titleText;
          this.container = container;
          this.leftImage = leftImage;
          this.rightImage = rightImage;
          this.subtitleText = subtitleText;
          this.captionText = captionText;
          this.actionText = actionText;
          this.loadingAnimation = loadingAnimation;
     }
}
