/*
 * Dismisses a dialog and then either passes an advanced search activity to its static clearSearch
 * (mode 0) or finishes that activity (mode 1).
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancedSearchDialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * Only 0 and 1 are handled; other values throw NullPointerException on click.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            // A null dialog throws here, so neither the dialog nor the activity is touched.
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            AdvancedSearchActivity.clearSearch((AdvancedSearchActivity)this.target);
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((AdvancedSearchActivity)this.target).finish();
            return;
        default:
            throw null;
        }
    }

    public AdvancedSearchDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
