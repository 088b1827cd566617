/*
 * Two-way binds a RatingFormData to a name label and a rating bar. setRatingForm sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings pushes the form's name and rating into the views
 * on either bit, and installs the bar's change listener only on 0x2. When the bar reports a new
 * rating, the listener calls mCallback2, which writes the value back into whatever form is bound
 * at that moment.
 */
package app.databinding2;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.lorvilia.mobikul.models.product.RatingFormData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RatingFormBinding extends RatingBinding {
    // writes the rating chosen on the bar back into the bound form data
    public InverseBindingListener mCallback2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If no form is bound, the rating read from the bar is dropped.
            float ratingValue = RatingFormBinding.this.ratingBar.getRating();
            RatingFormData ratingForm = RatingFormBinding.this.ratingForm;
            if (ratingForm != null) {
                ratingForm.setRatingValue(ratingValue);
            }
        }
    };
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public RatingFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RatingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so onFieldChange always returns false, and form changes
        // reach the views only after setRatingForm or invalidateAll.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.ratingBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvilia.mobikul.models.product.RatingFormData model = this.ratingForm;
        long formFlags = dirtyFlags & 0x3L;
        java.lang.String modelName;
        float ratingFormRatingValue;

        // With no form bound, the name is cleared and the bar is set to 0.
        if (formFlags != 0 && model != null) {
                        modelName = model.getName();
                        ratingFormRatingValue = model.getRatingValue();
        } else {
            ratingFormRatingValue = 0f;
            modelName = null;
        }
        if (formFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, modelName);
            // The name doubles as the bar's content description for accessibility services.
            this.ratingBar.setContentDescription(modelName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingFormRatingValue);
        }
        // The listener is installed on a full refresh only; a new form needs no new listener,
        // because mCallback2 reads the form field at change time.
        if ((dirtyFlags & 0x2L) != 0) {
            RatingBar ratingBar = this.ratingBar;
            final InverseBindingListener ratingChanged = this.mCallback2;
            // mCallback2 is public and not final, so it may have been set to null; in that case
            // any previous listener is removed.
            if (ratingChanged == null) {
                ratingBar.setOnRatingBarChangeListener(null);
            } else {
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                        // fromUser is ignored, so every change the bar reports is written back,
                        // not just user drags.
                        ratingChanged.onChange();
                    }
                });
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setRatingForm(RatingFormData RatingForm) {
        this.ratingForm = RatingForm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
