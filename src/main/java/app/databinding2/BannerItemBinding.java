/*
 * Declares an abstract binding for a banner item that exposes an image view, its relative-layout
 * container and a nullable banner image variable. It carries no handler, and a subclass supplies
 * setBannerImage.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.BannerImage;

public abstract class BannerItemBinding extends ViewDataBinding {

    public @Nullable BannerImage mBannerImage;
    public final @NonNull AppCompatImageView imageView;
    public final @NonNull RelativeLayout mainContainer;

    public BannerItemBinding(@Nullable Object bindingComponent, @NonNull View root,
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

    public abstract void setBannerImage(@Nullable BannerImage bannerImage);
}
