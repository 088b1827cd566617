package app.ui.dialogs

import com.lorvilia.mobikul.activities.DashboardActivity

/**
 * Handler of the dashboard's reviews section: once set, a tap on the section opens the customer's
 * review list.
 */
class CheckoutPlaceholder(val activity: DashboardActivity)
