/*
 * Declares an abstract banner binding that pairs an image view inside a relative-layout container
 * with two nullable variables, a banner image and a HomeNavigator handler. The getters return the
 * stored fields as they are, and a subclass decides through the abstract setters how a new value
 * reaches the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.HomeNavigator;

import com.lorvilia.mobikul.models.homepage.BannerImage;

public abstract class BannerBaseBinding extends ViewDataBinding {

    public @Nullable BannerImage mBannerImage;
    public @Nullable HomeNavigator mHandler;
    public final @NonNull AppCompatImageView imageView;
    public final @NonNull RelativeLayout mainContainer;

    public BannerBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
                             int localFieldCount, @NonNull AppCompatImageView imageView,
                             @NonNull RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.mainContainer = container;
    }

    /**
     * Returns the field as it is, which is null when nothing has been assigned.
     */
    public @Nullable BannerImage getBannerImage() {
        return mBannerImage;
    }

    public @Nullable HomeNavigator getHandler() {
        return mHandler;
    }

    public abstract void setBannerImage(@Nullable BannerImage bannerImage);

    public abstract void setHandler(@Nullable HomeNavigator handler);
}
