package app.handlers

import app.ui.CheckoutBottomSheet

/** The buttons of the proceed-to-checkout sheet: login, checkout as guest, register. */
class CheckoutButtonsHandler(val checkout: CheckoutBottomSheet)
