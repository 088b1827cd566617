/*
 * Dismisses a dialog and then acts on a cart activity: mode 0 calls logout on the ViewUtils
 * companion with the activity's context, and mode 1 calls refreshData(false, false).
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import app.checkout.ViewUtils;
import app.ui.CartActivity;

public final class ContextDialogClickListener implements DialogInterface.OnClickListener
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
            ViewUtils.Companion helpers = ViewUtils.Companion;
            // The context is read from the activity at click time; if it is null, throwNpe throws
            // and logout is never called.
            Context context = ((CartActivity)this.target).getContext();
            if (context == null) {
                // Reached only after the dialog was dismissed, so a null context still leaves the
                // dialog closed.
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                helpers.logout(context);
            }
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((CartActivity)this.target).refreshData(false, false);
            return;
        default:
            throw null;
        }
    }

    public ContextDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
