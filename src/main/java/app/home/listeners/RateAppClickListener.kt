/*
 * Dialog button handler that dismisses the dialog and opens this app's Google Play details page,
 * built from its package name, with request code 1014.
 */
package app.home.listeners

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.lorvilia.mobikul.activities.HomeActivity

internal class RateAppClickListener(private val homeActivity: HomeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        homeActivity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.packageName)), 1014)
    }
}
