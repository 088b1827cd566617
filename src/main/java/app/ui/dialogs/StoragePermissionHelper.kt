package app.ui.dialogs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvilia.mobikul.activities.DashboardActivity

/**
 * The dashboard header's picture icons: with access to the device's storage, the customer picks a
 * picture for the profile icon (secondIconSelected) or for the banner; without it, access is asked
 * for first.
 */
class StoragePermissionHelper(val activity: DashboardActivity) {

    fun handleLoggedInClick() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            activity.startActivityForResult(pick, if (activity.secondIconSelected) DashboardActivity.PICK_PROFILE_IMAGE else DashboardActivity.PICK_BANNER_IMAGE)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), DashboardActivity.STORAGE_PERMISSION)
        }
    }
}
