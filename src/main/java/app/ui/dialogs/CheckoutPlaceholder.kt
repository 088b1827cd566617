package app.ui.dialogs

import androidx.fragment.app.Fragment

/**
 * Handler of the dashboard's reviews section: once set, a tap on the section opens the customer's
 * review list.
 */
class CheckoutPlaceholder(val fragment: Fragment)
