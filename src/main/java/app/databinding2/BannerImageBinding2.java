/*
 * Binds a single banner image. setBannerImage stores the model and sets bit 0x1. executeBindings
 * loads the banner's URL into the image view whenever that bit or the initial-bind bit 0x2 is set.
 * No clicks are handled and no fields are observed.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.checkout.BindingAdapters;

import com.lorvilia.mobikul.models.homepage.BannerImage;

public class BannerImageBinding2 extends BannerItemBinding {

    public long mDirtyFlags = -1L;

    public BannerImageBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerImageBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means no observable slots are reserved, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.imageView.setTag(null);
        this.mainContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String bannerImageUrl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final BannerImage bannerImage = this.mBannerImage;
        // 0x3 is the banner bit plus the initial bind. With a null banner, loadImage is still
        // called, with a null URL, rather than being skipped.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0L && bannerImage != null) {
            bannerImageUrl = bannerImage.getUrl();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.loadImage(this.imageView, bannerImageUrl, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first pass therefore passes a null URL to loadImage if no banner has been set
            // yet.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setBannerImage(final BannerImage Banner_Image) {
        this.mBannerImage = Banner_Image;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
