/*
 * Dismisses a dialog and then works on an orders activity: mode 0 lowers page by one and calls
 * loadOrders, mode 1 finishes the activity only when page equals 2.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyOrdersActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrdersDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            MyOrdersActivity activity = (MyOrdersActivity)this.target;
            // Lowered before loadOrders so the load reads the new value, e.g. 4 becomes 3.
            --activity.page;
            activity.loadOrders();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            MyOrdersActivity ordersActivity = (MyOrdersActivity)this.target;
            // With page at 2 the activity finishes; at 3 or any other value only the dialog
            // closes.
            if (ordersActivity.page == 2) {
                ordersActivity.finish();
            }
            return;
        default:
            throw null;
        }
    }

    public MyOrdersDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
