/*
 * Binds a notification detail screen with a title text, an HTML web view, a content layout and a
 * progress bar. setNotification registers the model as observable local field 0, stores it in the
 * inherited notification field and sets dirty bit 1; a change notification from the model sets the
 * same bit. executeBindings acts when bit 1 or the full-rebind bit 2 is set. It then loads the
 * content as HTML, sets the title, and shows either the content layout or the progress bar
 * depending on whether a model is present.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;

import com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NotificationBinding2 extends NotificationWebBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout contentLayout;
    public final TextView contentView;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;

    public NotificationBinding2(DataBindingComponent bindingComponent, View view) {
        // There are five slots and no id table; the web view at slot 3 goes to
        // NotificationWebBinding, and the other views stay here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private NotificationBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observable local field, the notification registered in
        // setNotification.
        super(bindingComponent, view, 1, (WebView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // The superclass holds webView, so its tag is cleared through the inherited field.
        this.webView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Mask 3 in executeBindings covers this bit and the notification bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNotification((OtherNotificationResponseModel) object, fieldId);
    }

    private boolean onChangeNotification(OtherNotificationResponseModel otherNotificationResponseModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNotification(OtherNotificationResponseModel otherNotificationResponseModel) {
        // Registering under id 0 makes change notifications from the model arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, otherNotificationResponseModel);
        this.notification = otherNotificationResponseModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int progressVisibility;
        String title;
        String content;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtherNotificationResponseModel otherNotificationResponseModel = this.notification;
        // After setNotification, flags is 1 and 1 & 3 = 1; after invalidateAll it is 2 and 2 & 3 =
        // 2. Either case enters the branch.
        long changedFlags = flags & 3;
        int contentVisibility = 0;
        if (changedFlags != 0) {
            boolean isEmpty = otherNotificationResponseModel == null;
            if (changedFlags != 0) {
                if (isEmpty) {
                    flags |= 8;
                    flags |= 32;
                } else {
                    flags |= 4;
                    flags |= 16;
                }
            }
            String notificationTitle = otherNotificationResponseModel != null ? otherNotificationResponseModel.getTitle() : null;
            // With a null model, content and title are null, the content layout gets 8 (GONE) and
            // the progress bar gets 0 (VISIBLE). With a model, the content layout stays visible
            // and the progress bar gets 8.
            if (otherNotificationResponseModel != null) {
                content = otherNotificationResponseModel.getContent();
                title = notificationTitle;
            } else {
                content = null;
                title = notificationTitle;
                contentVisibility = 8;
            }
            progressVisibility = isEmpty ? 0 : 8;
        } else {
            progressVisibility = 0;
            title = null;
            content = null;
        }
        if ((flags & 3) != 0) {
            // All four views are written together whenever either bit is set, so any model change
            // also reloads the web view's HTML.
            BindingAdapters.loadHtml(this.webView, content);
            this.contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.contentView, title);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
