/*
 * Binds one row of a website picker: the website name, a marker image shown only for the currently
 * saved website, and a clickable container. setWebsiteData registers the model as observed slot 0,
 * so its change notifications arrive through onFieldChange and set the same dirty bit as the
 * setter. On each rebind, executeBindings compares the model's id with the saved website id. A
 * click on another website saves it, resets the store id and starts the splash screen.
 */
package app.databinding2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import app.checkout.DeviceUtils;
import app.ui.dialogs.EmptyHolder2;
import com.lorvilia.mobikul.models.homepage.WebsiteData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WebsiteItemBindingImpl extends WebsiteBinding implements ClickListener.ClickHandler {

    public final AppCompatTextView mboundView1;
    public final View.OnClickListener mCallback9;
    public final AppCompatImageView mboundView2;
    /**
     * Bit 0x1 means website data changed, 0x2 the handler and 0x4 a full refresh; 0x8 and 0x10
     * only record the id comparison on the local copy.
     */
    public long mDirtyFlags = -1L;

    public WebsiteItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WebsiteItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 passed up reserves one observed-field slot, which updateRegistration(0, ...) uses
        // for the website model.
        super(bindingComponent, root, 1, (LinearLayoutCompat)bindings[0]);
        this.container.setTag(null);
        this.mboundView1 = (AppCompatTextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView)bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback9 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only a notification with field id 0 marks the website dirty; other ids return false, so no
     * rebind is requested for them.
     */
    private boolean onChangeWebsiteData(final WebsiteData WebsiteData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int btn, final View view) {
        // A click acts only when both a handler and a website are bound.
        com.lorvilia.mobikul.models.homepage.WebsiteData web = this.websiteData;
        app.ui.dialogs.EmptyHolder2 empt = this.handler;
        if (empt != null && web != null) {
            com.lorvilia.mobikul.models.homepage.WebsiteData website = web;

            Context context = view.getContext();
            // switch to the chosen website and restart from the splash screen
            if (!Intrinsics.areEqual(DeviceUtils.SessionUtils.getWebsiteId(context), website.getId())) {
                String id = website.getId();
                // A null id or name is not saved, but the store reset, the changed flag and the
                // restart below still happen.
                if (id != null) {
                    Context context2 = view.getContext();
                    DeviceUtils.SessionUtils.saveWebsiteId(context2, id);
                }
                String name = website.getName();
                if (name != null) {
                    Context context3 = view.getContext();
                    DeviceUtils.SessionUtils.saveWebsiteName(context3, name);
                }
                Context context4 = view.getContext();
                // Resets the store id to the string "0" and the website-changed flag to false,
                // both before the splash activity is launched.
                DeviceUtils.SessionUtils.setStoreId(context4, "0");
                Context context5 = view.getContext();
                DeviceUtils.SessionUtils.setWebsiteChanged(context5, false);
                Intent intent = new Intent(view.getContext(), (Class<?>)com.lorvilia.mobikul.activities.SplashScreenActivity.class);
                view.getContext().startActivity(intent);
            }
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebsiteData((WebsiteData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String str2 = null;
        boolean flag = false;
        boolean flag2 = false;
        java.lang.String str = null;
        // websiteData
        com.lorvilia.mobikul.models.homepage.WebsiteData websiteData = this.websiteData;

        if ((dirtyFlags & 0x5L) != 0) {
            if (websiteData != null) {
                // read websiteData.name
                str = websiteData.getName();
                // read websiteData.id
                str2 = websiteData.getId();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // Runs only for a non-null id, and reads the saved id from the root's context.
                // Because this happens only when dirty bits are set, the marker does not update
                // when the saved id alone changes.
                if (str2 != null) {
                    // read DeviceUtils.SessionUtils.getWebsiteId(root.getContext())
                    android.content.Context context = getRoot().getContext();
                    java.lang.String str3 = DeviceUtils.SessionUtils.getWebsiteId(context);
                    // read str2.equals(DeviceUtils.SessionUtils.getWebsiteId(root.getContext()))
                    boolean flag5 = str2.equals(str3);

                    if ((dirtyFlags & 0x5L) != 0) {
                        if (flag5) {
                            dirtyFlags |= 0x10;
                        } else {
                            dirtyFlags |= 0x8;
                        }
                    }
                    flag2 = flag5;
                }
            }
            // true when this website is the current one
            flag = flag2;
        }
        // Attached only on a full refresh; the same listener reads the current fields at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback9);
        }
        // Mask 0x5 covers website changes and full refreshes, so a handler-only change (0x2)
        // leaves the text and marker untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
            this.mboundView2.setVisibility((flag) ? View.VISIBLE : View.GONE);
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
    public void setHandler(final EmptyHolder2 Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setWebsiteData(final WebsiteData WebsiteData) {
        // Registering before storing the field moves observation from the old model to the new
        // one; a null model drops the registration.
        updateRegistration(0, WebsiteData);
        this.websiteData = WebsiteData;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
