/*
 * Binds each row of a delivery's entry cursor to a list item with product name, EAN, count and
 * best-before date. toEntry turns a row into a ScanEntry both when drawing and in getItem, so the
 * cursor needs name, ean, quantity and mhdate columns besides the _id that CursorAdapter requires.
 * The readOnly flag disables clicks on every row and greys each text view.
 */
package adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.sydefen.apps.stationguidemhd.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import models.ScanEntry;

/**
 * Lists the entries of a delivery (DeliveryRepository.getEntries); read only rows are disabled.
 */
public class ScanEntryCursorAdapter extends CursorAdapter {
    /**
     * Read at bind time, so a change through setReadOnly shows on rows bound after it.
     */
    private boolean readOnly;

    public ScanEntryCursorAdapter(Context context, Cursor cursor, boolean readOnly) {
        super(context, cursor, 0);
        this.readOnly = readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public boolean isEnabled(int position) {
        return !readOnly;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_scan_entry, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ScanEntry entry = toEntry(cursor);
        bindText(view, R.id.entryName, entry.getTitle());
        // The EAN comes straight from the cursor because ScanEntry has no field for it.
        bindText(view, R.id.entryEan, cursor.getString(cursor.getColumnIndexOrThrow("ean")));
        bindText(view, R.id.entryCount, entry.getCount() + "x");
        bindText(view, R.id.entryMhd, entry.getMhd());
    }

    private void bindText(View row, int id, String text) {
        TextView textView = row.findViewById(id);
        textView.setText(text);
        textView.setEnabled(!readOnly);
    }

    @Override
    public ScanEntry getItem(int position) {
        return toEntry((Cursor) super.getItem(position));
    }

    private ScanEntry toEntry(Cursor cursor) {
        try {
            return new ScanEntry(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("quantity")),
                    new SimpleDateFormat("yyyy-MM-dd").parse(
                            cursor.getString(cursor.getColumnIndexOrThrow("mhdate"))));
        } catch (ParseException e) {
            // An mhdate not in yyyy-MM-dd form makes the bind fail with this unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
