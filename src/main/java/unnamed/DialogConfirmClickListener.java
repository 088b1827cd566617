/*
 * Dismisses a dialog and then either calls onConfirm on a product review fragment (mode 0) or
 * calls its refreshData(false, false) (mode 1).
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ProductReviewFragment;

public final class DialogConfirmClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    /**
     * Held as Object and cast to ProductReviewFragment on each click; another type fails with
     * ClassCastException at that point.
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
            dialog.dismiss();
            ((ProductReviewFragment)target).onConfirm();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((ProductReviewFragment)this.target).refreshData(false, false);
            return;
        // Modes other than 0 and 1 throw NullPointerException.
        default:
            throw null;
        }
    }

    public DialogConfirmClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
