/*
 * Shows a full-screen ZBarScannerView limited to EAN-13 and EAN-8, using the camera number from
 * the preferedCamera extra. The camera is opened in onResume and released in onPause. The first
 * decoded code ends the activity with its text.
 */
package com.sydefen.apps.stationguidemhd.zbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

import barcode.BarcodeFormat;
import barcode.BarcodeResult;

/**
 * Full-screen camera scanner for EAN-13 and EAN-8. Returns RESULT_OK with the extra
 * BARCODE_RESULT; Back returns without a result.
 */
public class SimpleScannerActivity extends Activity implements ZBarScannerView.ResultHandler {
    private ZBarScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZBarScannerView(this);
        // Camera 0 is used when the caller passes no extra.
        scannerView.setPreferedCamera(getIntent().getIntExtra("preferedCamera", 0));
        scannerView.setFormats(Arrays.asList(BarcodeFormat.EAN13, BarcodeFormat.EAN8));
        setContentView(scannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before startCamera so the first decoded frame already has a receiver.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera, so each resume opens it again.
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(BarcodeResult rawResult) {
        Intent data = new Intent();
        // Only the text is returned; the format is dropped.
        data.putExtra("BARCODE_RESULT", rawResult.getContents());
        setResult(RESULT_OK, data);
        finish();
    }
}
