/*
 * Hosts a ProductAttributeHost fragment in the content area and gives the product page's click
 * listeners a way back into it. The fragment is added only on first creation. After recreation,
 * the productPage getter finds the instance that the fragment manager restored, and binding access
 * and reload requests are forwarded to that fragment. The nested listeners receive their target
 * views and, in most cases, the activity; several are typed as Any and cast on each click. An
 * integer clicker picks which of two actions runs. Several actions end by calling
 * onCustomOptionChanged so the fragment rereads the current selection.
 */
package com.lorvilia.mobikul.activities

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.checkout.DownloadHelper
import app.databinding2.ProductDetailsBinding
import app.ui.ProductAttributeHost
import com.cartpk.android1.R
import java.util.Calendar

/**
 * The product page as a screen of its own, opened by banners, notifications, reviews and search:
 * it shows the product page fragment with the extras it was started with.
 */
class ProductDetailsActivity : BaseActivity() {

    /**
     * The fragment is looked up on every access rather than stored, so it always matches the
     * current instance. It must not be read before onCreate has added the fragment.
     */
    private val productPage: ProductAttributeHost
        get() = supportFragmentManager.findFragmentById(android.R.id.content) as ProductAttributeHost

    val mContentViewBinding: ProductDetailsBinding
        get() = productPage.binding

