/*
 * Tests the delivery scan screen against the real DeliveryRepository. @Before saves two named
 * products and creates the delivery "Montag", and open() starts ScanEntriesActivity with that
 * delivery's id as SCAN_ID. Codes arrive as key events, as a keyboard-wedge scanner sends them, or
 * as a camera result; each accepted code leads to a DatePickerDialog whose positive button stores
 * the entry. Assertions read back through the repository cursor, the list adapter, the latest
 * dialog or toast, and BackendStub for submission.
 */
package com.sydefen.apps.stationguidemhd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sydefen.apps.stationguidemhd.R;
import com.sydefen.apps.stationguidemhd.RobolectricBase;
import com.sydefen.apps.stationguidemhd.zbar.SimpleScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

public class ScanEntriesActivityTest extends RobolectricBase {
    private static final String MILK = "4012345000016";
    private static final String GUM = "40123455";
    /**
     * Today in the yyyy-MM-dd form the repository keeps in mhdate. The date dialog opens on today,
     * so confirming it unchanged stores this value.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private long scanId;
    private ScanEntriesActivity scan;

    @Before
    public void createDelivery() {
        repository().saveProduct(MILK, "Vollmilch 1 l", false);
        repository().saveProduct(GUM, "Kaugummi Minze", true);
        scanId = repository().createDelivery("Montag");
    }

    private void open() {
        scan = Robolectric.buildActivity(ScanEntriesActivity.class,
                new Intent(app, ScanEntriesActivity.class).putExtra("SCAN_ID", scanId)).setup().get();
    }

    /** Types the digits as a keyboard-wedge scanner does; Enter ends the code. */
    private void typeDigits(String digits, boolean enter) {
        for (char digit : digits.toCharArray()) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so '4' gives KEYCODE_0 + 4, which is
            // KEYCODE_4. Only digits map to valid codes here.
            int code = KeyEvent.KEYCODE_0 + digit - '0';
            scan.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        // Without Enter, the code stays pending until the activity's quiet-time timer ends it, as
        // quietKeyboardEndsTheCode shows.
        if (enter) {
            scan.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        }
        // Runs what the key handling posted to the main looper, such as showing a dialog, before
        // the test looks.
        idle();
    }

    /**
     * Confirms whatever date the latest DatePickerDialog holds. That dialog must be the latest
     * one, or the cast fails.
     */
    private void pickDate() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private Cursor entries() {
        Cursor entries = repository().getEntries(scanId);
        // Moves to the first row so callers can read columns directly. On an empty delivery there
        // is no row, so only getCount may be read.
        entries.moveToFirst();
        return entries;
    }

    private void addEntry(String ean, String date) {
        // Stores the date in this delivery for the id that findEntryIdByEan returns for the EAN,
        // adding an entry without going through the UI.
        repository().updateDate(date, scanId, repository().findEntryIdByEan(ean));
    }

    private String latestDialogTitle() {
        return shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString();
    }

    @Test
    public void sameProductAndDateScannedTwiceCountsTwo() {
        open();
        typeDigits(GUM, true);
        pickDate();
        typeDigits(GUM, true);
        pickDate();
        Cursor entries = entries();
        // The same EAN with the same date merges into one row: the delivery has one row with
        // quantity 2, and the list shows one item.
        assertEquals(1, entries.getCount());
        assertEquals("Kaugummi Minze", entries.getString(entries.getColumnIndexOrThrow("name")));
        assertEquals(2, entries.getInt(entries.getColumnIndexOrThrow("quantity")));
        assertEquals(TODAY, entries.getString(entries.getColumnIndexOrThrow("mhdate")));
        assertEquals(1, ((ListView) scan.findViewById(R.id.scanEntryLvItems)).getAdapter().getCount());
    }

