package app.checkout

import android.app.Activity
import android.content.Context
import android.view.View
import com.cartpk.android1.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.TaskExecutors

/**
 * The in-app update of the home screen: the Play update manager it talks to, and the restart
 * prompt shown once an update has been downloaded.
 */
class AppUpdater(val activity: Activity) {

    val mContext: Context = activity
    lateinit var updateManager: AppUpdateManager

    // Install status 11 is DOWNLOADED, as AppUpdateListener checks it.
    val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == 11) showRestartSnackbar(this)
    }

    /**
     * The update flow this helper started (request 1017) came back accepted: once the update is
     * downloaded, the restart is offered.
     */
    fun requestResultAfterUpdate(requestCode: Int, resultCode: Int) {
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            updateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { info ->
                if (info.installStatus() == 11) showRestartSnackbar(this)
            })
        }
    }

    companion object {
        /**
         * Offers to restart into the downloaded update; the prompt stays until it is answered.
         */
        fun showRestartSnackbar(updater: AppUpdater) {
            Snackbar.make(updater.activity.findViewById<View>(android.R.id.content), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart) {
                    updater.updateManager.unregisterListener(updater.installStateUpdatedListener)
                    updater.updateManager.completeUpdate()
                }
                .show()
        }
    }
}
