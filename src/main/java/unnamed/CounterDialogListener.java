/*
 * Handles a dialog button for MyOrdersFragment. Mode 0 steps the fragment's page counter back by
 * one and calls loadOrders; mode 1 only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.MyOrdersFragment;

public final class CounterDialogListener implements DialogInterface.OnClickListener {

    /**
     * Any value other than 0 or 1 makes onClick throw NullPointerException.
     */
    public final int mode;
    /**
     * Cast to MyOrdersFragment on click, and its page field is changed directly.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    MyOrdersFragment myOrdersFragment = (MyOrdersFragment) target;
                    // The counter is lowered before loadOrders runs, so that call sees the reduced
                    // value; for example, page 3 becomes 2. No lower bound is applied here, so
                    // page 0 becomes -1.
                    myOrdersFragment.page = myOrdersFragment.page - 1;
                    myOrdersFragment.loadOrders();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    int currentPage = ((MyOrdersFragment) target).page;
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public CounterDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
