/*
 * Handles a click on a date field in one of two ways chosen by mode: 0 opens a date picker, 1
 * clears both the date and the time text fields and then asks the host to update its selection.
 * The untyped constructor arguments are cast differently for each mode, so callers must pass types
 * that match the mode.
 */
package app.ui

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cartpk.android1.R
import java.util.Calendar

internal class DateFieldClickListener(private val mode: Int, private val target: Any, private val dateField: Any, private val timeField: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // In mode 0, dateField is the date-set listener and timeField is the Calendar that
            // supplies the starting year, month and day. No picker opens if the host has no
            // context.
            0 -> {
                (target as ProductAttributeHost).context?.let { tempContext ->
                    DatePickerDialog(
                        tempContext, R.style.AlertDialogTheme, dateField as DatePickerDialog.OnDateSetListener,
                        (timeField as Calendar).get(Calendar.YEAR),
                        timeField.get(Calendar.MONTH),
                        timeField.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
                return
            }

            1 -> {
                (dateField as AppCompatTextView).text = ""
                // Clearing the error as well as the text removes any validation marker before
                // updateSelection runs.
                dateField.error = null
                (timeField as AppCompatTextView).text = ""
                timeField.error = null
                (target as ProductAttributeHost).updateSelection()
                return
            }

            else -> throw NullPointerException()
        }
    }

}
