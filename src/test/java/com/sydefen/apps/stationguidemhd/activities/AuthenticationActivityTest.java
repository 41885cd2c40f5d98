/*
 * Drives the login screen with Robolectric. Camera access is granted, and codes of the form
 * station,key are drawn into preview frames of the scanner view. Each outcome is read from the
 * latest toast, the next started activity, or the config preferences that a successful
 * registration fills.
 */
package com.sydefen.apps.stationguidemhd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.sydefen.apps.stationguidemhd.R;
import com.sydefen.apps.stationguidemhd.RobolectricBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AuthenticationActivityTest extends RobolectricBase {

    private AuthenticationActivity login;

    /**
     * CAMERA is granted before setup so the activity finds it at creation. The scanner view is
     * expected as the first child of loginContainer.
     */
    private View startWithCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        login = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        return ((FrameLayout) login.findViewById(R.id.loginContainer)).getChildAt(0);
    }

    private boolean loginErrorShown() {
        return app.getString(R.string.register_login_error).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registersFromQrCodeOfKnownStationAfterBadCode() throws Exception {
        startBackend();
        View scanner = startWithCamera();

        // A right station with a malformed key shows the login error straight after the frame,
        // with no wait. The reset makes the later assertFalse see only toasts from the good code.
        showToCamera(scanner, STATION + ",not-a-key", BarcodeFormat.QR_CODE);
        assertTrue(loginErrorShown());
        ShadowToast.reset();

        // The good code is shown twice, yet DEVICE_ID must be "1", the number BackendStub gives
        // its first device. A second registration would be numbered 2.
        showToCamera(scanner, STATION + "," + KEY, BarcodeFormat.QR_CODE);
        showToCamera(scanner, STATION + "," + KEY, BarcodeFormat.QR_CODE);
        waitUntil(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TabFragementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", config().getString("DEVICE_ID", null));
        assertTrue(config().getString("WS_KEY", "").matches("[0-9a-f]{64}"));
        assertFalse(loginErrorShown());
    }

    @Test
    public void refusedKeyShowsLoginErrorAndStoresNothing() throws Exception {
        startBackend();
        View scanner = startWithCamera();
        // Turning every '5' of KEY into '6' keeps 64 hex digits, but the server refuses it. The
        // refusal comes from a background request, hence waitUntil.
        showToCamera(scanner, STATION + "," + KEY.replace('5', '6'), BarcodeFormat.QR_CODE);
        waitUntil(this::loginErrorShown);
        assertNull(config().getString("DEVICE_ID", null));
        assertFalse(login.isFinishing());
        showToCamera(scanner, STATION + "," + KEY, BarcodeFormat.QR_CODE);
        waitUntil(() -> login.isFinishing());
    }

    @Test
    public void asksForCameraWithCode3AndTellsWhenDenied() {
        login = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // Without the permission, the activity asks for it on creation with request code 3. The
        // denial is fed back by calling onRequestPermissionsResult directly.
        assertEquals(3, shadowOf(login).getLastRequestedPermission().requestCode);
        login.onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Kamerazugriff"));
    }
}
