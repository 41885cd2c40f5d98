/*
 * Receives the date chosen in the picker opened by DateButtonListener, stores it in the activity's
 * current entry and refreshes the edit dialog's text. Nothing reaches the database until that
 * dialog's confirm button.
 */
package com.sydefen.apps.stationguidemhd.activities;

import android.widget.DatePicker;

import java.util.Date;

import app.sync.NetUtils;

import dialogs.DatePickDialog;

class DateSetListener implements DatePickDialog.OnDateSetListener {
    final DateButtonListener buttonListener;

    DateSetListener(DateButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int
            monthOfYear, int dayOfMonth) {
        // The date is read from the picker itself through NetUtils, not from the int arguments.
        Date date = NetUtils.getPickerDate(datePicker);
        buttonListener.activity.currentEntry.setDate(date);
        buttonListener.mhdView.setText(buttonListener.activity.currentEntry.getMhd());
    }
}
