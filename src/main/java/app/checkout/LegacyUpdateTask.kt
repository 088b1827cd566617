package app.checkout

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import androidx.appcompat.app.AlertDialog
import com.cartpk.android1.R
import java.net.URL

/**
 * The update check where in-app updates are not offered (before Android 5): reads the version the
 * store page lists and, when it differs from the installed one, offers to open that page.
 */
class LegacyUpdateTask(private val context: Context) : AsyncTask<Void, Void, String?>() {

    private val storeUrl = "https://play.google.com/store/apps/details?id=" + context.packageName

    override fun doInBackground(vararg params: Void?): String? = try {
        Regex("\\[\\[\\[\"(\\d+(\\.\\d+)+)\"\\]\\]").find(URL(storeUrl).readText())?.groupValues?.get(1)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    override fun onPostExecute(storeVersion: String?) {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        if (storeVersion != null && storeVersion != installed) {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.update_available)
                .setMessage(context.getString(R.string.update_available_message, storeVersion))
                .setPositiveButton(R.string.update) { dialog, _ ->
                    dialog.dismiss()
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }
}
