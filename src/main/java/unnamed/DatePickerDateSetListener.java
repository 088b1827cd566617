/*
 * Receives the date picked in a DatePickerDialog and writes it into a shared Calendar. The date is
 * then shown in an EditText as two-digit month, day and year. Modes 0 and 1 behave the same, and
 * any other mode throws NullPointerException. The Calendar is changed in place, so any holder of
 * that same instance sees the picked date afterwards, including a click handler that seeds the
 * next picker from it.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int mode;
    /**
     * Cast to Calendar on each callback. Its year, month and day are overwritten every time a date
     * is set; other fields, such as the time of day, keep their values.
     */
    public final Object calendar;
    /**
     * Cast to EditText on each callback and given the formatted text.
     */
    public final Object dateField;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (mode) {
            // The picker's month is zero-based, like Calendar.MONTH, so it is stored without
            // adjustment. Month index 0 then prints as 01 under the MM pattern.
            case 0:
                ((Calendar) calendar).set(Calendar.YEAR, year);
                ((Calendar) calendar).set(Calendar.MONTH, month);
                ((Calendar) calendar).set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps the digits and slash layout the same on every device locale. The
                // yy pattern keeps only the last two digits of the year.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
                EditText dateEditText = (EditText) dateField;
                Calendar selectedCalendar = (Calendar) calendar;
                // Kotlin's expression check throws if the Calendar is null, before getTime is
                // reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedCalendar, "myCalendar");
                dateEditText.setText(dateFormat.format(selectedCalendar.getTime()));
                break;
            case 1:
                ((Calendar) calendar).set(Calendar.YEAR, year);
                ((Calendar) calendar).set(Calendar.MONTH, month);
                ((Calendar) calendar).set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
                EditText editText = (EditText) dateField;
                // The local name shadows the field, so the field is reached through
                // DatePickerDateSetListener.this.
                Calendar calendar = (Calendar) DatePickerDateSetListener.this.calendar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "myCalendar");
                editText.setText(simpleDateFormat.format(calendar.getTime()));
                break;
            default:
                throw null;
        }
    }

    public DatePickerDateSetListener(int mode, Object calendar, Object dateField) {
        this.mode = mode;
        this.calendar = calendar;
        this.dateField = dateField;
    }
}
