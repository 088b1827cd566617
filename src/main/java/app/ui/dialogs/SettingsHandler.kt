package app.ui.dialogs

import app.ui.SettingsBottomSheet
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The settings sheet and the activity that shows it, whose back-pressed callback closes the sheet.
 */
class SettingsHandler(val fragment: SettingsBottomSheet) {
    val activity: BaseActivity = fragment.requireActivity() as BaseActivity
}
