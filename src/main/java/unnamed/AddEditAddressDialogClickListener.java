/*
 * Dismisses a dialog and then acts on an address edit activity, with mode picking the action: 0
 * passes the activity to the static deleteAddress and 1 finishes it.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddEditAddressDialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * Only 0 and 1 are handled; any other value makes onClick throw NullPointerException.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            // A null dialog ends in an exception here, before any dismiss or activity call.
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            AddEditAddressActivity.deleteAddress((AddEditAddressActivity)this.target);
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((AddEditAddressActivity)this.target).finish();
            return;
        default:
            throw null;
        }
    }

    public AddEditAddressDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
