package com.sydefen.apps.stationguidemhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sydefen.apps.stationguidemhd.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start of the app, not a test (surefire runs it only when named): launches
 * SplashActivity in Robolectric, the app's host here, with the backend stand-in running, starts the
 * screen it opens and says which one that is.
 */
public class AppStart extends RobolectricBase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        startBackend();
        // setup runs the lifecycle up to resume, and SplashActivity starts its next screen along
        // the way.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen is found by its class name and built with that same intent, so its
        // extras arrive.
        Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        idle();
        System.out.println("SplashActivity opened " + next.getComponent().getShortClassName());
    }
}
