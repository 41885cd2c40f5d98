package com.sydefen.apps.stationguidemhd.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.sydefen.apps.stationguidemhd.R;

/**
 * Edits the default shared preferences that ScanEntriesActivity reads: prefAutoStartScan and
 * preferedCamera (a camera number, stored as a string).
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys and defaults come from R.xml.preferences. Changes go to the default shared
        // preferences as they are made.
        addPreferencesFromResource(R.xml.preferences);
    }
}
