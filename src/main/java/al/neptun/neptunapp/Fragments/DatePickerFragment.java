/*
 * Shows a date picker that opens on today's date, within bounds set beforehand through
 * setDateFromAndTo. It passes the picked date to the listener given by setListener, which must be
 * set before a date is chosen.
 */
package al.neptun.neptunapp.Fragments;

import al.neptun.neptunapp.Listeners.IFilterListener;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private Calendar calendar;
    private IFilterListener listener;
    /**
     * Both bounds are epoch milliseconds, and 0 means no bound was given.
     */
    long dateReceiptFrom;
    long dateReceiptTo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), this, year, month, day);

        if (dateReceiptFrom != 0)
            dpd.getDatePicker().setMinDate(dateReceiptFrom);

        // The upper bound is used only when it lies after the lower one. Otherwise, or when no
        // upper bound is given, no future date can be picked.
        if (dateReceiptTo != 0 && dateReceiptTo > dateReceiptFrom)
            dpd.getDatePicker().setMaxDate(dateReceiptTo);
        else
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());

        return dpd;
    }

    public void setListener(IFilterListener listener) {
        this.listener = listener;
    }

    public void setDateFromAndTo(Date dateFrom, Date dateTo) {
        this.dateReceiptFrom = dateFrom != null ? dateFrom.getTime(): 0;
        this.dateReceiptTo = dateTo != null ? dateTo.getTime(): 0;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Only the year, month and day are replaced, so the time of day from when the dialog was
        // created stays in the result.
        calendar.set(year, month, day);

        listener.getNewValue(new Date(calendar.getTimeInMillis()));
    }
}
