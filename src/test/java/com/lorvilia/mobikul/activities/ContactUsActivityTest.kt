/*
 * Signs in, opens the contact screen, sends a message and expects the server's thank-you toast,
 * which names the customer and email; the screen is then finishing.
 */
package com.lorvilia.mobikul.activities

import com.cartpk.android1.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The drawer's Contact us screen: the signed-in customer's form, sent to the shop. */
class ContactUsActivityTest : ShopTest() {

    @Test
    fun contactScreenSendsTheMessageAndCloses() {
        signIn()
        val screen = open(ContactUsActivity::class.java)
        val form = screen.mContentViewBinding
        // The email field arrives filled from the signed-in account.
        assertEquals("ayesha@example.com", form.email2.text.toString())
        form.msg2.setText("Can you deliver on Sundays?")
        form.submitButton2.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Thanks for contacting us, Ayesha Khan. We'll reply to ayesha@example.com soon." })
        // The screen closes itself after a successful send.
        assertTrue(screen.isFinishing)
    }
}
