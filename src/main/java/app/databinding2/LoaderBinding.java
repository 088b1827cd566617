/*
 * Declares the binding for a loading overlay holding the root layout, a progress bar and a Lottie
 * animation view, with the loading flag supplied through the abstract setLoading.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final ProgressBar progressBar;
    public java.lang.Boolean loading;
    public final LottieAnimationView lottieView;

    /**
     * The logo image and label views are accepted but not stored, so only root, progressBar and
     * lottieView are reachable from this binding.
     */
    public LoaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final ConstraintLayout root, final androidx.appcompat.widget.AppCompatImageView logoImage, final ProgressBar progressBar, final LottieAnimationView lottieView, final androidx.appcompat.widget.AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.progressBar = progressBar;
        this.lottieView = lottieView;
    }

    public abstract void setLoading(Boolean Loading);

}
