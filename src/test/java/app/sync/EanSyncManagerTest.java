/*
 * Runs EanSyncManager in Robolectric against the test base's backend. One test covers an import
 * split into several requests, then an import of changes only and then a full import. Another
 * checks that unknown credentials end an import with false and open the login screen. The last
 * sends a delivery while two scan screens are open and checks which delivery gets marked as
 * delivered.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sydefen.apps.stationguidemhd.RobolectricBase;
import com.sydefen.apps.stationguidemhd.activities.AuthenticationActivity;
import com.sydefen.apps.stationguidemhd.activities.ScanEntriesActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import database.DeliveryRepository;

public class EanSyncManagerTest extends RobolectricBase {

    /**
     * Starts the import on the shared manager and blocks until isImporting is false, so the
     * asserts see the finished state.
     */
    private void importAndWait(boolean full) throws Exception {
        EanSyncManager manager = EanSyncManager.getInstance(app);
        if (full) {
            manager.startFullImport();
        } else {
            manager.startImport(false);
        }
        waitUntil(() -> !manager.isImporting());
    }

    @Test
    public void importsInChunksThenOnlyChangesThenEverythingOnFullImport() throws Exception {
        startBackend();
        registerDevice();
        importAndWait(false);
        List<JSONObject> requests = backend.importRequests;
        // The first import took 3 requests and stored 5 products, and LAST_UPDATE was saved as
        // "5".
        assertEquals(3, requests.size());
        assertEquals(5, repository().getProducts().size());
        assertEquals("Butter 250 g", repository().getProducts().get("4012345000023"));
        assertEquals("5", config().getString("LAST_UPDATE", null));

        backend.putProduct("4012345000023", "Butter 500 g", "0");
        importAndWait(false);
        // The fourth request sends the stored "5", and after it the changed name is stored and
        // LAST_UPDATE becomes "6".
        assertEquals("5", requests.get(3).getString("LAST_UPDATE"));
        assertEquals("Butter 500 g", repository().getProducts().get("4012345000023"));
        assertEquals("6", config().getString("LAST_UPDATE", null));

        importAndWait(true);
        // The full import sends no LAST_UPDATE and takes 3 more requests, from 4 to 7.
        assertFalse(requests.get(4).has("LAST_UPDATE"));
        assertEquals(7, requests.size());
    }

    @Test
    public void unknownCredentialsAreClearedAndLoginOpens() throws Exception {
        startBackend();
        // Credentials the backend does not know.
        config().edit().putString("DEVICE_ID", "99").putString("WS_KEY", "old").commit();
        Boolean[] result = new Boolean[1];
        EanSyncManager.getInstance(app).addImportListener((event, ok) -> result[0] = ok);
        importAndWait(false);
        // The listener hears false, both keys are removed and AuthenticationActivity is the next
        // activity started.
        assertEquals(Boolean.FALSE, result[0]);
        assertNull(config().getString("DEVICE_ID", null));
        assertNull(config().getString("WS_KEY", null));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void deliveryReachesOnlyTheScanScreenRegisteredLast() throws Exception {
        startBackend();
        registerDevice();
        DeliveryRepository repository = repository();
        repository.saveProduct("4012345000016", "Vollmilch 1 l", false);
        long first = repository.createDelivery("Erste");
        long second = repository.createDelivery("Zweite");
        // The product already has a real name, so findEntryIdByEan returns its id and one entry is
        // added to the second delivery.
        repository.updateDate("2030-01-01", second, repository.findEntryIdByEan("4012345000016"));
        // Builds a scan screen for each delivery, the second last.
        for (long id : new long[]{first, second}) {
            Robolectric.buildActivity(ScanEntriesActivity.class,
                    new Intent(app, ScanEntriesActivity.class).putExtra("SCAN_ID", id)).setup();
        }
        EanSyncManager.getInstance(app).saveDelivery(repository.getEntries(second), "Zweite", "x");
        // Waits until the second delivery is marked delivered; the first must stay undelivered,
        // and the backend's first delivery carries the name "Zweite".
        waitUntil(() -> repository.isDelivered(second));
        assertFalse(repository.isDelivered(first));
        assertTrue(backend.deliveries.get(0).getString("SCANNAME").equals("Zweite"));
    }
}
