package unnamed

import app.ui.CameraSearchChoiceDialog
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * The home activity's parameterless callbacks, one per code: 0 opens the camera search choice,
 * 1 starts voice search and 3 acts as the back button. Code 2, the notification list, has no
 * screen in this app yet, so it is refused like any unknown code.
 */
class HomeActionFunction(private val code: Int, private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        when (code) {
            0 -> CameraSearchChoiceDialog().show(activity.supportFragmentManager, CameraSearchChoiceDialog::class.java.simpleName)
            1 -> activity.mMaterialSearchView.startVoiceRecognition()
            3 -> activity.onBackPressed()
            else -> throw IllegalArgumentException("No home action for code $code")
        }
    }
}
