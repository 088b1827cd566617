/*
 * Declares the abstract binding for a banner item: a card view holding an image view, plus two
 * nullable slots for the banner data and the navigator object. A concrete subclass sets those
 * slots through the two abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.BannerImage;

import app.ui.dialogs.HomeNavigator;

public abstract class BannerImageBinding extends ViewDataBinding {

    /**
     * Both slots start as null until the subclass's setters fill them.
     */
    @Nullable
    public BannerImage banner;
    @Nullable
    public HomeNavigator bannerViewModel;

    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final CardView bannerCard;

    /**
     * Stores the two views the subclass passes in, with bannerImage first and bannerCard second in
     * the argument list.
     */
    public BannerImageBinding(@Nullable Object bindingComponent, @NonNull final View root,
                              final int localFieldCount
            , @NonNull final AppCompatImageView bannerImage, @NonNull final CardView bannerCard) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerCard = bannerCard;

    }


    public abstract void setBanner(@Nullable BannerImage banner);

    public abstract void setBannerViewModel(@Nullable HomeNavigator bannerViewModel);


}
