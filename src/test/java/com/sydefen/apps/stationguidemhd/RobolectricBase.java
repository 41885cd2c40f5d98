package com.sydefen.apps.stationguidemhd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.sync.EanSyncManager;
import backend.BackendStub;
import database.DeliveryRepository;

/**
 * Shared set-up: fresh app singletons for each test, the backend stand-in on the port that
 * server_path names, waiting for AsyncTasks, and camera frames holding a barcode.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricBase {
    /** A station of stubs/backend.json. */
    protected static final String STATION = "4711";
    /**
     * Must be the key stubs/backend.json gives STATION, since registerDevice and the good-code
     * tests expect registration with it to succeed.
     */
    protected static final String KEY = "5b4452ad194699f3b74a9dd16193ad62d563f582b0de72456993c35bf2db7566";

    protected Application app;
    protected BackendStub backend;

    @Before
    public void resetSingletons() {
        // Robolectric keeps static fields for the whole run, but gives each test a new Application.
        ReflectionHelpers.setStaticField(EanSyncManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DeliveryRepository.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        // Only tests that call startBackend set backend, so the others have nothing to stop.
        if (backend != null) {
            backend.stop();
        }
    }

    protected void startBackend() throws Exception {
        backend = new BackendStub("stubs/backend.json");
        // server_path must name an explicit port: getPort gives -1 without one, and the socket
        // address is then refused. The server listens on the loopback address only.
        backend.start(URI.create(app.getString(R.string.server_path)).getPort());
    }

    /** Registers a device with the stand-in and stores its credentials as the login screen does. */
    protected void registerDevice() throws Exception {
        // register gives null for an unknown station or key, so a wrong pair fails here on
        // getString.
        JSONObject device = backend.register(STATION, KEY);
        config().edit().putString("DEVICE_ID", device.getString("ID"))
                .putString("WS_KEY", device.getString("WSKEY")).commit();
    }

    protected SharedPreferences config() {
        return app.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    protected DeliveryRepository repository() {
        return DeliveryRepository.getInstance(app);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background tasks get time in between. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s, before the assertion below fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // A last idle runs main-thread work posted when the condition turned true.
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Hands the scanner view's camera a 640x480 NV21 preview frame with the barcode drawn in. */
    protected static void showToCamera(View scannerView, String contents, BarcodeFormat format)
            throws Exception {
        BitMatrix code = new MultiFormatWriter().encode(contents, format, 300, 200);
        int width = 640, height = 480;
        // NV21 is a full-size Y plane plus interleaved VU at quarter size: 640*480*3/2 = 460800
        // bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // Chroma 128 is neutral and luma 255 is white, so the frame starts all white.
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Only luma is written, with the code offset 100 px on both axes. A 300x200
                    // matrix ends at (400,300), and anything wider than 540 or taller than 380
                    // would run past the frame.
                    frame[(y + 100) * width + x + 100] = 0;
                }
            }
        }
        // Reads the view's private field named camera; the preview callback gets the frame, and
        // idle runs what it posts.
        Camera camera = ReflectionHelpers.getField(scannerView, "camera");
        shadowOf(camera).invokePreviewCallback(frame);
        idle();
    }
}
