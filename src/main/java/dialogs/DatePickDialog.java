package dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Android's date picker dialog; the month is zero-based as in Calendar.
 */
public class DatePickDialog extends DatePickerDialog {

    /**
     * Any implementation also works as the platform DatePickerDialog listener it extends.
     */
    public interface OnDateSetListener extends DatePickerDialog.OnDateSetListener {
    }

    /**
     * month runs from 0 to 11; for example, 0 is January.
     */
    public DatePickDialog(Context context, OnDateSetListener listener, int year, int month,
                          int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
