package com.sydefen.apps.stationguidemhd.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class SplashActivity extends Activity {

    /**
     * Sends the user to authentication if either stored credential is missing. Otherwise it opens
     * the main tabs. Either way the splash screen finishes, so Back does not return to it.
     */
    public void startNextScreen() {
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        String deviceId = sharedPref.getString("DEVICE_ID", null);
        String wsKey = sharedPref.getString("WS_KEY", null);

        Intent i;
        if (deviceId == null || wsKey == null) {
            i = new Intent(this, AuthenticationActivity.class);
            // These flags clear the task, so Back from the login screen does not return to the
            // splash screen.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            i = new Intent(this, TabFragementActivity.class);
        }
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Start next activity depending on authentication data
        startNextScreen();
    }

}
