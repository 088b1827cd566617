package app.ui.dialogs

import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The activity showing the notification list, whose back-pressed callback closes the list.
 */
class NotificationsHandler(@JvmField val activity: BaseActivity)
