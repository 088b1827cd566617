package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.ToggleBinding
import app.handlers.CheckoutButtonsHandler
import com.cartpk.android1.R

/**
 * Asks a customer who is not logged in how to check out: log in, register, or (where the cart
 * allows it) go on as a guest.
 */
class CheckoutBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    /**
     * Starts false on every new instance; any caller may change it.
     */
    var expanded: Boolean = false

    /** The cart ships nothing. */
    var isVirtualCart: Boolean = false

    /** Guest checkout is allowed for this cart. */
    var isGuestCheckoutAllowed: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ToggleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_proceed_checkout_bottom_sheet, container, false)
        binding.handler = CheckoutButtonsHandler(this)
        binding.enabled = isGuestCheckoutAllowed
        binding.invalidateAll()
        return binding.root
    }
}
