/*
 * Dismisses a dialog and then either passes an order details activity to the static cancelOrder
 * (mode 0) or finishes that activity (mode 1).
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OrderDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    /**
     * Cast to OrderDetailsActivity on each click.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            // A null dialog throws here, so cancelOrder is not reached.
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            OrderDetailsActivity.cancelOrder((OrderDetailsActivity)this.target);
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((OrderDetailsActivity)this.target).finish();
            return;
        default:
            // Modes other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }

    public OrderDetailsDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
