/*
 * Checks QtyTextStepListener on a bare text view. Step 0 raises the shown quantity by one and step
 * 1 lowers it, but two lowers starting from 2 leave it at 1, not 0.
 */
package app.ui

import androidx.appcompat.widget.AppCompatTextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QtyTextStepListenerTest {

    @Test
    fun plusRaisesAndMinusStopsAtOne() {
        val qty = AppCompatTextView(RuntimeEnvironment.getApplication())
        qty.text = "1"
        QtyTextStepListener(0, qty).onClick(qty)
        assertEquals("2", qty.text.toString())
        QtyTextStepListener(1, qty).onClick(qty)
        QtyTextStepListener(1, qty).onClick(qty)
        assertEquals("1", qty.text.toString())
    }
}
