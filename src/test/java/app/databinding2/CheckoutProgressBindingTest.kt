package app.databinding2

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cartpk.android1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutProgressBindingTest {

    @Test
    fun progressBarFollowsTheVisibleFlag() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_checkout, null)
        // Built as the app's mapper builds it for a view tagged layout/activity_checkout_0.
        val binding = CheckoutProgressBinding(null, root)
        assertSame(binding, DataBindingUtil.getBinding<CheckoutProgressBinding>(root))
        assertSame(root, binding.container)
        assertSame(root.findViewById<View>(R.id.payment_page_indicator), binding.overlay)

        // The first rebind is posted: an unset flag hides the bar.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertFalse(binding.hasPendingBindings())

        binding.setVisible(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)

        binding.setVisible(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
    }
}
