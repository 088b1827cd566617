package app.ui.dialogs

import android.content.DialogInterface

// Dismisses the dialog and sends the review again.
class RetryReviewListener(val owner: DeliveryBoyReviewSubmitter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Resends with the fragment's current binding data and throws if that data is null.
        owner.submitReview(owner.fragment.mContentViewBinding.data!!)
    }
}
