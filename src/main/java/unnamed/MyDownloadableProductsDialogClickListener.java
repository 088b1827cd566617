/*
 * Dismisses a dialog and then works on a downloadable products activity: mode 0 lowers its page by
 * one and calls loadProducts, mode 1 finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyDownloadableProductsDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            // A null dialog throws here, leaving page unchanged.
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            MyDownloadableProductsActivity activity = (MyDownloadableProductsActivity)this.target;
            // Done before loadProducts so that call reads the lowered value; with page at 2 it
            // runs with page 1.
            --activity.page;
            activity.loadProducts();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((MyDownloadableProductsActivity)this.target).finish();
            return;
        default:
            // Other modes throw NullPointerException.
            throw null;
        }
    }

    public MyDownloadableProductsDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
