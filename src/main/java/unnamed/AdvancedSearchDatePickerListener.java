/*
 * Opens a DatePickerDialog over AdvancedSearchActivity when a view is clicked. The picker starts
 * on the year, month and day held in a Calendar, and the chosen date goes to a supplied
 * OnDateSetListener. Modes 0 and 1 do the same work. A new dialog is built on every click, so the
 * starting date is whatever the Calendar holds at that moment.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import java.util.Calendar;

public final class AdvancedSearchDatePickerListener implements View.OnClickListener {

    /**
     * Only 0 and 1 are handled. Any other value throws NullPointerException on click.
     */
    public final int mode;
    /**
     * Cast to AdvancedSearchActivity on each click and used as the dialog's context.
     */
    public final Object activity;
    /**
     * Cast to DatePickerDialog.OnDateSetListener. DatePickerDateSetListener is one class that has
     * this shape.
     */
    public final Object listener;
    /**
     * Cast to Calendar and read fresh on every click rather than copied at construction.
     */
    public final Object calendar;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AdvancedSearchActivity searchActivity = (AdvancedSearchActivity) activity;
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month is
                // passed through unchanged. For example, MONTH 0 opens on January.
                new DatePickerDialog(searchActivity, R.style.AlertDialogTheme, (DatePickerDialog.OnDateSetListener) listener, ((Calendar) calendar).get(Calendar.YEAR), ((Calendar) calendar).get(Calendar.MONTH), ((Calendar) calendar).get(Calendar.DAY_OF_MONTH)).show();
                break;
            case 1:
                AdvancedSearchActivity secondSearchActivity = (AdvancedSearchActivity) activity;
                new DatePickerDialog(secondSearchActivity, R.style.AlertDialogTheme, (DatePickerDialog.OnDateSetListener) listener, ((Calendar) calendar).get(Calendar.YEAR), ((Calendar) calendar).get(Calendar.MONTH), ((Calendar) calendar).get(Calendar.DAY_OF_MONTH)).show();
                break;
            default:
                throw null;
        }
    }

    public AdvancedSearchDatePickerListener(int mode, Object activity, Object listener, Object calendar) {
        this.mode = mode;
        this.activity = activity;
        this.listener = listener;
        this.calendar = calendar;
    }
}
