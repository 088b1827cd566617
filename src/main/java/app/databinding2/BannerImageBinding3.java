/*
 * Abstract binding base for a banner: it keeps the zoomable image view passed in by a subclass,
 * and declares public banner and handler fields with an abstract setter for each.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.HomeNavigator;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.homepage.BannerImage;

public abstract class BannerImageBinding3 extends ViewDataBinding {
    
    // views
    public final ZoomImageView bannerView;
    
    public BannerImage banner;
    public HomeNavigator bannerHandler;
    
    public BannerImageBinding3(Object bindingComponent, View root, int localFieldCount, ZoomImageView bannerView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
    }
    
    public abstract void setBanner(BannerImage banner);
    public abstract void setBannerHandler(HomeNavigator bannerHandler);
}
