package app.ui.dialogs

import app.ui.SettingsBottomSheet
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The settings sheet and the activity that shows it, whose back-pressed callback closes the sheet.
 */
class SettingsHandler(@JvmField val fragment: SettingsBottomSheet) {
    @JvmField
    val activity: BaseActivity = fragment.requireActivity() as BaseActivity
}
