/*
 * Binds one category banner row: the banner's name goes into the title view, and a tap on the
 * title routes the category through the catalog handler. setBanner and setCatalogHandler store
 * their values, set dirty bits 2 and 1, notify the property and request a rebind. executeBindings
 * then attaches the click listener on a full rebind and writes the name. The ClickListener, given
 * this binding as its ClickHandler, leads taps to onClick. onClick either calls the activity's
 * category listener or opens a CatalogFragment with catalog arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import app.ui.CatalogFragment;
import app.ui.dialogs.FragmentLaunchParams;

import com.lorvilia.mobikul.models.homepage.BannerImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryBannerBinding extends BannerItemBinding2 implements ClickListener.ClickHandler {
    /**
     * Created once in the constructor; it is attached to the title view only when bit 4 is dirty.
     */
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1;

    public CategoryBannerBinding(DataBindingComponent bindingComponent, View view) {
        // The layout has a single bound view, and it is passed up as the title view.
        super(bindingComponent, view, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; it is included in both masks, 4 and 6, in
            // executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBanner(BannerImage bannerImage) {
        this.mBanner = bannerImage;
        synchronized (this) {
            // With mask 6, bit 2 refreshes the title text but does not reattach the listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCatalogHandler(FragmentLaunchParams fragmentLaunchParams) {
        this.mCatalogHandler = fragmentLaunchParams;
        synchronized (this) {
            // No mask in executeBindings includes bit 1 (1 & 6 = 0), so a new handler rewrites no
            // view; onClick reads it when a tap happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannerImage bannerImage = this.mBanner;
        String bannerName = null;
        // After setBanner, flags is 2 and 2 & 6 != 0, so the name is read; a null banner leaves
        // the title null.
        if ((flags & 6) != 0 && bannerImage != null) {
            bannerName = bannerImage.getName();
        }
        if ((6 & flags) != 0) {
            title = bannerName;
        } else {
            title = null;
        }
        if ((4 & flags) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        FragmentLaunchParams fragmentLaunchParams = this.mCatalogHandler;
        BannerImage bannerImage = this.mBanner;
        // Taps are ignored until both the handler and the banner are non-null.
        if (fragmentLaunchParams == null || bannerImage == null) {
            return;
        }
        String id = bannerImage.getId();
        String name = bannerImage.getName();
        // Inside the catalog screen the category is handed to its listener; elsewhere a new catalog screen is opened.
        if (Intrinsics.areEqual(fragmentLaunchParams.fragmentName, "CatalogFragment")) {
            // If this listener is null, the tap does nothing.
            Function2<? super String, ? super String, Unit> categoryListener = fragmentLaunchParams.activity.categorySelectedListener;
            if (categoryListener != null) {
                categoryListener.invoke(id, name);
            }
        } else {
            // The keys are written into the handler's own bundle, so each tap replaces the values
            // left by the previous one.
            fragmentLaunchParams.bundle.putString("catalogType", "category");
            fragmentLaunchParams.bundle.putString("catalogTitle", name);
            fragmentLaunchParams.bundle.putString("catalogId", id);
            fragmentLaunchParams.activity.addFragmentWithArgs(new CatalogFragment(), fragmentLaunchParams.bundle, true);
        }
    }
}
