/*
 * Handles a dialog button for ReviewDetailsActivity: after the dialog is dismissed, mode 0 reloads
 * the activity's data through the static loadData and mode 1 finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ReviewDetailsActivity;

public final class ReviewDetailsDialogListener implements DialogInterface.OnClickListener {

    /**
     * Set once. 0 reloads, 1 finishes, and any other value throws NullPointerException from
     * onClick.
     */
    public final int mode;
    /**
     * Cast to ReviewDetailsActivity only when clicked, so a wrong type throws ClassCastException
     * then.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ReviewDetailsActivity.loadData((ReviewDetailsActivity) target);
                    return;
                }
                // A null dialogInterface fails Kotlin's parameter check here, before the target is
                // touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ((ReviewDetailsActivity) target).finish();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public ReviewDetailsDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
