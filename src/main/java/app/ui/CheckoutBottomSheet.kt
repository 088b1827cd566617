package app.ui

class CheckoutBottomSheet : o.i.b.d.p.c() {
    /**
     * Starts false on every new instance; any caller may change it.
     */
    var expanded: Boolean = false
}
