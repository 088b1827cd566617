/*
 * Only dismisses the dialog whose button was pressed; mode 0 and mode 1 take the same path.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener
{

    /**
     * Ready-made listeners for the two modes; since the class keeps no other state, one instance
     * can serve many dialogs.
     */
    public static final DismissDialogClickListener DEFAULT_INSTANCE = new DismissDialogClickListener(0);
    public static final DismissDialogClickListener ALTERNATE_INSTANCE = new DismissDialogClickListener(1);
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            // With a null dialog an exception is thrown and nothing is dismissed.
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            return;
        default:
            // Other modes throw NullPointerException.
            throw null;
        }
    }


    public DismissDialogClickListener(int mode)
    {
        this.mode = mode;
    }

}
