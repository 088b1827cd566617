package app.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.TimePicker
import com.cartpk.android1.R
import java.util.Calendar

internal class TimeSetCallback(private val listener: TimeFieldClickListener) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        val am_pm = if (hourOfDay > 11) "PM" else "AM"
        // The hour is converted to 12-hour form and the minute is zero-padded. 13:05 becomes
        // "1:05 PM", and 12:30 becomes "12:30 PM".
        listener.timeField.text = ((if (hourOfDay % 12 == 0) 12 else hourOfDay % 12)).toString() + ":" + String.format("%02d", minute) + " " + am_pm

        // Ask for the date too when it has not been picked yet
        if (listener.dateField.text.toString() == "")
            // The date picker opens seeded from listener.calendar.
            listener.host.context?.let { tempContext ->
                DatePickerDialog(
                    tempContext, R.style.AlertDialogTheme, listener.dateSetListener,
                    listener.calendar.get(Calendar.YEAR),
                    listener.calendar.get(Calendar.MONTH),
                    listener.calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        // Runs right away, before any date from the dialog above is set.
        listener.host.updateSelection()
    }

}
