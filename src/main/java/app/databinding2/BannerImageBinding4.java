/*
 * Binds a banner model and a navigation handler to a card that shows the banner's image. Setters
 * record which input changed as a bit in dirtyFlags (0x1 handler, 0x2 banner, 0x4 full refresh
 * from invalidateAll) and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views that depend on them. Taps on the card and on the image both go through
 * ClickListener back to onClick, which reads the current banner and handler at tap time, so a
 * handler change alone needs no view update.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;
import app.ui.dialogs.HomeNavigator;
import com.lorvilia.mobikul.models.homepage.BannerImage;

public class BannerImageBinding4 extends BannerImageBinding3 implements ClickListener.ClickHandler {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
     * pass runs.
     */
    public long dirtyFlags = -1L;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback14;

    public BannerImageBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two tagged views of the layout: index 0 is the card and index 1
        // is the zoomable banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.lorvilia.mobikul.customviews.ZoomImageView) bindings[1]);
        this.bannerView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 routes image taps into onClick and id 1 routes card taps; both ids lead to the same
        // navigation.
        mCallback13 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int flag, View view) {
        // Either id calls navigateTo with the banner's type, name, id and dominant color; if the
        // handler or the banner is still null, the tap is ignored.
        if (flag != 1) {
            if (flag == 2) {
                HomeNavigator bannerHandler = this.bannerHandler;
                BannerImage banner = this.banner;
                if (bannerHandler != null && banner != null) {
                    bannerHandler.navigateTo(banner.getBannerType(), banner.getName(), banner.getId(), banner.getDominantColor());
                }
            }
        }
        else {
            HomeNavigator bannerHandler = this.bannerHandler;
            BannerImage banner = this.banner;
            if (bannerHandler != null && banner != null) {
                bannerHandler.navigateTo(banner.getBannerType(), banner.getName(), banner.getId(), banner.getDominantColor());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a bit set by a setter on another thread
        // after this point stays in the field for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int cardViewCardViewLayoutParamsX2CardViewLayoutParamsY3 = 0;
        com.lorvilia.mobikul.models.homepage.BannerImage model = this.banner;
        long layoutFlags = dirtyFlags & 0x4L;
        if (layoutFlags != 0) {
            // Multiplying before dividing keeps integer precision: a 1080 px screen width gives
            // (1080 - 120) * 2 / 3 = 640.
            cardViewCardViewLayoutParamsX2CardViewLayoutParamsY3 = (ViewUtils.screenWidth - 120) * 2 / 3;
        }
        // Mask 0x6 reloads the image after setBanner or a full refresh; a handler-only change
        // (0x1) skips it.
        long bannerFlags = dirtyFlags & 0x6L;
        java.lang.String modelUrl = bannerFlags != 0 && model != null ? model.getUrl() : null;
        if (layoutFlags != 0) {
            this.bannerView.setOnClickListener(mCallback13);
            this.cardView.setOnClickListener(mCallback14);
            BindingAdapters.setLayoutHeight(this.cardView, cardViewCardViewLayoutParamsX2CardViewLayoutParamsY3);
        }
        if (bannerFlags != 0) {
            BindingAdapters.loadImage(this.bannerView, modelUrl, null);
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setBanner(BannerImage Banner) {
        this.banner = Banner;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setBannerHandler(HomeNavigator BannerHandler) {
        this.bannerHandler = BannerHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
