/*
 * Binds one WebView to a string value inherited from StringBinding. setValue stores the text, sets
 * dirty bit 2 and requests a rebind, and invalidateAll sets bit 4 for a full rebind.
 * executeBindings then reloads the HTML when either bit is set and sets a background color only on
 * a full rebind.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;

import com.cartpk.android1.R;

public class WebContentBinding2 extends StringBinding {

    public long mDirtyFlags = -1L;

    @NonNull
    public final WebView webView;

    /**
     * Passes 0 as the local field count to StringBinding, and mapBindings fills a single slot,
     * slot 0, with the WebView.
     */
    public WebContentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);

        this.webView = (WebView) bindings[0];
        this.webView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String mValue = value;
        long dirtyAndVal5 = dirtyFlags & 5;
        int colorWeb = 0;
        if (dirtyAndVal5 != 0) {
            // An unset position unboxes to 0, which counts as even
            boolean evenNumber = (ViewDataBinding.safeUnbox((Integer) null) % 2) == 0;

            if (dirtyAndVal5 != 0) {
                if (evenNumber) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // With the position always unset, this resolves the light tier background color
            // through the WebView's resources.
            colorWeb = ViewDataBinding.getColorFromResource(webView, evenNumber ? R.color.tier_price_light_background : R.color.tier_price_darker_background);

        }
        // Mask 6 is the value (2) or a full rebind (4), so every setValue reloads the HTML.
        long dirtyAndVal6 = dirtyFlags & 6;

        if ((dirtyFlags & 5) != 0) {
            webView.setBackground(new ColorDrawable(colorWeb));
        }

        if (dirtyAndVal6 != 0) {
            BindingAdapters.loadHtml(webView, mValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bit 4 is in both mask 5 and mask 6, so one full rebind repaints the background and reloads
     * the HTML.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The number passed to notifyPropertyChanged is a property id for observers, separate from
     * dirty bit 2.
     */
    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
