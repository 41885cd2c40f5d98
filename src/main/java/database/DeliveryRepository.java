/*
 * Creates and reads the products, deliveries and entries tables. An entry links a delivery row to
 * a product row by id, with a quantity and a best-before date stored as yyyy-MM-dd text. Scanning
 * an item goes through findEntryIdByEan for the product id and then updateDate, which adds one
 * item or starts a new entry. Screens read deliveries and entries as cursors that the caller must
 * close. queryLong and queryString answer single-value lookups, with -1 or null when no row
 * matches.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Singleton over the app's SQLite database: products (EAN, name, fixed), deliveries (name, creation
 * date and time, delivered) and their entries (product, quantity, best-before date as yyyy-MM-dd).
 */
public class DeliveryRepository extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "deliveries.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Built on the first getInstance call and bound to that context from then on; later contexts
     * are ignored.
     */
    private static DeliveryRepository instance;

    private DeliveryRepository(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DeliveryRepository getInstance(Context c) {
        if (instance == null) {
            instance = new DeliveryRepository(c);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE products (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "ean TEXT NOT NULL UNIQUE, name TEXT NOT NULL, fixed INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE deliveries (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT NOT NULL, created TEXT NOT NULL, delivered INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "delivery_id INTEGER NOT NULL, product_id INTEGER NOT NULL, "
                + "quantity INTEGER NOT NULL, mhdate TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private long queryLong(String sql, String... args) {
        Cursor c = getReadableDatabase().rawQuery(sql, args);
        try {
            // -1 means no row. isDelivered relies on this: an unknown delivery gives -1, not 1,
            // and so counts as not delivered.
            return c.moveToFirst() ? c.getLong(0) : -1;
        } finally {
            c.close();
        }
    }

    private String queryString(String sql, String... args) {
        Cursor c = getReadableDatabase().rawQuery(sql, args);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * Stores a product from the import, or updates the one with the same EAN.
     */
    public void saveProduct(String ean, String name, boolean fixed) {
        ContentValues values = new ContentValues();
        values.put("ean", ean);
        values.put("name", name);
        values.put("fixed", fixed ? 1 : 0);
        // The update matches by EAN; only when it changes zero rows is a new row inserted, so
        // importing the same EAN twice keeps one row with the newer name and fixed flag.
        if (getWritableDatabase().update("products", values, "ean = ?", new String[]{ean}) == 0) {
            getWritableDatabase().insert("products", null, values);
        }
    }

    public HashMap<String, String> getProducts() {
        HashMap<String, String> products = new HashMap<String, String>();
        Cursor c = getReadableDatabase().rawQuery("SELECT ean, name FROM products", null);
        while (c.moveToNext()) {
            // Keyed by EAN, which the UNIQUE constraint keeps to one row each.
            products.put(c.getString(0), c.getString(1));
        }
        c.close();
        return products;
    }

    /**
     * Returns the id of the product with this EAN once it has a name. An EAN not known yet is
     * stored with the barcode as its name; for such a product the answer is -1 until it is renamed.
     */
    public long findEntryIdByEan(String ean) {
        // The name <> ean condition makes a product whose name still equals its barcode count as
        // unknown.
        long id = queryLong("SELECT _id FROM products WHERE ean = ? AND name <> ean", ean);
        if (id == -1) {
            ContentValues values = new ContentValues();
            values.put("ean", ean);
            values.put("name", ean);
            // CONFLICT_IGNORE keeps repeated scans of the same unknown EAN from adding rows or
            // failing on the UNIQUE column.
            getWritableDatabase().insertWithOnConflict("products", null, values,
                    SQLiteDatabase.CONFLICT_IGNORE);
        }
        return id;
    }

    public long findEntryIdByName(String name) {
        // -1 when no product has this name.
        return queryLong("SELECT _id FROM products WHERE name = ?", name);
    }

    public void renameProduct(long id, String ean, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Both id and EAN must match, so a mismatched pair renames nothing.
        getWritableDatabase().update("products", values, "_id = ? AND ean = ?",
                new String[]{String.valueOf(id), ean});
    }

    /**
     * Adds one item of the product with this best-before date to the delivery.
     */
    public void updateDate(String dateString, long deliveryId, long productId) {
        String[] args = {String.valueOf(deliveryId), String.valueOf(productId), dateString};
        // An entry is one delivery, product and date: scanning the same product with the same date
        // twice gives one entry with quantity 2, while a different date starts a second entry.
        SQLiteStatement increment = getWritableDatabase().compileStatement(
                "UPDATE entries SET quantity = quantity + 1 "
                + "WHERE delivery_id = ? AND product_id = ? AND mhdate = ?");
        increment.bindAllArgsAsStrings(args);
        int updated = increment.executeUpdateDelete();
        increment.close();
        // No matching entry yet, so one is created with quantity 1.
        if (updated == 0) {
            ContentValues values = new ContentValues();
            values.put("delivery_id", deliveryId);
            values.put("product_id", productId);
            values.put("quantity", 1);
            values.put("mhdate", dateString);
            getWritableDatabase().insert("entries", null, values);
        }
    }

    public Cursor getEntries(long deliveryId) {
        // Keeps the _id column that CursorAdapter needs; ordering by e._id lists entries in the
        // order they were created.
        return getReadableDatabase().rawQuery("SELECT e._id, p.ean, p.name, e.quantity, e.mhdate "
                + "FROM entries e JOIN products p ON p._id = e.product_id "
                + "WHERE e.delivery_id = ? ORDER BY e._id", new String[]{String.valueOf(deliveryId)});
    }

    public void updateEntry(Integer count, Date date, long entryId) {
        ContentValues values = new ContentValues();
        values.put("quantity", count);
        // Written in the same yyyy-MM-dd form that updateDate matches on, so later scans with this
        // date add to this entry.
        values.put("mhdate", new SimpleDateFormat("yyyy-MM-dd").format(date));
        getWritableDatabase().update("entries", values, "_id = ?",
                new String[]{String.valueOf(entryId)});
    }

    public void deleteEntry(long entryId) {
        getWritableDatabase().delete("entries", "_id = ?", new String[]{String.valueOf(entryId)});
    }

    public long createDelivery(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // created is stored as yyyy-MM-dd HH:mm:ss text and later sent as the delivery key.
        values.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert("deliveries", null, values);
    }

    public Cursor getDeliveries() {
        // Newest first; delivered is included for the list's row binder.
        return getReadableDatabase().rawQuery(
                "SELECT _id, name, created, delivered FROM deliveries ORDER BY _id DESC", null);
    }

    public boolean isDelivered(long id) {
        return queryLong("SELECT delivered FROM deliveries WHERE _id = ?", String.valueOf(id)) == 1;
    }

    public void markSubmitted(long id) {
        ContentValues values = new ContentValues();
        // Sets delivered to 1, the value isDelivered checks for.
        values.put("delivered", 1);
        getWritableDatabase().update("deliveries", values, "_id = ?",
                new String[]{String.valueOf(id)});
    }

    public String getDeliveryName(long id) {
        return queryString("SELECT name FROM deliveries WHERE _id = ?", String.valueOf(id));
    }

    /**
     * The delivery's creation date and time, sent to the server as SCANDATE.
     */
    public String getDeliveryKey(long id) {
        return queryString("SELECT created FROM deliveries WHERE _id = ?", String.valueOf(id));
    }
}
