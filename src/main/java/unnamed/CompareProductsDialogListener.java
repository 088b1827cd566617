/*
 * Handles a dialog button for CompareProductsActivity. Mode 0 dismisses the dialog and calls the
 * instance loadData to try again. Mode 1 dismisses it and closes the screen only when no
 * comparison data has been bound yet.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CompareProductsActivity;

public final class CompareProductsDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 retries and 1 conditionally closes. Any other value throws NullPointerException from
     * onClick.
     */
    public final int mode;
    /**
     * Cast to CompareProductsActivity inside each branch, so a wrong type fails with
     * ClassCastException at click time.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ((CompareProductsActivity) target).loadData();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    // Null data on the content binding means nothing was ever shown, so the
                    // activity finishes. If data exists, the user stays on the filled screen.
                    if (((CompareProductsActivity) target).getContentBinding().getData() == null) {
                        ((CompareProductsActivity) target).finish();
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

    public CompareProductsDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
