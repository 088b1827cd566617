/*
 * Binds one banner item: it shows the banner picture and title from a BannerImage and turns a tap
 * on the card into a navigation request to a HomeNavigator. Setters record which input changed as
 * bits in mDirtyFlags and ask the library to rebind. executeBindings later clears the bits under a
 * lock and updates only the views those bits cover: bit 4 means a full invalidate, bit 2 a new
 * banner and bit 1 a new view model. The click path reads the current fields at tap time.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.dialogs.HomeNavigator;

import com.lorvilia.mobikul.models.homepage.BannerImage;

public class BannerBinding extends BannerImageBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public final @NonNull AppCompatTextView titleView;
    public final @NonNull View.OnClickListener clickListener;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views into an array indexed by binding
        // tag, and the private constructor casts that array into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the banner image and slot 0 the card, both passed up to the parent binding;
        // slot 1 is the title view kept here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (CardView) bindings[0]);
        this.bannerImage.setTag(null);
        this.bannerCard.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this binding as its handler and id 1, which reaches onClick as intValue.
        this.clickListener = new ClickListener(this, 1);
        // Called last, once every field is assigned, so the first binding pass sees a complete
        // object.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a setter that runs during this
        // pass leaves fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannerImage banner = this.banner;
        String webURL = null;
        String title = null;
        int titleVisibility = View.VISIBLE;

        // Mask 6 covers a new banner or a full invalidate; with a null banner both the url and the
        // title stay null.
        if ((dirtyFlags & 6L) != 0) {


            if (banner != null) {

                webURL = banner.getUrl();

                title = banner.getTitle();
            }


            // Only an empty title hides the view. A title of "" gives GONE, while a null title
            // leaves webURLIsEmpty false and the view VISIBLE with no text.
            boolean webURLIsEmpty = false;
            if (title != null) {
                webURLIsEmpty = title.isEmpty();
            }
            if ((dirtyFlags & 6L) != 0) {
                if (webURLIsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // an empty title hides the title view
            if (webURLIsEmpty) {
                titleVisibility = View.GONE;
            }
        }


        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.loadImage(this.bannerImage, webURL, null);


            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);

        }
        // Only a full invalidate attaches the listener, so it is set once after construction;
        // onClick reads the fields at tap time, so a new banner needs no new listener.
        if ((dirtyFlags & 4L) != 0) {
            this.bannerCard.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBanner(@Nullable BannerImage banner) {
        this.banner = banner;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setBannerViewModel(@Nullable HomeNavigator bannerViewModel) {
        this.bannerViewModel = bannerViewModel;
        synchronized (this) {
            // Bit 1 requests a rebind, but executeBindings tests only masks 6 and 4, so a new view
            // model changes no view; onClick reads it instead.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int intValue, View view) {

        HomeNavigator bannerViewModel = this.bannerViewModel;
        BannerImage banner = this.banner;

        boolean bannerViewModelJavaLangObjectNull = false;
        boolean bannerJavaLangObjectNull = false;


        // Navigation happens only when both the view model and the banner are non-null; otherwise
        // the tap does nothing.
        bannerViewModelJavaLangObjectNull = (bannerViewModel) != (null);
        if (bannerViewModelJavaLangObjectNull) {


            bannerJavaLangObjectNull = (banner) != (null);

            if (bannerJavaLangObjectNull) {


                // Passes the banner's type, name, id and dominant color as they are at the moment
                // of the tap.
                bannerViewModel.navigateTo(banner.getBannerType(), banner.getName(),
                        banner.getId(), banner.getDominantColor());
            }
        }
    }
}
