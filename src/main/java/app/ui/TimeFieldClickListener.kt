/*
 * Opens a 12-hour time picker preset to the current hour and minute. The chosen time goes to
 * TimeSetCallback, which reads this listener's fields.
 */
package app.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cartpk.android1.R
import java.util.Calendar

internal class TimeFieldClickListener(
    val host: ProductAttributeHost,
    val timeField: AppCompatTextView,
    val dateField: AppCompatTextView,
    val dateSetListener: DatePickerDialog.OnDateSetListener,
    val calendar: Calendar
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The picker starts from the current time, not from calendar. The calendar field is used
        // only later, by TimeSetCallback's date picker.
        Calendar.getInstance().apply {
            val hour = get(Calendar.HOUR_OF_DAY)
            TimePickerDialog(host.context, TimeSetCallback(this@TimeFieldClickListener), hour, get(Calendar.MINUTE), false).apply {
                setTitle(R.string.select_time)
            }.show()
        }
    }

}
