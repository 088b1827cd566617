/*
 * Binds a home page banner: an image view loaded from the banner's URL inside a clickable
 * container. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears those bits under a lock and updates only the views whose inputs changed.
 * A click on the container goes through a ClickListener back to onClick, which asks the handler to
 * navigate using the banner's type, name, id and dominant colour.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.ui.dialogs.HomeNavigator;
import com.lorvilia.mobikul.models.homepage.BannerImage;

public class BannerImageBindingImpl extends BannerBaseBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener mCallback7;
    /**
     * Dirty bits are 0x1 for the handler, 0x2 for the banner image and 0x4 for a full refresh; the
     * starting value of -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;

    public BannerImageBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerImageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (RelativeLayout)bindings[0]);
        this.imageView.setTag(null);
        this.mainContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and attached to the container only on a full refresh, so binding a new
        // banner does not replace the listener.
        this.mCallback7 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(final int btn, final View view) {
        // Reads the fields at click time, so the banner and handler in place when the click
        // happens are the ones used; if either is null the click does nothing.
        com.lorvilia.mobikul.models.homepage.BannerImage image = this.mBannerImage;
        app.ui.dialogs.HomeNavigator homeNavigator = this.mHandler;

        if (homeNavigator != null && image != null) {
            homeNavigator.navigateTo(image.getBannerType(), image.getName(), image.getId(), image.getDominantColor());
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String str = null;
        // bannerImage
        com.lorvilia.mobikul.models.homepage.BannerImage bannerImage = this.mBannerImage;

        // Mask 0x6 covers banner changes and full refreshes, so a handler-only change (0x1) skips
        // the image reload; with a null banner the URL passed to loadImage stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bannerImage != null) {
                // read bannerImage.url
                str = bannerImage.getUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.imageView, str, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainContainer.setOnClickListener(mCallback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setBannerImage(final BannerImage BannerImage) {
        this.mBannerImage = BannerImage;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHandler(final HomeNavigator Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

}
