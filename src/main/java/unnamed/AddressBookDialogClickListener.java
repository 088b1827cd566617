/*
 * Dismisses a dialog and then acts on an address book activity, with mode picking the action: 0
 * calls loadAddresses and 1 finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    /**
     * Cast to AddressBookActivity on each click, so a target of another type shows up as
     * ClassCastException only when a button is pressed.
     */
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
            // Dismissing first means the dialog is gone before loadAddresses or finish runs.
            dialog.dismiss();
            ((AddressBookActivity)this.target).loadAddresses();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((AddressBookActivity)this.target).finish();
            return;
        default:
            throw null;
        }
    }

    public AddressBookDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
