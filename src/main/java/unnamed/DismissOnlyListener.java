/*
 * A dialog button handler whose only effect is to dismiss the dialog that was clicked. Two shared
 * instances cover modes 0 and 1, which behave identically.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state besides mode, so this one instance can serve any number of dialogs at once.
     */
    public static final DismissOnlyListener DISMISS_ONLY = new DismissOnlyListener(0);
    public static final DismissOnlyListener DISMISS_ONLY_ALT = new DismissOnlyListener(1);

    /**
     * Values other than 0 and 1 throw NullPointerException when clicked; the two shared instances
     * use 0 and 1.
     */
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                // A null dialogInterface fails Kotlin's parameter null check here.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public DismissOnlyListener(int mode) {
        this.mode = mode;
    }
}
