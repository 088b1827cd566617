package app.ui.dialogs

import com.lorvilia.mobikul.activities.DashboardActivity

/** Holds the dashboard whose address tab opens the address book. */
class AddressNavigator(val activity: DashboardActivity)
