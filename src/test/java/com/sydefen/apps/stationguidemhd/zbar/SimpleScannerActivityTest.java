/*
 * Checks that the camera scanner opens the camera id passed in preferedCamera. It must return a
 * decoded EAN-13 in BARCODE_RESULT with RESULT_OK. Camera 1 must first be registered with
 * ShadowCamera, and the scanner view is the first child of the content view.
 */
package com.sydefen.apps.stationguidemhd.zbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.sydefen.apps.stationguidemhd.RobolectricBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;

public class SimpleScannerActivityTest extends RobolectricBase {

    @Test
    public void returnsScannedEan13FromPreferredCamera() throws Exception {
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        SimpleScannerActivity scanner = Robolectric.buildActivity(SimpleScannerActivity.class,
                new Intent(app, SimpleScannerActivity.class).putExtra("preferedCamera", 1)).setup().get();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        showToCamera(((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0), "4012345000016", BarcodeFormat.EAN_13);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("4012345000016", shadowOf(scanner).getResultIntent().getStringExtra("BARCODE_RESULT"));
    }
}
