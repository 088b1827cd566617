/*
 * Declares the binding for a notification row with title and date text views, taking the
 * notification list model and an EmptyMarker handler through abstract setters that fill the public
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.EmptyMarker;
import com.lorvilia.mobikul.models.extra.NotificationList;

public abstract class NotificationBinding extends ViewDataBinding {

    public EmptyMarker notificationHandler;
    public final TextView titleText;
    public com.lorvilia.mobikul.models.extra.NotificationList notifications;
    public final TextView dateText;

    /**
     * Only the two text views are fixed at construction; the model and handler stay null until
     * set.
     */
    public NotificationBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final TextView titleText, final TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
    }

    public abstract void setNotifications(NotificationList Notifications);

    public abstract void setNotificationHandler(EmptyMarker NotificationHandler);

}
