/*
 * Writes the date chosen in a date picker into a shared Calendar and shows it in a text field,
 * formatted with the given pattern.
 */
package app.ui.dialogs

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSetListener (private val calendar: Calendar, private val format: String, private val dateView: View): DatePickerDialog.OnDateSetListener {


    /**
     * The dateView must be a TextInputEditText, or the cast throws when the date is set.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.calendar.set(Calendar.YEAR, year)
        // DatePicker and Calendar both count months from zero, so the value is stored without
        // adjustment.
        this.calendar.set(Calendar.MONTH, month)
        this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The US locale keeps the formatted text the same whatever the device language is.
        val localeUs = Locale.US
        val dateFormat = SimpleDateFormat(this.format, localeUs)
        (this.dateView as TextInputEditText).setText(dateFormat.format(this.calendar.time))
    }

}
