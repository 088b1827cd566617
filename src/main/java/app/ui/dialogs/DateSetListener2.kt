/*
 * Writes a date picked in a DatePickerDialog into the shared calendar, then formats it with the
 * given pattern into the target text field.
 */
package app.ui.dialogs

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSetListener2(private val calendar: Calendar,
                       private val dayMonthFormat: String,
                       private val target: View) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // US locale keeps digits and month names the same on every device. The target view must be
        // a TextInputEditText, or the cast throws.
        val df = SimpleDateFormat(dayMonthFormat, Locale.US)
        (target as TextInputEditText).setText(df.format(calendar.time))
    }
}
