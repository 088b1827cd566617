/*
 * Abstract data-binding base for a notification screen that shows its content in a WebView. The
 * constructor keeps the WebView, and a concrete subclass binds the notification model through
 * setNotification into the public notification field.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel;

public abstract class NotificationWebBinding extends ViewDataBinding {

    // views
    public final WebView webView;
    // variables
    public OtherNotificationResponseModel notification;

    public NotificationWebBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setNotification(OtherNotificationResponseModel notification);


}
