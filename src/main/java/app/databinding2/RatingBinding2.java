/*
 * Binds a ProductRatingData to a code label, a rating bar and a formatted star count.
 * setRatingData sets bit 0x1 and invalidateAll sets bit 0x2, and either one makes executeBindings
 * read the data and update all three views together. The data is not observed, so only these two
 * calls trigger a refresh.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.user.ProductRatingData;

public class RatingBinding2 extends ProductRatingBinding {

    public final TableLayout rootLayout;
    public final AppCompatTextView codeView;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView ratingTextView;
    /**
     * Bit 0x1 means new data and bit 0x2 a full rebind. The constructor's invalidateAll replaces
     * the -1 start value.
     */
    public long dirtyFlags = -1L;

    public RatingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private RatingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.rootLayout = (TableLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeView = (AppCompatTextView) bindings[1];
        this.codeView.setTag(null);
        this.ratingBar = (AppCompatRatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.ratingTextView = (AppCompatTextView) bindings[3];
        this.ratingTextView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float ratingValue = 0.0F;
        ProductRatingData productRatingData = this.ratingData;
        long ratingFlags = dirty & 3L;
        String ratingCode = null;
        String starsText;
        if (ratingFlags != 0L) {
            // With null data the bar shows 0 and the code text is null, yet the star string is
            // still formatted with 0.0.
            if (productRatingData != null) {
                ratingValue = productRatingData.getRatingValue();
                ratingCode = productRatingData.getRatingCode();
            }
            // A rating of 4.5, for example, is passed as Float 4.5 into the x_stars format.
            starsText = this.ratingTextView.getResources().getString(R.string.x_stars, Float.valueOf(ratingValue));
        } else {
            starsText = null;
        }
        if (ratingFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, ratingCode);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTextView, starsText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only 0x2, which is enough to pass the mask of 3 in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Property id 10 is reported to observers.
     */
    @Override
    public void setRatingData(ProductRatingData productRatingData) {
        this.ratingData = productRatingData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
