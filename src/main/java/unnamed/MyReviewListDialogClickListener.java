/*
 * Dismisses a dialog and then either steps a review list activity's page back by one and calls
 * loadReviews (mode 0) or finishes the activity (mode 1).
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyReviewListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyReviewListDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    /**
     * Cast to MyReviewListActivity on each click; both modes require that type.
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
            MyReviewListActivity activity = (MyReviewListActivity)this.target;
            // The decrement precedes loadReviews, so that call sees the lowered page, e.g. 3
            // becomes 2.
            --activity.page;
            activity.loadReviews();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((MyReviewListActivity)this.target).finish();
            return;
        default:
            // Other modes throw NullPointerException.
            throw null;
        }
    }

    public MyReviewListDialogClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
