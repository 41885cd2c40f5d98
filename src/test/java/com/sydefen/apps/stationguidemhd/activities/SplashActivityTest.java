/*
 * Checks which screen the splash starts, going by the credentials in the config preferences.
 * DEVICE_ID alone leads to login on a new, cleared task. DEVICE_ID together with WS_KEY leads to
 * the main screen and finishes the splash.
 */
package com.sydefen.apps.stationguidemhd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sydefen.apps.stationguidemhd.RobolectricBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends RobolectricBase {

    private SplashActivity splash;

    private Intent nextScreen() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensLoginOverClearedTaskWithoutCredentials() {
        config().edit().putString("DEVICE_ID", "1").commit();
        Intent next = nextScreen();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal exactly these two, so any added flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void opensMainScreenWithCredentials() {
        config().edit().putString("DEVICE_ID", "1").putString("WS_KEY", "k").commit();
        assertEquals(TabFragementActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
