/*
 * Handles a dialog button for AddEditAddressActivity: after dismissing the dialog, mode 0 runs the
 * static loadData on the activity again and mode 1 finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

public final class AddEditAddressDialogListener implements DialogInterface.OnClickListener {

    /**
     * Chosen at construction. 0 retries, 1 closes, and any other value throws NullPointerException
     * from onClick.
     */
    public final int mode;
    /**
     * Cast to AddEditAddressActivity on each click, so a different type is only caught with
     * ClassCastException when a button is pressed.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    AddEditAddressActivity.loadData((AddEditAddressActivity) target);
                    return;
                }
                // Reached only for a null dialogInterface. Kotlin's parameter check throws here,
                // naming dialogInterface.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ((AddEditAddressActivity) target).finish();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public AddEditAddressDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
