/*
 * Handles a dialog button for WishListShareHandler. After the dialog is dismissed, mode 0 calls
 * submitShare and mode 1 finishes the activity held by the handler.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.dialogs.WishListShareHandler;

public final class SessionDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 submits and 1 closes. Other values throw NullPointerException from onClick.
     */
    public final int mode;
    /**
     * Cast to WishListShareHandler on each click, so a wrong type fails with ClassCastException
     * only then.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ((WishListShareHandler) target).submitShare();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ((WishListShareHandler) target).activity.finish();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public SessionDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
