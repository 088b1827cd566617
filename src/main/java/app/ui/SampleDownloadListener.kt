/*
 * Serves two click actions on the product screen, chosen by mode: 0 only asks the host to update
 * its selection, and 1 downloads a sample file. Before downloading it checks write-storage
 * permission. Without it, it requests the permission with request code 1003, first showing an
 * explanatory toast when the system says a rationale should be shown, and stops there. With
 * permission granted, the clicked view's tag is used as an index into the product's sample links,
 * and that link's URL, file name and MIME type are passed to DownloadHelper.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.checkout.DownloadHelper
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

internal class SampleDownloadListener(private val mode: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as ProductAttributeHost).updateSelection()
                return
            }

            1 -> {
                val fragment = target as ProductAttributeHost
                if (fragment.context == null ||
                    ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The rationale check decides only whether the explanatory toast comes first;
                    // the permission request is made in both branches.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.context as Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        fragment.context?.let { tempContext ->
                            val message = fragment.getString(R.string.storage_acccess_permission)
                            if (message.isNotEmpty()) {
                                val activity = tempContext as BaseActivity
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(tempContext, message, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                        }
                        // The result is delivered to the activity's permission callback under
                        // request code 1003.
                        ActivityCompat.requestPermissions(
                            fragment.context as Activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1003
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            fragment.context as Activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1003
                        )
                    }
                    // Returning here means no download starts on this click; the user has to tap
                    // again after granting the permission.
                    return
                }
                (target.binding.productDetails!!.samples.linkSampleData)[view.tag as Int].let { linksSampleData ->
                    DownloadHelper.startDownload(
                        target.context,
                        linksSampleData.url,
                        linksSampleData.fileName,
                        linksSampleData.mimeType
                    )
                }
                return
            }

            else -> throw NullPointerException()
        }
    }

}
