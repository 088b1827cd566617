/*
 * Binds a row made of an image and a label inside a LinearLayout and attaches one click listener
 * to that layout on a full rebind. invalidateAll sets bit 0x4, which passes both masks in
 * executeBindings, so each full pass resets the image and label and re-attaches the listener.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageTextBinding3 extends ImageLabelBinding implements ClickListener.ClickHandler{

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback1;
    // General
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ImageTextBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the image view and 2 the label, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // the views are mapped once and handed to the superclass and the fields below
    private ImageTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        this.imageView.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root is tagged with this binding so the data binding library can look it up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial -1 flags, so the first pass runs both blocks
                // of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError"})
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError"})
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so that bits set while binding is in
            // progress wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageResource(this.imageView, 0);
            TextViewBindingAdapter.setText(this.labelText, null);
        }
        // The listener is attached only on a full rebind and routes through
        // onClick with id 1.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
    }
}
