/*
 * Each test signs in the sample customer, opens HomeActivity and taps the bottom navigation's
 * hamburger item, then taps one row of the sheet and follows the screen it opens. Outcomes are
 * checked on screen by polling with waitFor, and again on the server through the api client or in
 * the customerPreference file. Confirmation dialogs are answered through positive(), and
 * ShadowToast gives the latest toast, which several tests compare with the server's exact wording.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.databinding2.CardSummaryBinding
import app.databinding2.ItemAdditionalAddressBinding
import androidx.databinding.DataBindingUtil
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account rows of the home screen's hamburger sheet, for the signed-in sample customer. */
class AccountSheetTest : ShopTest() {

    /**
     * A getter rather than a stored value: each use calls getSharedPreferences again, so it reads
     * what the app has written since.
     */
    private val customer get() = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

    /** Signs in, opens home and taps the hamburger item of the bottom navigation, as the user does. */
    private fun sheet(): Pair<HomeActivity, CardSummaryBinding> {
        signIn()
        val home = open(HomeActivity::class.java)
        // humburgerSheet is read right after the click; the !! makes a missing sheet fail the test
        // at once.
        home.findViewById<View>(R.id.hamburgur).performClick()
        return home to home.mContentViewBinding.humburgerSheet!!
    }

    /**
     * Collects EditTexts depth-first, so the profile test can find a field by its current text
     * without knowing its id.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun positive() {
        // Waits until the latest dialog is an AlertDialog that is showing; an older dialog or any
        // other dialog type keeps the wait going until it fails.
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun profileSavesTheEditedName() {
        val (home, sheet) = sheet()
        sheet.tvProfile.performClick()
        var info: AccountInfoFragment? = null
        // Polls until the account fragment has a view and its binding has a handler, which the
        // test takes as the sign that the form is ready to read.
        assertTrue(waitFor { info = home.supportFragmentManager.fragments.filterIsInstance<AccountInfoFragment>().firstOrNull(); info?.view != null && info!!.contentViewBinding.handler != null })
        // The first-name field is picked by the first name the server returned for the sample
        // customer.
        val firstName = edits(info!!.contentViewBinding.root).first { it.text.toString() == "Ayesha" }
        firstName.setText("Aisha")
        info!!.contentViewBinding.saveButton.performClick()
        // The stored customerName is the first and last name joined by a space, so it must change
        // to the new full name once the save completes.
        assertTrue(waitFor { customer.getString("customerName", "") == "Aisha Khan" })
        // The server's account info is read as well, so the save has to reach the server and not
        // only the local preferences.
        assertEquals("Aisha", api.getAccountInfo("", customer.getString("customerId", ""), "1").blockingFirst().firstName)
    }

    @Test
    fun addressBookShowsTheSavedAddresses() {
        val (home, sheet) = sheet()
        val address = JSONObject().put("firstname", "Ayesha").put("lastname", "Khan").put("street", "12 Mall Road")
            .put("city", "Lahore").put("region_id", 1).put("telephone", "03211234567").put("country_id", "PK")
        // The address is saved through the api before the tap, so the book opens with data the
        // server already holds.
        assertTrue(api.saveAddress(customer.getString("customerToken", ""), "1", "", address).blockingFirst().success)
        sheet.tvAddress.performClick()
        // The expected text is the billing address's one-line value as the server returns it; the
        // screen must show exactly that string.
        val billing = api.getAddressBookData("", customer.getString("customerToken", ""), "1").blockingFirst().billingAddress.value
        assertTrue(billing.isNotEmpty())
        assertTrue(waitFor { texts(home).contains(billing) })
    }

    @Test
    fun addressBookAddsANewAddressThroughTheForm() {
        val (home, sheet) = sheet()
        sheet.tvAddress.performClick()
        var book: AddressBookFragment? = null
        // Both a view and a loaded addressBook are required, since the add-address control is used
        // only after that.
        assertTrue(waitFor { book = home.supportFragmentManager.fragments.filterIsInstance<AddressBookFragment>().firstOrNull(); book?.view != null && book!!.viewModel().addressBook != null })
        book!!.viewModel().addNewAddressTv.performClick()
        // The tap must have started AddEditAddressActivity; the cast fails the test if anything
        // else opened.
        val add = openNext() as AddEditAddressActivity
        val form = add.contentViewBinding
        // The state spinner fills later, so its entries are awaited and "Sindh" is then chosen by
        // its label rather than by a fixed position.
        assertTrue(waitFor { (form.stateSp.adapter?.count ?: 0) > 0 })
        form.stateSp.setSelection((0 until form.stateSp.adapter.count).first { form.stateSp.adapter.getItem(it) == "Sindh" })
        form.streetOneEdit.setText("7 Clifton Road")
        form.cityLayout.editText!!.setText("Karachi")
        form.saveButton.performClick()
        // The latest toast is the failure message, so a refused save reports why the activity did
        // not finish.
        assertTrue(ShadowToast.getTextOfLatestToast() ?: "", waitFor { add.isFinishing })
        val saved = api.getAddressBookData("", customer.getString("customerToken", ""), "1").blockingFirst()
        val values = saved.additionalAddress.map { it.value } + saved.billingAddress.value + saved.shippingAddress.value
        // Only the tail of the line is compared, because the text before it is not fixed here and
        // any of the additional, billing or shipping values may hold the new address; the tail
        // shows the server's format: street, city, region name, country name and telephone, joined
        // by ", ".
        assertTrue(values.toString(), values.any { it.endsWith(", 7 Clifton Road, Karachi, Sindh, Pakistan, 03211234567") })
    }

    @Test
    fun addressBookDeletesAnAddressOnceConfirmed() {
        val (home, sheet) = sheet()
        val address = JSONObject().put("firstname", "Ayesha").put("lastname", "Khan").put("street", "3 Jail Road")
            .put("city", "Lahore").put("region_id", 1).put("telephone", "03211234567").put("country_id", "PK")
        // The wait below needs a non-empty billing value before the delete button is used.
        api.saveAddress(customer.getString("customerToken", ""), "1", "", address).blockingFirst()
        sheet.tvAddress.performClick()
        var book: AddressBookFragment? = null
        assertTrue(waitFor { book = home.supportFragmentManager.fragments.filterIsInstance<AddressBookFragment>().firstOrNull(); book?.view != null && book!!.viewModel().addressBook?.billingAddress?.value?.isNotEmpty() == true })
        val billing = book!!.viewModel().addressBook!!.billingAddress.value
        // Deleting asks for confirmation first; only after positive() confirms does the server's
        // message appear as a toast.
        book!!.viewModel().deleteBillingAddressBtn.performClick()
        positive()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "You deleted the address." })
        // The row is gone once no shown text equals the old billing value.
        assertTrue(waitFor { texts(home).none { it == billing } })
    }

    @Test
    fun addressBookShowsAndDeletesAnotherAddressFromItsRow() {
        val (home, sheet) = sheet()
        val token = customer.getString("customerToken", "")
        // Two addresses are saved; the last entry of additionalAddress is the one whose row is
        // then found and deleted.
        for (street in listOf("1 Mall Road", "2 Canal Bank")) {
            val address = JSONObject().put("firstname", "Ayesha").put("lastname", "Khan").put("street", street)
                .put("city", "Lahore").put("region_id", 1).put("telephone", "03211234567").put("country_id", "PK")
            api.saveAddress(token, "1", "", address).blockingFirst()
        }
        val other = api.getAddressBookData("", token, "1").blockingFirst().additionalAddress.last().value
        sheet.tvAddress.performClick()
        var row: ItemAdditionalAddressBinding? = null
        assertTrue(waitFor {
            val list = home.supportFragmentManager.fragments.filterIsInstance<AddressBookFragment>().firstOrNull()?.viewModel()?.recyclerView
            // The last adapter position matches additionalAddress.last();
            // findViewHolderForAdapterPosition returns null until that row is laid out, and on an
            // empty list the position is -1, so in both cases the poll goes on.
            row = list?.findViewHolderForAdapterPosition((list.adapter?.itemCount ?: 0) - 1)?.let { DataBindingUtil.getBinding(it.itemView) }
            row?.addressText?.text?.toString() == other
        })
        row!!.deleteIcon.performClick()
        positive()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "You deleted the address." })
        // Checked on the server, not on screen, so a row that only disappeared locally would fail
        // the test.
        assertTrue(waitFor { api.getAddressBookData("", token, "1").blockingFirst().additionalAddress.none { it.value == other } })
    }

    @Test
    fun feedbackSendsTheMessageWithTheCustomersName() {
        val (home, sheet) = sheet()
        sheet.tvFeedback.performClick()
        var form: ContactUsFragment? = null
        assertTrue(waitFor { form = home.supportFragmentManager.fragments.filterIsInstance<ContactUsFragment>().firstOrNull(); form?.view != null })
        form!!.mContentViewBinding.msg2.setText("Please deliver before noon.")
        form!!.mContentViewBinding.submitButton2.performClick()
        // The toast names the customer and quotes the email from the account, so the sent message
        // must carry both.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Thanks for contacting us, Ayesha Khan. We'll reply to ayesha@example.com soon." })
    }

    @Test
    fun feedbackWithoutAMessageIsNotSent() {
        val (home, sheet) = sheet()
        sheet.tvFeedback.performClick()
        var form: ContactUsFragment? = null
        assertTrue(waitFor { form = home.supportFragmentManager.fragments.filterIsInstance<ContactUsFragment>().firstOrNull(); form?.view != null })
        form!!.mContentViewBinding.submitButton2.performClick()
        // Submitting with an empty message sets an error on the message field's layout at once,
        // with no wait and no server call in the test.
        assertTrue(form!!.mContentViewBinding.msgTil2.error != null)
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val (_, sheet) = sheet()
        // The token is kept before logging out, so the server can be asked afterwards whether it
        // still works.
        val token = customer.getString("customerToken", "")
        sheet.tvLogout.performClick()
        positive()
        assertTrue(waitFor { !customer.getBoolean("loggedIn", false) })
        // generateSequence reads nextStartedActivity until it returns null, taking every activity
        // started so far, so the login screen is found wherever it sits in that list.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.any { it.component!!.className == LoginAndSignUpActivity::class.java.name })
        // the server ended the session: the old token no longer reads the address book
        assertTrue(waitFor { !api.getAddressBookData("", token, "1").blockingFirst().success })
    }

    @Test
    fun settingsClearsTheSearchHistoryAndTheRecentlyViewedProducts() {
        val (home, sheet) = sheet()
        // Entries are put straight into the shared productCache, so the settings sheet's clear
        // actions have something to remove.
        BaseActivity.productCache.addRecentSearch(customer.getString("customerId", "")!!, "apples")
        BaseActivity.productCache.addProductDetails("1", "PKR", "105", "{}")
        sheet.tvSettings.performClick()
        var settings: SettingsBottomSheet? = null
        assertTrue(waitFor { settings = home.supportFragmentManager.fragments.filterIsInstance<SettingsBottomSheet>().firstOrNull(); settings?.view != null })
        // subtitleLabel clears the search history and titleLabel clears the recently viewed
        // products, as the cache checks and toasts after each click show.
        settings!!.contentViewBinding.subtitleLabel.performClick()
        assertTrue(BaseActivity.productCache.getRecentSearches(customer.getString("customerId", "")!!).isEmpty())
        assertEquals(context.getString(R.string.recently_search_history_cleared), ShadowToast.getTextOfLatestToast())
        settings!!.contentViewBinding.titleLabel.performClick()
        assertTrue(BaseActivity.productCache.getRecentlyViewedProducts("1", "PKR").isEmpty())
        assertEquals(context.getString(R.string.recently_viewed_product_data_cleared), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun endedSessionShowsTheServersMessageAndLogsOut() {
        val (_, sheet) = sheet()
        // Replacing both token and id with "ended" makes the server refuse the next call that
        // needs the session.
        customer.edit().putString("customerToken", "ended").putString("customerId", "ended").apply()
        // Opening the orders row triggers such a call.
        sheet.tvOrders.performClick()
        // Waits for the server's message dialog; positive() then waits again and presses its
        // button, which logs the customer out.
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        positive()
        assertTrue(waitFor { !customer.getBoolean("loggedIn", false) })
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.any { it.component!!.className == LoginAndSignUpActivity::class.java.name })
    }
}
