/*
 * Binds a single text view to the string given to setText. setText stores it, sets bit 1 and
 * requests a rebind. executeBindings copies the string when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends TextItemBinding {

    public long mDirtyFlags;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped. Slot 0 is the root, which is itself the text view passed to the
        // superclass.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags = -1;
        textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String methodBinderText = this.text;
        // Mask 3 covers a new text and a full rebind. A null text clears the view.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(textView, methodBinderText);
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