    fun getContentBinding() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is skipped on recreation because the fragment manager restores the fragment itself.
        // commitNow adds it synchronously, so productPage can be used as soon as onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ProductAttributeHost().apply { arguments = intent.extras })
                .commitNow()
        }
    }

    fun loadData() = productPage.loadData()

    /** A changed custom option or quantity changes what add to cart sends. */
    fun onCustomOptionChanged() = productPage.updateSelection()

    /** Samples are saved to shared storage, which needs the storage permission; it is asked for otherwise. */
    fun canDownloadSample(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) return true
        // Request code 1003 marks this request in the permission result callback. The click that
        // triggered it does nothing and has to be repeated once permission is granted.
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1003)
        return false
    }

    // clicker 0 increments the quantity, 1 decrements it (never below 1)
    class QuantityClickListener(private val clicker: Int, private val editText: Any):View.OnClickListener{
        override fun onClick(v: View?) {
                when (clicker) {
                    0 -> {
                        // For example, "3" becomes "4".
                        val x: Int = (editText as AppCompatTextView).text.toString().toInt() + 1
                        editText.text = x.toString()
                    }
                1 ->{
                    // For example, "1" would become 0, so the text is held at "1".
                    var x: Int = (editText as AppCompatTextView).text.toString().toInt() - 1
                    if (x<1){
                        editText.text = "1"
                    }else {
                        editText.text = x.toString()
                    }
                }
            }
        }

    }


    // clicker 0 opens the date picker, 1 clears the chosen date and time
    class DateTimeClickListener(private val clicker: Int, private val activity: Any, private val dateSetListenerEditText: Any, private val calendarTimeEditText: Any):View.OnClickListener{
        override fun onClick(v: View?) {
            when (clicker){
                // This branch uses the third argument as the date-set listener and the fourth as
                // the Calendar for the starting date. Branch 1 casts the same two arguments to
                // text views, so each instance only works for the branch it was built for.
                0 -> DatePickerDialog((activity as ProductDetailsActivity), R.style.AlertDialogTheme, (dateSetListenerEditText as DatePickerDialog.OnDateSetListener),
                    (calendarTimeEditText as Calendar).get(Calendar.YEAR),
                    (calendarTimeEditText as Calendar).get(Calendar.MONTH),
                    (calendarTimeEditText as Calendar).get(Calendar.DAY_OF_MONTH)).show()
                1 ->{
                    (dateSetListenerEditText as AppCompatTextView).text = ""
                    dateSetListenerEditText.error = null
                    (calendarTimeEditText as AppCompatTextView).text = ""
                    calendarTimeEditText.error = null
                    (activity as ProductDetailsActivity).onCustomOptionChanged()
                }
            }
        }
    }

    // Changes the quantity of the row whose tag matches the clicked view; falls back to decimal parsing
    class QuantityParsingClickListener(private val clicker: Int, private val activity: Any):View.OnClickListener{
        override fun onClick(v: View?) {
            when (clicker) {
                0 -> {
                    // The clicked button's tag identifies its row inside layoutFourth, and only
                    // that row's qty_et field changes. This lets one listener class serve many
                    // rows.
                    val view = (activity as ProductDetailsActivity).mContentViewBinding.layoutFourth.findViewWithTag<LinearLayoutCompat>(v!!.tag)
                    val editText = view.findViewById<AppCompatTextView>(R.id.qty_et)
                    // Text such as "2.0" fails integer parsing and is read as a decimal instead:
                    // 2.0 + 1 gives 3.0, which is written as "3".
                    editText.text = try {
                        (editText.text.toString().toInt() + 1).toString()
                    }catch (e:NumberFormatException){
                        (editText.text.toString().toDouble() + 1.00).toInt().toString()
                    }
                }
                1 -> {
                    val view = (activity as ProductDetailsActivity).mContentViewBinding.layoutFourth.findViewWithTag<LinearLayoutCompat>(v!!.tag)
                    val editText = view.findViewById<AppCompatTextView>(R.id.qty_et)
                    // For example, "2.5" gives 1.5, which truncates to 1 and stays above the floor
                    // of 1.
                    var x: Int = try {
                        (editText.text.toString().toInt() - 1)
                    }catch (e:NumberFormatException){
                        (editText.text.toString().toDouble() - 1.00).toInt()
                    }
                    if (x<1){
                        editText.text = "1"
                    }else {
                        editText.text = x.toString()
                    }
                }
            }
        }
    }

    // clicker 0 refreshes the selected options, 1 downloads the sample at the clicked view's index
    class SampleDownloadClickListener(private val clicker: Int, private val activity: Any):View.OnClickListener{
        override fun onClick(v: View?) {
            when (clicker) {
                0 -> {
                    (activity as ProductDetailsActivity).onCustomOptionChanged()
                }
                1 -> {
                    if((activity as ProductDetailsActivity).canDownloadSample()) {
                        // The clicked view's tag holds the index into linkSampleData, and that
                        // entry's url, file name and MIME type drive the download.
                        val linkSampleData = (activity as ProductDetailsActivity).mContentViewBinding.productDetails!!.samples.linkSampleData[v!!.tag as Int]
                        DownloadHelper.startDownload(activity as ProductDetailsActivity, linkSampleData.url, linkSampleData.fileName, linkSampleData.mimeType)
                    }
                }
            }
        }
    }

    class TimePickerClickListener(private val activity: ProductDetailsActivity, private val timeEditText: AppCompatTextView, private val dateEditText: AppCompatTextView, private val dateSetListener: DatePickerDialog.OnDateSetListener, private val calendar:Calendar):View.OnClickListener{
        override fun onClick(v: View?) {
            // The picker starts at the current clock time, not at any time already shown in the
            // field.
            val now = Calendar.getInstance()
            // The false argument selects the 12-hour picker layout, which matches the AM/PM text
            // written back.
            TimePickerDialog(activity,
                    TimeSetCallback(this),
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    false).apply {
                setTitle(R.string.select_time)
                show()
            }
        }

        // Writes the picked time in 12-hour form and asks for a date if none is set yet
        class TimeSetCallback(private val parent: TimePickerClickListener):TimePickerDialog.OnTimeSetListener{
            override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                // Hours 12 through 23 are PM; hours 0 through 11 are AM.
                val amPm = if (hourOfDay > 11) {
                    "PM"
                } else {
                    "AM"
                }
                // Hours 0 and 12 both display as 12. For example, 0:05 becomes "12:05 AM" and
                // 13:07 becomes "1:07 PM"; minutes are zero-padded to two digits.
                parent.timeEditText.text = "${if (hourOfDay % 12 == 0) {
                    12
                } else {
                    hourOfDay % 12
                }}:${String.format("%02d", minute)} $amPm"
                // A date picker opens only when no date is set yet, so picking a time with an
                // existing date leaves that date unchanged.
                if (parent.dateEditText.text.toString()==""){
                    DatePickerDialog(parent.activity, R.style.AlertDialogTheme, parent.dateSetListener,
                        parent.calendar.get(Calendar.YEAR),
                        parent.calendar.get(Calendar.MONTH),
                        parent.calendar.get(Calendar.DAY_OF_MONTH)).show()
                }
                // This runs whether or not the date picker opened, so the selection updates with
                // the new time straight away.
                parent.activity.onCustomOptionChanged()
            }

        }

    }
}
