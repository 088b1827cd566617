/*
 * Abstract base for a banner row binding. It holds the title text view and the banner and
 * catalog-handler variables, and leaves both setters to subclasses such as CategoryBannerBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.FragmentLaunchParams;

import com.lorvilia.mobikul.models.homepage.BannerImage;

public abstract class BannerItemBinding2 extends ViewDataBinding {
    public FragmentLaunchParams mCatalogHandler;
    public BannerImage mBanner;
    public final TextView titleView;

    public BannerImage getBanner() {
        return mBanner;
    }

    public FragmentLaunchParams getCatalogHandler() {
        return mCatalogHandler;
    }

    public abstract void setBanner(BannerImage bannerImage);

    public abstract void setCatalogHandler(FragmentLaunchParams fragmentLaunchParams);

    public BannerItemBinding2(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleView = textView;
    }
}
