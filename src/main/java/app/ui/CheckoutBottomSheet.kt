package app.ui

class CheckoutBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    /**
     * Starts false on every new instance; any caller may change it.
     */
    var expanded: Boolean = false
}