    @Test
    public void quietKeyboardEndsTheCode() {
        open();
        typeDigits(MILK, false);
        // After thirteen digits with no Enter, nothing has opened. The 300 ms of looper time is
        // what the test allows the activity's timer to treat the code as ended.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(scan.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void backKeyLeavesTheScreen() {
        open();
        scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void unknownProductNeedsANameBeforeTheDate() {
        open();
        // An EAN not among the products saved in @Before asks for a name, in the missing_title
        // dialog, before the date.
        typeDigits("4012345000023", true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.missing_title_title), latestDialogTitle());
        EditText name = dialog.findViewById(R.id.inputField);
        // A blank name and a name equal to the EAN are both refused. The field gets an error and
        // the dialog stays open, so the positive button must not dismiss it by itself.
        for (String refused : new String[]{" ", "4012345000023"}) {
            name.setText(refused);
            dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
            assertNotNull(name.getError());
            assertTrue(dialog.isShowing());
        }
        name.setText("Butter 250 g");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        pickDate();
        // Columns of getEntries as these tests read them: 0 entry id, 1 EAN, 2 name, 3 quantity, 4
        // date.
        assertEquals("Butter 250 g", entries().getString(2));
        assertTrue(repository().findEntryIdByEan("4012345000023") > 0);
    }

