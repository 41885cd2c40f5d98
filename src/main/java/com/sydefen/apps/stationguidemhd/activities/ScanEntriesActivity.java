/*
 * Shows the entries of one scanned delivery, adds entries from barcodes, lets the user edit or
 * delete them and uploads the delivery. Barcodes come either from the camera scanner activity
 * through onActivityResult or as digit keys from a hardware scanner collected in onKeyDown. Both
 * paths end in processBarcode, which checks the code, asks for a name when the barcode has no
 * entry yet, and then opens the date picker whose onDateSet stores the date and reloads the list.
 * The fields entryId and currentEntry carry the chosen entry between these dialogs and callbacks,
 * so each flow sets them before its dialog opens. Once submitted is true, whether loaded at start
 * or set by a successful upload in onDelivery, scanning and editing return early.
 */
package com.sydefen.apps.stationguidemhd.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sydefen.apps.stationguidemhd.R;
import com.sydefen.apps.stationguidemhd.zbar.SimpleScannerActivity;

import adapters.ScanEntryCursorAdapter;
import app.sync.EanSyncManager;
import app.sync.NetUtils;
import database.DeliveryRepository;
import dialogs.DatePickDialog;
import events.DeliveryEvent;
import events.DeliveryListener;
import models.ScanEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ScanEntriesActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        DatePickDialog.OnDateSetListener, DeliveryListener {

    private ListView listView;
    private MediaPlayer beepPlayer;
    private MediaPlayer errorPlayer;
    private FloatingActionButton floatingButton;
    /**
     * Delivery id from the SCAN_ID extra, with -1 when the extra is absent, and the key for every
     * repository query here.
     */
    private long scanId;
    /**
     * Entry that the next onDateSet updates. It is set by processBarcode for a known barcode or by
     * the create-product dialog for a new one.
     */
    private long entryId;
    private DeliveryRepository deliveryRepository;
    /**
     * When true, processBarcode, checkCameraPermission, onItemClick and onContextItemSelected all
     * return early.
     */
    private boolean submitted;
    /**
     * Replaced by every reloadCursor. The submit action reads its row count and passes it to the
     * upload.
     */
    private Cursor cursor;
    private ScanEntryCursorAdapter adapter;
    private String deliveryName;
    /**
     * Package-private so the date listeners can change it. Edits stay on this object until the
     * edit dialog's confirm button writes them.
     */
    ScanEntry currentEntry;
    private EanSyncManager eanSyncManager;
    /**
     * Parsed from a string preference and handed to the scanner activity.
     */
    private int preferredCamera = 0;
    /**
     * Null while no upload dialog is shown, so showUploadProgress can tell whether one already
     * exists.
     */
    private ProgressDialog progressDialog = null;
    private boolean singleScan;
    private boolean autoStartScan;
    /**
     * Digits typed by a hardware scanner since the last reset.
     */
    private StringBuilder scanBuffer = new StringBuilder();
    private Handler handler = new Handler();
    /**
     * Milliseconds of key silence after which the buffer is submitted. For example, with digits
     * arriving 50 ms apart, the timer is restarted each time and fires 300 ms after the last
     * digit.
     */
    private static final int BUFFER_RESET_TIME = 300;

    /**
     * Posted by onKeyDown and cancelled again on every key, so it runs only after a pause.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            resetBarcodeBuffer();
        }
    };

    /**
     * Shows the dialog for setting new number/date. Not only sets the views, but also
     * handles the click actions on the views and sets everything to {@link ScanEntriesActivity#currentEntry}
     *
     * @param entryId The entry which should be changed in the database
     */
    private void showEditEntryDialog(final long entryId) {
        LayoutInflater inflater = LayoutInflater.from(ScanEntriesActivity.this);
        final View view = inflater.inflate(R.layout.alert_dialog_edit_product_entry, null);
        final TextView countView = view.findViewById(R.id.tvCurrentCount);
        // currentEntry was set by the caller from the clicked list row.
        countView.setText(currentEntry.getCount().toString());
        final TextView mhdView = view.findViewById(R.id.tvCurrentMHD);
        mhdView.setText(currentEntry.getMhd());

        final Button btIncrement = view.findViewById(R.id.increment);
        final Button btDecrement = view.findViewById(R.id.decrement);
        final Button btChangeMhd = view.findViewById(R.id.changeMHD);
        btIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes only the in-memory entry; the database is written by the confirm button.
                currentEntry.increment();
                countView.setText(currentEntry.getCount().toString());
            }
        });
        btDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentEntry.decrement();
                countView.setText(currentEntry.getCount().toString());
            }
        });
        // Passing mhdView lets a picked date update this dialog's text right away.
        btChangeMhd.setOnClickListener(new DateButtonListener(this, mhdView));
        Dialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(currentEntry.getTitle())
                .setView(view)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes the count and the date in one update, using the row id passed in
                        // rather than the entryId field.
                        deliveryRepository.updateEntry(currentEntry.getCount(), currentEntry.getDate(), entryId);
                        reloadCursor();
                        // With auto start on, closing the dialog goes straight back to the scanner
                        // for the next barcode.
                        if (autoStartScan) {
                            checkCameraPermission();
                        }
                    }
                })
                .setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling writes nothing to the database.
                        dialog.cancel();
                        if (autoStartScan) {
                            checkCameraPermission();
                        }
                    }
                })
                .create();
        alertDialog.show();
        // Applied after show(), because before show() the window is not fully set up.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Processes the last scanned barcode and checks if it is valid.
     * Afterwards it shows the create product dialog or the date picker
     * depending on the ean barcode.
     *
     * @param ean The scanned barcode.
     */
    private void processBarcode(final String ean) {
        // Prevents adding entries to a delivery that is already uploaded.
        if (submitted) {
            return;
        }

        boolean success = NetUtils.isValidEan(ean);

        if (!success) {
            playErrorBeep();
            // Confirming the error reopens the scanner when auto start is on, so a bad scan does
            // not end the scanning loop.
            new AlertDialog.Builder(ScanEntriesActivity.this)
                    .setTitle(R.string.wrong_ean_title)
                    .setMessage(R.string.wrong_ean_message)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (autoStartScan) {
                                checkCameraPermission();
                            }
                        }
                    })
                    .show();
            return;
        }

        playBeep();
        // A positive id means the barcode already has an entry, and onDateSet will update that
        // entry through this field.
        entryId = deliveryRepository.findEntryIdByEan(ean);
        if (entryId > 0) {
            showDatePicker();
        } else {
            // For an unknown barcode, the name dialog sets entryId itself before it opens the date
            // picker.
            showCreateProductDialog(ean);
        }
    }

    /**
     * Check if the progress dialog is valid and dismisses it.
     */
    private void dismissProgressDialog() {
        // Resetting to null lets showUploadProgress create a fresh dialog on the next submit.
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private boolean hasNoKeyboard() {
        // True when the configuration reports no hardware keyboard.
        return getResources().getConfiguration().keyboard
                == Configuration.KEYBOARD_NOKEYS;
    }

    private void playBeep() {
        try {
            // Rewinding first makes quick repeated scans replay the sound from its start.
            // Exceptions are only printed, so a sound failure does not stop barcode processing.
            beepPlayer.seekTo(0);
            if (!beepPlayer.isPlaying()) {
                beepPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playErrorBeep() {
        try {
            // Same rewind-and-start logic as playBeep, for the error sound.
            errorPlayer.seekTo(0);
            if (!errorPlayer.isPlaying()) {
                errorPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reloadCursor() {
        // Storing the new cursor in the field matters because the submit action counts and uploads
        // this cursor.
        this.cursor = deliveryRepository.getEntries(scanId);
        adapter.changeCursor(this.cursor);
    }

    private void checkCameraPermission() {
        // cancel if scan is already uploaded
        if (submitted) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                Toast.makeText(this, "Camera permission needed. Please allow in App Settings for additional functionality.",
                        Toast.LENGTH_LONG).show();
            }
            // Request code 3 is matched in onRequestPermissionsResult, which launches the scanner
            // once access is granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    3);
        } else {
            // Permission has already been granted
            launchScanner();
        }
    }

    /**
     * Shows a dialog asking for the name of a product that is not known yet.
     *
     * @param ean The barcode for the product to handle
     */
    private void showCreateProductDialog(final String ean) {
        LayoutInflater inflater = LayoutInflater.from(ScanEntriesActivity.this);
        final View alertDialogView = inflater.inflate(R.layout.alert_dialog_create_product, null);
        final EditText editName = alertDialogView.findViewById(R.id.inputField);
        editName.setTextColor(Color.BLACK);
        // Selecting the prefilled text means typing replaces it instead of appending to it.
        editName.selectAll();
        final EditText editEan = alertDialogView.findViewById(R.id.inputMHD);
        editEan.setText(ean);

        final AlertDialog alertDialog = new AlertDialog.Builder(ScanEntriesActivity.this)
                .setTitle(R.string.missing_title_title)
                .setMessage(R.string.missing_title_message)
                .setView(alertDialogView)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    // Left empty because the real handler is attached in onShow. That handler
                    // keeps the dialog open on invalid input, while a builder listener would close
                    // the dialog after any click.
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        // getButton returns the positive button only once the dialog is shown, hence the show
        // listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        String resultName = editName.getText().toString().trim();
                        // Rejects an empty name, and a name that is just the barcode, keeping the
                        // dialog open with an error on the field.
                        if (resultName.isEmpty() || ean.equals(resultName)) {
                            editName.setError("Bitte geben Sie einen gültigen Namen für den Artikel ein");
                            editName.requestFocus();
                            return;
                        }
                        // entryId is set before the date picker opens, because its onDateSet
                        // updates the entry with this id.
                        entryId = deliveryRepository.findEntryIdByName(ean);
                        deliveryRepository.renameProduct(entryId, ean, resultName);
                        showDatePicker();
                        // Dismissed only after the picker is shown, so the date step follows
                        // directly.
                        alertDialog.dismiss();
                    }
                });
            }
        });
        alertDialog.show();
    }

    /**
     * Checks current keyboard states. If the device reports no keyboard
     * it only starts the scanner when auto start is enabled.
     * <p>
     * Otherwise it shows a dialog offering to activate the soft keyboard.
     * <p>
     * The dialog is not shown again once the user chose to hide it, which
     * is saved inside the phone's preferences.
     */
    private void showKeyboardAdvice() {
        if (hasNoKeyboard()) {
            if (autoStartScan) {
                checkCameraPermission();
            }
            return;
        }

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The negative button stores this flag, so the advice is never shown again after the user
        // hides it.
        if (preferences.getBoolean("hideSoftkeyboardAdvice", false)) {
            // return if advice should not be shown
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle(R.string.softkeyboard_missing_title)
                .setMessage(R.string.softkeyboard_missing_message)
                .setCancelable(false)
                .setPositiveButton(R.string.activate_softkeyboard, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Opens the system picker where the user can switch input methods.
                        imm.showInputMethodPicker();
                    }
                })
                .setNeutralButton(R.string.activate_softkeyboard_later, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (autoStartScan) {
                            checkCameraPermission();
                        }
                    }
                })
                .setNegativeButton(R.string.activate_softkeyboard_hide, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("hideSoftkeyboardAdvice", true);
                        // commit writes synchronously, so the flag is already stored when the next
                        // activity start reads it.
                        editor.commit();
                        if (autoStartScan) {
                            checkCameraPermission();
                        }
                    }
                })
                .show();
    }


    private void showDatePicker() {
        // Prepare date picker
        Calendar cal = Calendar.getInstance();
        // The activity itself is the listener, so the chosen date reaches onDateSet and updates
        // entryId.
        DatePickDialog datePicker = new DatePickDialog(
                ScanEntriesActivity.this, ScanEntriesActivity.this,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        // set min date to today
        datePicker.getDatePicker().setMinDate(cal.getTime().getTime());
        datePicker.show();
    }

    /**
     * Show a {@link ProgressDialog} while uploading the delivery
     * to the backend.
     */
    private void showUploadProgress() {
        // The guard keeps a second submit from stacking another dialog. Because the dialog cannot
        // be cancelled, it stays until onDelivery dismisses it.
        if (null == progressDialog) {
            progressDialog = ProgressDialog.show(this,
                    getResources().getString(R.string.uploading_screen_loading),
                    getResources().getString(R.string.uploading_screen_loading_please_wait), false);

            progressDialog.setCancelable(false);
        }
    }

    private void launchScanner() {
        // disable floating button if scanner is active
        floatingButton.setVisibility(View.INVISIBLE);

        Intent i = new Intent(this, SimpleScannerActivity.class);
        i.putExtra("preferedCamera", preferredCamera);
        // Request code 200 is checked in onActivityResult. The extra key is spelled as the scanner
        // activity reads it.
        startActivityForResult(i, 200);
    }

    /**
     * Callback method from {@link DeliveryListener} which is called after
     * eanSyncManager has finished uploading the barcodes to the backend.
     * If the upload was successful, it will set the delivery as read only.
     * If not, an error dialog is shown.
     *
     * @param event {@link DeliveryEvent} which contains information about the backend response.
     */
    @Override
    public void onDelivery(DeliveryEvent event){
        // The progress dialog is dismissed first, whatever the result.
        dismissProgressDialog();
        if (event.isSuccess()) {
            // Persisting the flag keeps the delivery read-only when it is reopened, because
            // onCreate reads it back with isDelivered.
            deliveryRepository.markSubmitted(scanId);
            submitted = true;
            adapter.setReadOnly(true);
            adapter.notifyDataSetChanged();
            floatingButton.setVisibility(View.GONE);
            // The action item may have no view in the layout, hence the null check.
            View item = findViewById(R.id.action_submit_scan);
            if (item != null) {
                item.setVisibility(View.GONE);
            }
        } else {
            new AlertDialog.Builder(ScanEntriesActivity.this)
                    .setTitle(R.string.scan_submit_title)
                    .setMessage(R.string.scan_submit_message)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Processes the buffered barcode if it has a valid length
     * (EAN-13 or EAN-8).
     */
    public void submitBarcode() {
        final String ean = scanBuffer.toString();
        // Only 13- or 8-character buffers are processed. A 12-digit buffer, or an empty one after
        // a lone Enter, is dropped without a message.
        if (ean.length() != 13 && ean.length() != 8) {
            return;
        }
        processBarcode(ean);
    }

    /**
     * Callback method for the {@link DatePickDialog.OnDateSetListener}.
     * Can be called by the date picker dialog after 'Submit' is clicked.
     *
     * @param view        The date picker of the dialog
     * @param year        The year selected by the user
     * @param monthOfYear The month selected by the user
     * @param dayOfMonth  The day of month selected by the user
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The date is formatted as year-month-day with dashes before it is stored.
        Date date = NetUtils.getPickerDate(view);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormat.format(date);

        // Needs entryId to have been set by processBarcode or the create-product dialog before the
        // picker opened.
        deliveryRepository.updateDate(dateString, scanId, entryId);
        reloadCursor();
    }

    /**
     * Submits the buffered barcode and resets the buffer so that
     * the next barcode can be read.
     */
    public void resetBarcodeBuffer() {
        // Submits before clearing, so the collected digits are not lost.
        submitBarcode();
        scanBuffer = new StringBuilder();
        // Cancels the pending timer. Even if the timer ran, the now-empty buffer would fail the
        // length check.
        handler.removeCallbacksAndMessages(null);
        View focusedView = this.getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code from launchScanner.
        if (requestCode == 200) {
            // enable floating button if scanner was launched with it
            floatingButton.setVisibility(View.VISIBLE);
            // check we have an ok response
            if (resultCode == Activity.RESULT_OK) {
                // retrieve the barcode from the scanner result
                String barcodeResult = data.getStringExtra("BARCODE_RESULT");

                // The barcode is read only for an OK result, and an absent extra is ignored.
                if (barcodeResult != null) {
                    processBarcode(barcodeResult);
                }
            }
        }


    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Returning false leaves the menu selection unhandled once the delivery is uploaded.
        if(submitted) {
            return false;
        }

        // get selected item of the listview context menu
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The adapter row id, used as the database id of the entry.
        final long entryId = info.id;

        switch (item.getItemId()) {
            case R.id.scan_entry_change_count: {
                // Set before the dialog opens, because the dialog and the date listeners read this
                // field.
                currentEntry = adapter.getItem(info.position);
                showEditEntryDialog(entryId);
                return true;
            }
            case R.id.scan_entry_delete: {
                // Deletes right away without asking, then reloads the list.
                deliveryRepository.deleteEntry(entryId);

                reloadCursor();
                return true;
            }
            default:
                return false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent sIntent = getIntent();
        // A missing extra gives -1.
        this.scanId = sIntent.getLongExtra("SCAN_ID", -1);

        // if no scan id is set, we close the activity (we cannot show any scan entries without scan id)
        if (scanId == -1) {
            this.finish();
        }

        // set layout
        setContentView(R.layout.activity_scan_entries);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        floatingButton = findViewById(R.id.fab);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCameraPermission();
            }
        });

        // Created once per activity and released in onDestroy.
        beepPlayer = MediaPlayer.create(getApplicationContext(), R.raw.beep);

        errorPlayer = MediaPlayer.create(getApplicationContext(), R.raw.beep_error);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.deliveryRepository = DeliveryRepository.getInstance(getApplicationContext());

        // Read from the repository, so a delivery that was already uploaded opens read-only.
        this.submitted = deliveryRepository.isDelivered(scanId);
        if (this.submitted) {
            this.floatingButton.setVisibility(View.GONE);
        }

        this.deliveryName = deliveryRepository.getDeliveryName(scanId);
        // set new title
        this.setTitle(this.deliveryName);

        // get reference to listview
        this.listView = this.findViewById(R.id.scanEntryLvItems);
        this.listView.setOnItemClickListener(this);

        this.listView.setOnCreateContextMenuListener(this);

        this.cursor = deliveryRepository.getEntries(scanId);

        // The submitted flag lets the adapter start in read-only mode.
        adapter = new ScanEntryCursorAdapter(this.getApplicationContext(), cursor, submitted);
        this.listView.setAdapter(adapter);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        singleScan = preferences.getBoolean("prefSingleScan", false);
        autoStartScan = preferences.getBoolean("prefAutoStartScan", false);

        String preferredCameraString = preferences.getString("preferedCamera", "0");
        // Integer.parseInt throws on a non-numeric stored value.
        preferredCamera = Integer.parseInt(preferredCameraString);

        // May already start the scanner when auto start is on and no keyboard is reported.
        showKeyboardAdvice();

        this.eanSyncManager = EanSyncManager.getInstance(getApplicationContext());
        // Registers this activity, so the upload result arrives in onDelivery.
        eanSyncManager.setDeliveryListener(this);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Inflates the entry menu only for the list view.
        if (v.getId() == R.id.scanEntryLvItems) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_scan_entries_list, menu);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tabbar_close_scan, menu);

        // Keeps the submit action out of the menu for a delivery that is already uploaded.
        if(submitted) {
            // hide submit button
            MenuItem submitBtn = menu.findItem(R.id.action_submit_scan);
            submitBtn.setVisible(false);
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // Each player is released only if it was created.
        if (beepPlayer != null) {
            beepPlayer.release();
        }
        if (errorPlayer != null) {
            errorPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(submitted) {
            return;
        }
        // The entry comes from the clicked position, and id is passed on for the database update.
        currentEntry = adapter.getItem(position);
        showEditEntryDialog(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Every key restarts the timer, so the buffer is submitted BUFFER_RESET_TIME ms after the
        // last key.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(resetRunnable, BUFFER_RESET_TIME);

        // The regex accepts exactly one digit character. For example, an 8-digit scan followed by
        // Enter is submitted at the Enter, without waiting for the timer.
        String chars = String.valueOf(event.getDisplayLabel());
        Log.d("CHAR", chars);

        // Any character that is not a digit, such as a scanner's Enter, ends the barcode at once
        // and processes it. The key then goes on to the base class, so Back still leaves the screen.
        if (!chars.matches("^[0-9]$")) {
            resetBarcodeBuffer();
            return super.onKeyDown(keyCode, event);
        }
        // Digits are collected here and processed later by submitBarcode.
        scanBuffer.append(event.getDisplayLabel());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_submit_scan: {
                // An empty delivery is refused with a toast and no upload.
                if (cursor.getCount() < 1) {
                    CharSequence text = "Lieferung ist leer und kann nicht abgeschlossen werden.";
                    int duration = Toast.LENGTH_LONG;

                    Toast.makeText(this, text, duration).show();
                    return true;
                }
                new AlertDialog.Builder(ScanEntriesActivity.this)
                        .setTitle(R.string.complete_ean_title)
                        .setMessage(R.string.complete_ean_message)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Products are uploaded before the delivery is saved with its name
                                // and key. The result arrives in onDelivery.
                                showUploadProgress();
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                eanSyncManager.uploadProducts();

                                eanSyncManager.saveDelivery(cursor,
                                        deliveryName,
                                        deliveryRepository.getDeliveryKey(scanId));
                            }
                        })
                        .setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .show();

                return true;
            }
            case android.R.id.home: {
                // The Up arrow simply closes this screen.
                this.finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // the result arrays are empty if the request was cancelled
        if (requestCode == 3 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchScanner();
        }

    }
}
