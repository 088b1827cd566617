/*
 * Closes the dialog it is attached to and does nothing else; both handled modes only call dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAltClickListener implements DialogInterface.OnClickListener
{

    /**
     * Shared instances for modes 0 and 1; the class holds no state beyond mode, so one instance
     * can serve many dialogs.
     */
    public static final DismissDialogAltClickListener DEFAULT_INSTANCE = new DismissDialogAltClickListener(0);
    public static final DismissDialogAltClickListener ALTERNATE_INSTANCE = new DismissDialogAltClickListener(1);
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            // A null dialog throws here rather than being ignored.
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
        // Any mode other than 0 or 1 throws NullPointerException.
        default:
            throw null;
        }
    }

    public DismissDialogAltClickListener(int mode)
    {
        this.mode = mode;
    }

}
