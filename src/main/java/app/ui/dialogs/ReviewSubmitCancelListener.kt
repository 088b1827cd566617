package app.ui.dialogs

import android.content.DialogInterface

// Dismisses the dialog and closes the review fragment.
class ReviewSubmitCancelListener(val owner: DeliveryBoyReviewSubmitter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The same call used after a successful review.
        owner.fragment.dismiss()
    }
}
