/*
 * Inflates the checkout address row through data binding and checks that it shows a
 * BillingShippingAddress: first its value and unselected icon after an explicit
 * executePendingBindings, then the new value and a visible icon after the model's own setters
 * change it and the main looper runs.
 */
package app.databinding2

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressItemBindingTest {

    @Test
    fun checkoutAddressRowShowsItsModelAndFollowsItsChanges() {
        val binding: AddressItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_checkout_address, null, false)
        // getBinding on the root must return this same object, so code holding only the row's view
        // can reach its binding.
        assertSame(binding, DataBindingUtil.getBinding<AddressItemBinding>(binding.root))

        val address = BillingShippingAddress().apply { value = "12 Mall Road, Lahore" }
        binding.setAddress(address)
        binding.executePendingBindings()
        assertEquals("12 Mall Road, Lahore", binding.titleText.text.toString())
        // An unselected address hides the icon as INVISIBLE, not GONE, so the icon keeps its space
        // in the row.
        assertEquals(View.INVISIBLE, binding.iconView.visibility)

        // The model is observed: its own changes rebind the row on the main looper.
        address.value = "7 Canal View, Lahore"
        address.isSelected = true
        // No executePendingBindings this time: the rebind for the two setter calls is posted to
        // the main looper, and idling it is what applies them.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("7 Canal View, Lahore", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.iconView.visibility)
    }
}
