/*
 * Tests the main screen. Deliveries are created through the new-delivery name dialog and listed
 * again after a resume, and a product import starts on open against BackendStub. The settings
 * screen and the auto-start of the camera scanner are checked as well. The controller is kept in a
 * field so lifecycle steps can be replayed, and dialogs are read through ShadowDialog's latest
 * one.
 */
package com.sydefen.apps.stationguidemhd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import com.sydefen.apps.stationguidemhd.R;
import com.sydefen.apps.stationguidemhd.RobolectricBase;
import com.sydefen.apps.stationguidemhd.zbar.SimpleScannerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.sync.EanSyncManager;

public class TabFragementActivityTest extends RobolectricBase {

    private ActivityController<TabFragementActivity> controller;

    private TabFragementActivity open() {
        controller = Robolectric.buildActivity(TabFragementActivity.class).setup();
        return controller.get();
    }

    private EditText nameField() {
        // The name dialog's own view is the EditText itself, so it is cast directly.
        return (EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
    }

    private Intent createDelivery(TabFragementActivity main, String name) {
        shadowOf(main).clickMenuItem(R.id.action_new_delivery);
        idle();
        nameField().setText(name);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Returns null when the name was refused, since then no activity is started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void createsListsAndOpensDeliveries() {
        TabFragementActivity main = open();
        // A blank name starts nothing and leaves an error on the field.
        assertEquals(null, createDelivery(main, " "));
        assertNotNull(nameField().getError());
        createDelivery(main, "Montag");
        Intent opened = createDelivery(main, "Dienstag");
        assertEquals(ScanEntriesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Dienstag", repository().getDeliveryName(opened.getLongExtra("SCAN_ID", -1)));

        // Pause and resume reload the list. Two deliveries are listed, and position 1 opens
        // Montag, the first one created, so the newest delivery comes first.
        controller.pause().resume();
        ListView list = main.findViewById(R.id.deliveryLvItems);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        long first = shadowOf(main).getNextStartedActivity().getLongExtra("SCAN_ID", -1);
        assertEquals("Montag", repository().getDeliveryName(first));
    }

    @Test
    public void importsProductsOnStart() throws Exception {
        startBackend();
        registerDevice();
        Dialog progress;
        // The stand-in answers no request while its lock is held, so the import is still running.
        synchronized (backend) {
            open();
            progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
        }
        // Once the lock is released, the import runs to its end. The repository then holds the
        // five products served, and the progress dialog has closed.
        waitUntil(() -> !EanSyncManager.getInstance(app).isImporting());
        assertEquals(5, repository().getProducts().size());
        assertFalse(progress.isShowing());
    }

    @Test
    public void settingsHoldWhatTheScanScreenReads() {
        shadowOf(open()).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        // The settings intent is built into SettingsActivity, which must define both keys the scan
        // screen reads.
        PreferenceActivity screen = (PreferenceActivity) Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        assertNotNull(screen.findPreference("prefAutoStartScan"));
        assertNotNull(screen.findPreference("preferedCamera"));
    }

    @Test
    public void autoStartOpensCameraScannerWithPreferredCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With auto-start on, a newly opened delivery starts the camera scanner at once, passing
        // preferedCamera "1" as the int 1.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("prefAutoStartScan", true).putString("preferedCamera", "1").commit();
        Intent opened = createDelivery(open(), "Montag");
        ScanEntriesActivity scan = Robolectric.buildActivity(ScanEntriesActivity.class, opened).setup().get();
        Intent scanner = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(SimpleScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals(1, scanner.getIntExtra("preferedCamera", 0));
    }
}
