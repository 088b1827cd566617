/*
 * After closing the dialog, either passes a notification activity to the static clearNotifications
 * (mode 0) or finishes that activity (mode 1).
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OtherNotificationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtherNotificationExitClickListener implements DialogInterface.OnClickListener
{
    /**
     * Picks the branch; values other than 0 and 1 throw NullPointerException on click.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            // A null dialog throws here before dismiss or any activity call.
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            OtherNotificationActivity.clearNotifications((OtherNotificationActivity)this.target);
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            // Dismiss runs before finish, so the dialog is closed before the activity goes.
            dialog.dismiss();
            ((OtherNotificationActivity)this.target).finish();
            return;
        default:
            throw null;
        }
    }

    public OtherNotificationExitClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
