/*
 * Handles a dialog button for ProductDetailsActivity: after dismissing the dialog, mode 0 calls
 * the instance loadData to retry. Mode 1 closes the activity only if its content binding still has
 * no productDetails.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductDetailsDialogListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 and 1 are handled. Other values throw NullPointerException when a button is pressed.
     */
    public final int mode;
    /**
     * Stored as Object and cast to ProductDetailsActivity on each click.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ((ProductDetailsActivity) target).loadData();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    // If product details were already bound, the activity stays open with its
                    // content. Only an empty page is finished.
                    if (((ProductDetailsActivity) target).getContentBinding().productDetails == null) {
                        ((ProductDetailsActivity) target).finish();
                        return;
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public ProductDetailsDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
