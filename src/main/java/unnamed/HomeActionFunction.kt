package unnamed

import app.ui.CameraSearchChoiceDialog
import app.ui.NotificationBottomSheet
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * The home activity's parameterless callbacks, one per code: 0 opens the camera search choice,
 * 1 starts voice search, 2 opens the notification list over the home screen and 3 acts as the
 * back button.
 */
class HomeActionFunction(private val code: Int, private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        when (code) {
            0 -> CameraSearchChoiceDialog().show(activity.supportFragmentManager, CameraSearchChoiceDialog::class.java.simpleName)
            1 -> activity.mMaterialSearchView.startVoiceRecognition()
            2 -> activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NotificationBottomSheet(), NotificationBottomSheet::class.java.simpleName)
                .addToBackStack(NotificationBottomSheet::class.java.simpleName).commit()
            3 -> activity.onBackPressed()
            else -> throw IllegalArgumentException("No home action for code $code")
        }
    }
}
