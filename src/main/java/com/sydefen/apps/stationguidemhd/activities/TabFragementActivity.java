/*
 * Shows every delivery, newest first, and opens a clicked or newly named one in
 * ScanEntriesActivity by its row id. On creation it registers for import and progress events and
 * starts an import right away, behind a modal progress dialog. The shared EanSyncManager reports
 * progress into that dialog and then reports the result, which closes it. The list cursor is
 * fetched again on every resume and closed on destroy. The menu adds a new delivery, runs a full
 * import or opens the settings.
 */
package com.sydefen.apps.stationguidemhd.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydefen.apps.stationguidemhd.R;

import java.util.EventObject;

import app.sync.EanSyncManager;
import database.DeliveryRepository;
import events.ImportListener;
import events.ProgressListener;

/**
 * Main screen: lists the deliveries, creates new ones and opens them in ScanEntriesActivity. On
 * start it imports the EAN list from the server and shows the import's progress.
 */
public class TabFragementActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        ImportListener, ProgressListener {

    /**
     * Shared singleton, also used by the other screens, so it is fetched rather than created.
     */
    private DeliveryRepository deliveryRepository;
    private EanSyncManager eanSyncManager;
    private SimpleCursorAdapter adapter;
    /**
     * Null whenever no dialog is showing; startImport and dismissProgressDialog keep it that way.
     */
    private ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_fragement);

        this.deliveryRepository = DeliveryRepository.getInstance(getApplicationContext());

        // Starts without a cursor; onResume supplies one. The name column goes to text1 and
        // created to text2.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, null,
                new String[]{"name", "created"}, new int[]{android.R.id.text1, android.R.id.text2}, 0);
        adapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                // Returning false leaves text1 to the adapter's default text binding.
                if (view.getId() != android.R.id.text2) {
                    return false;
                }
                String text = cursor.getString(columnIndex);
                // The delivered flag comes from the same row, which is why getDeliveries selects
                // it: a delivered row shows its created value, then " – ", then the delivered
                // string.
                if (cursor.getInt(cursor.getColumnIndexOrThrow("delivered")) == 1) {
                    text += " – " + getString(R.string.delivered);
                }
                ((TextView) view).setText(text);
                return true;
            }
        });
        ListView listView = findViewById(R.id.deliveryLvItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        this.eanSyncManager = EanSyncManager.getInstance(getApplicationContext());
        // Registered before startImport so that the first progress and finish events already reach
        // this screen.
        eanSyncManager.addImportListener(this);
        eanSyncManager.addProgressListener(this);
        startImport(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried again on each resume so deliveries created or marked delivered on other screens
        // appear; changeCursor closes the previous cursor.
        adapter.changeCursor(deliveryRepository.getDeliveries());
    }

    @Override
    public void onDestroy() {
        eanSyncManager.removeImportListener(this);
        dismissProgressDialog();
        // Closes the last cursor before the activity goes.
        adapter.changeCursor(null);
        super.onDestroy();
    }

    private void startImport(boolean full) {
        // Reuses a dialog that is already showing, so a full import started while another import
        // runs does not stack a second dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, getString(R.string.import_title),
                    getString(R.string.import_please_wait), true);
            // The user cannot close it; only onImportFinished or onDestroy dismiss it.
            progressDialog.setCancelable(false);
        }
        if (full) {
            eanSyncManager.startFullImport();
        } else {
            eanSyncManager.startImport(false);
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onProgress(EventObject event, Integer progress) {
        // Progress that arrives after the dialog is closed is ignored.
        if (progressDialog != null) {
            // The count is put into the import_remaining text.
            progressDialog.setMessage(getString(R.string.import_remaining, progress));
        }
    }

    @Override
    public void onImportFinished(EventObject event, Boolean result) {
        dismissProgressDialog();
        // A failed import shows a long toast; a successful one only closes the dialog.
        if (!result) {
            Toast.makeText(this, R.string.import_failed, Toast.LENGTH_LONG).show();
        }
    }

    private void openDelivery(long id) {
        Intent intent = new Intent(this, ScanEntriesActivity.class);
        // The item id a CursorAdapter reports is the row's _id, so SCAN_ID is the deliveries row
        // id.
        intent.putExtra("SCAN_ID", id);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openDelivery(id);
    }

    /**
     * Asks for the name of a new delivery; an empty name is refused.
     */
    private void showNewDeliveryDialog() {
        final EditText editName = new EditText(this);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.new_delivery)
                .setMessage(R.string.new_delivery_message)
                .setView(editName)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(android.R.string.cancel, null)
                .create();
        // The OK listener is set only after the dialog is shown; this replaces the builder's
        // default one that would close the dialog, so an empty name can keep it open.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Trimmed first, so a name made only of spaces counts as empty.
                        String name = editName.getText().toString().trim();
                        if (name.isEmpty()) {
                            editName.setError(getString(R.string.new_delivery_error));
                            editName.requestFocus();
                            return;
                        }
                        dialog.dismiss();
                        // createDelivery returns the new row id, and the delivery opens at once.
                        openDelivery(deliveryRepository.createDelivery(name));
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tab_fragement, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_new_delivery: {
                showNewDeliveryDialog();
                return true;
            }
            case R.id.action_full_import: {
                startImport(true);
                return true;
            }
            case R.id.action_settings: {
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
