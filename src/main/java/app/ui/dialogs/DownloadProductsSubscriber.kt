/*
 * Handles the reply to a downloadable-product request: on success it hands the URL, file name and
 * MIME type to DownloadHelper, otherwise it shows an error alert. On error it can fall back to a
 * cached JSON response keyed by the activity's hash identifier, parsed with the shared Gson. Both
 * paths first run the ResponseObserver base and clear the activity's loading flag. Alerts go
 * through one helper that stores the dialog on the activity.
 */
package app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import app.checkout.DismissListener
import app.checkout.DownloadHelper
import app.checkout.NetworkErrorHelper
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.DownloadProductsResponseModel
import retrofit2.HttpException

class DownloadProductsSubscriber constructor(private val controller: DownloadableProductsHolder, context: Context, shouldShowLoader: Boolean) : ResponseObserver<DownloadProductsResponseModel>(context, shouldShowLoader) {
    override fun onNext(downloadProductsResponseModel: DownloadProductsResponseModel) {
        super.onNext(downloadProductsResponseModel)
        // Clearing the loading flag before branching resets it whether the server reports success
        // or failure.
        controller.activity.loadingState().set(false)
        if (downloadProductsResponseModel.success) {
            DownloadHelper.startDownload(controller.activity, downloadProductsResponseModel.url, downloadProductsResponseModel.fileName, downloadProductsResponseModel.mimeType)
        } else {
            // A false success flag shows the server's message; if that message is null,
            // showAlertDialog shows nothing.
            showAlertDialog(controller.activity.getString(R.string.error), downloadProductsResponseModel.message, controller.activity.getString(R.string.ok), DismissDialogListener3)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        controller.activity.loadingState().set(false)
        val response = BaseActivity.productCache.getCachedResponse(controller.activity.mHashIdentifier)
        val connectivityManager = controller.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the device counts as offline. For example, online with a 500
        // error shows the alert, while offline with a non-empty cache starts the download from
        // cached data.
        val isOnline = if (connectivityManager.activeNetworkInfo != null) connectivityManager.activeNetworkInfo!!.isConnected else false
        // Use the cached response only when offline (or not modified) and a cached response exists
        if ((isOnline && (e !is HttpException || e.code() != 304)) || response.isBlank()) {
            showAlertDialog(controller.activity.getString(R.string.error),
                    NetworkErrorHelper.getErrorMessage(controller.activity, e),
                    controller.activity.getString(R.string.ok), DismissDialogListener3)
        } else {
            // The cached string is parsed into the same model type, and its url, fileName and
            // mimeType feed the download directly.
            val downloadModel: DownloadProductsResponseModel = BaseActivity.mGson.fromJson(response, DownloadProductsResponseModel::class.java)
            DownloadHelper.startDownload(controller.activity, downloadModel.url, downloadModel.fileName, downloadModel.mimeType)
        }
    }

    /**
     * Shows an alert only when both title and message are non-null; otherwise it returns without
     * doing anything.
     */
    private fun showAlertDialog(title: String?, message: String?, positiveButtonText: String?, positiveButtonListener: DialogInterface.OnClickListener) {
        val activity = controller.activity
        if (title != null && message != null) {
            // Do not stack a second dialog over one that is already visible
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                return
            }
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // Non-cancelable, so the dialog closes only through its button.
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveButtonListener)
            } else {
                // Fallback when no button text is given: an OK button wired to DismissListener.
                builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissListener)
            }
            // Storing the dialog on the activity lets the isShowing check above suppress later
            // alerts while this one is visible.
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }
}
