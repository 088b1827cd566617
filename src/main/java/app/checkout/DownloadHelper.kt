/*
 * Queues a file download with the system DownloadManager, saving it under fileName in the public
 * Downloads directory, and reports the outcome with a toast. The context must be a non-null
 * BaseActivity, since both the success and error paths cast it to show the toast.
 */
package app.checkout

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

object DownloadHelper {
    fun startDownload(context: Context?, url: String?, fileName: String?, mimeType: String?) {
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setDescription(context!!.resources.getString(R.string.download_started))
            request.setTitle(fileName)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            if (AuthKeyHelper.instance == null) {
                AuthKeyHelper.instance = AuthKeyHelper()
            }
            // The download is authorised with the same key as the API calls
            request.addRequestHeader("authKey", (AuthKeyHelper.instance as AuthKeyHelper).authKey)
            request.setMimeType(mimeType)
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The system service then runs the transfer and its notification, and this method
            // returns without waiting.
            manager.enqueue(request)
            val message = context.getString(R.string.download_started)
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                // The previous toast is cancelled first, so repeated taps replace it rather than
                // queue behind it.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        } catch (e: Exception) {
            // Any exception from building or enqueueing the request ends here, and an error toast
            // is shown instead.
            e.printStackTrace()
            val message = context!!.getString(R.string.something_went_wrong)
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }
}
