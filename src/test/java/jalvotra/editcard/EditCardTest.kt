/*
 * Sets a card number containing a space and a stray letter on an EditCard. It expects the shown
 * text in dash-separated fours, the bare sixteen digits and the brand Visa.
 */
package jalvotra.editcard

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditCardTest {

    @Test
    fun typedNumberIsGroupedInFoursAndItsBrandFound() {
        val card = EditCard(RuntimeEnvironment.getApplication(), null)
        card.setText("4111 1111x11111111")
        assertEquals("4111-1111-1111-1111", card.text.toString())
        assertEquals("4111111111111111", card.cardNumber)
        assertEquals("Visa", card.cardType)
    }
}
