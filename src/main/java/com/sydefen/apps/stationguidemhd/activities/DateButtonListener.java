/*
 * Opens a date picker for the entry being edited in the activity's edit dialog, starting at that
 * entry's date and blocking days before today. The chosen date returns through a DateSetListener,
 * which reads this listener's activity and mhdView fields.
 */
package com.sydefen.apps.stationguidemhd.activities;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import dialogs.DatePickDialog;

class DateButtonListener implements View.OnClickListener {
    /**
     * Package-private so DateSetListener can reach the activity's currentEntry and the dialog's
     * text view.
     */
    final ScanEntriesActivity activity;
    final TextView mhdView;

    DateButtonListener(ScanEntriesActivity activity, TextView tvCurrentMhd) {
        this.activity = activity;
        this.mhdView = tvCurrentMhd;
    }

    @Override
    public void onClick(View v) {
        // set min date
        Calendar calMin = Calendar.getInstance();

        // set initial date
        Calendar calInitial = Calendar.getInstance();
        // currentEntry must be set before this click, which showEditEntryDialog's callers do.
        calInitial.setTime(activity.currentEntry.getDate());

        DatePickDialog datePicker = new DatePickDialog(
                activity, new DateSetListener(this),
                calInitial.get(Calendar.YEAR), calInitial.get(Calendar.MONTH),
                calInitial.get(Calendar.DAY_OF_MONTH)
        );
        // calMin holds the current moment, so today can still be picked but earlier days cannot.
        datePicker.getDatePicker().setMinDate(calMin.getTime().getTime());
        datePicker.show();
    }
}
