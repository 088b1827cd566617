/*
 * Works on a catalog activity after dismissing a dialog: mode 0 steps its page counter back by one
 * and calls loadProducts, mode 1 finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogExitDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    /**
     * Cast to CatalogActivity inside onClick, so it must be that type for either mode.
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
            CatalogActivity activity = (CatalogActivity)this.target;
            // The decrement comes first so loadProducts reads the lowered page, e.g. 5 becomes 4.
            --activity.page;
            activity.loadProducts();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((CatalogActivity)this.target).finish();
            return;
        default:
            throw null;
        }
    }

    public CatalogExitDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
