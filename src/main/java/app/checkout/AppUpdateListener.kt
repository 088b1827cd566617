/*
 * Reacts to a successful Play Core update check in one of three ways: it starts an update flow
 * through the AppUpdater's update manager and activity, asks the AppUpdater to show its restart
 * snackbar, or logs.
 */
package app.checkout

import android.content.IntentSender
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.tasks.OnSuccessListener

internal class AppUpdateListener<ResultT>(private val manager: AppUpdater) : OnSuccessListener<ResultT> {
    override fun onSuccess(result: ResultT) {
        val info = result as AppUpdateInfo
        // An update is available and may be installed as an immediate update
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
            try {
                // 1017 is the request code that the activity's result for this flow will carry.
                manager.updateManager
                    .startUpdateFlowForResult(info, 1, manager.activity, 1017)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        } else if (info.installStatus() == 11) {
            AppUpdater.showRestartSnackbar(manager)
        } else Log.e("TAG", "checkForAppUpdateAvailability: something else")
    }
}