    @Test
    public void wrongCheckDigitBeepsShowsDialogAndAddsNothing() {
        // Registers media info for the error sound's resource URI. Without info for that data
        // source, ShadowMediaPlayer would not play it, and isPlaying could not become true.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName()
                + "/" + R.raw.beep_error), new ShadowMediaPlayer.MediaInfo());
        open();
        // These are MILK's digits with the last one changed from 6 to 7, so the EAN-13 check digit
        // no longer matches.
        typeDigits("4012345000017", true);
        assertTrue(ReflectionHelpers.<MediaPlayer>getField(scan, "errorPlayer").isPlaying());
        assertEquals(app.getString(R.string.wrong_ean_title), latestDialogTitle());
        assertEquals(0, entries().getCount());
    }

    @Test
    public void tappedEntryChangesCountAndDate() {
        addEntry(MILK, TODAY);
        open();
        ListView list = scan.findViewById(R.id.scanEntryLvItems);
        // The ListView gets no layout pass here, so populateItems creates the row views that
        // performItemClick needs.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Starting from the entry's count of 1, two increments and one decrement give 2.
        edit.findViewById(R.id.increment).performClick();
        edit.findViewById(R.id.increment).performClick();
        edit.findViewById(R.id.decrement).performClick();
        assertEquals("2", ((TextView) edit.findViewById(R.id.tvCurrentCount)).getText().toString());
        edit.findViewById(R.id.changeMHD).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().updateDate(2031, 5, 15);
        pickDate();
        // DatePicker months are zero-based, so updateDate(2031, 5, 15) is 15 June. The dialog
        // shows 15.06.2031, and after its positive button the repository holds 2031-06-15.
        assertEquals("15.06.2031", ((TextView) edit.findViewById(R.id.tvCurrentMHD)).getText().toString());
        edit.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        Cursor entries = entries();
        assertEquals(2, entries.getInt(3));
        assertEquals("2031-06-15", entries.getString(4));
    }

    private boolean contextMenu(int itemId, long entryId) {
        // Builds a menu item that carries an entry id, as a long press on a row would. The view is
        // null and the position is 0, so only the id carries meaning.
        return scan.onContextItemSelected(new RoboMenuItem(itemId) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, 0, entryId);
            }
        });
    }

    @Test
    public void contextMenuEditsAndDeletesEntry() {
        addEntry(MILK, TODAY);
        addEntry(GUM, TODAY);
        open();
        // The test expects MILK's row first, since it was added first.
        long milk = entries().getLong(0);
        assertTrue(contextMenu(R.id.scan_entry_change_count, milk));
        assertEquals("Vollmilch 1 l", latestDialogTitle());
        // Both actions return true when handled. After the delete, only GUM's row is left.
        assertTrue(contextMenu(R.id.scan_entry_delete, milk));
        assertEquals(1, entries().getCount());
        assertEquals(GUM, entries().getString(1));
    }

    @Test
    public void deliveredScanIsReadOnly() {
        addEntry(MILK, TODAY);
        // Once marked submitted, the delivery is read-only. The camera button is gone, rows are
        // disabled and the submit action is hidden. Typed codes open no dialog, and the context
        // delete returns false and removes nothing.
        repository().markSubmitted(scanId);
        open();
        assertEquals(View.GONE, scan.findViewById(R.id.fab).getVisibility());
        assertFalse(((ListView) scan.findViewById(R.id.scanEntryLvItems)).getAdapter().isEnabled(0));
        RoboMenu menu = new RoboMenu(scan);
        scan.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_submit_scan).isVisible());
        typeDigits(MILK, true);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(contextMenu(R.id.scan_entry_delete, entries().getLong(0)));
        assertEquals(1, entries().getCount());
    }

    @Test
    public void cameraButtonScansWithPreferredCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // preferedCamera is stored as a string but reaches SimpleScannerActivity as an int extra,
        // so "1" becomes 1.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preferedCamera", "1").commit();
        open();
        scan.findViewById(R.id.fab).performClick();
        Intent scanner = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(SimpleScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals(1, scanner.getIntExtra("preferedCamera", 0));
        // Returns to the screen as the scanner would, with BARCODE_RESULT set. The date dialog
        // that follows is confirmed as for a typed code.
        shadowOf(scan).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("BARCODE_RESULT", MILK));
        idle();
        pickDate();
        assertEquals(MILK, entries().getString(1));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.fab).getVisibility());
    }

    private void submit() {
        shadowOf(scan).clickMenuItem(R.id.action_submit_scan);
        idle();
    }

    @Test
    public void submitSendsNamesAndDeliveryThenTurnsReadOnly() throws Exception {
        startBackend();
        registerDevice();
        addEntry(MILK, "2030-01-31");
        addEntry(GUM, "2030-02-28");
        // Looks up an EAN that @Before did not save, then renames the row found under it by name.
        // After submission the server must hold the name Neu for that EAN, and BackendStub sets
        // names after start only through updateProductEAN.
        repository().findEntryIdByEan("4099999999994");
        repository().renameProduct(repository().findEntryIdByName("4099999999994"), "4099999999994", "Neu");
        open();
        submit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The send runs off the main thread, so the test waits until the repository marks the
        // delivery as delivered.
        waitUntil(() -> repository().isDelivered(scanId));
        assertEquals("Neu", backend.products.get("4099999999994").getString("name"));
        assertEquals("Montag", backend.deliveries.get(0).getString("SCANNAME"));
        // SCANDATE carries the repository's delivery key. Index 1 of ENTRIES is GUM, so the
        // entries go out in the order they were added.
        assertEquals(repository().getDeliveryKey(scanId), backend.deliveries.get(0).getString("SCANDATE"));
        assertEquals(GUM, backend.deliveries.get(0).getJSONArray("ENTRIES").getJSONObject(1).getString("EAN"));
        assertEquals("2030-02-28", backend.deliveries.get(0).getJSONArray("ENTRIES").getJSONObject(1).getString("MHD"));
        assertFalse(((ListView) scan.findViewById(R.id.scanEntryLvItems)).getAdapter().isEnabled(0));
        assertEquals(View.GONE, scan.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void failedSubmitShowsDialogAndStaysEditable() throws Exception {
        addEntry(MILK, TODAY);
        // These credentials reach no server, since no backend is started, so the send fails. A
        // dialog titled scan_submit_title then reports it, and the screen stays editable.
        config().edit().putString("DEVICE_ID", "1").putString("WS_KEY", "k").commit();
        open();
        submit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> app.getString(R.string.scan_submit_title).equals(latestDialogTitle()));
        assertFalse(repository().isDelivered(scanId));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void emptyDeliveryIsNotSubmitted() {
        open();
        submit();
        // An empty delivery is refused with a toast before any confirmation dialog opens.
        assertEquals("Lieferung ist leer und kann nicht abgeschlossen werden.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * The qwerty qualifier gives the device a hardware keyboard, and the screen then shows the
     * soft-keyboard advice on open. Its negative button stores the choice. ShadowDialog.reset
     * clears the record, so the null check sees only the second open.
     */
    @Test
    @Config(qualifiers = "qwerty")
    public void keyboardAdviceCanBeHiddenForGood() {
        open();
        assertEquals(app.getString(R.string.softkeyboard_missing_title), latestDialogTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        ShadowDialog.reset();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
