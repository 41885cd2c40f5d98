/*
 * Puts a SurfaceView preview in a FrameLayout and decodes each camera preview frame with one
 * reused ZXing reader. Camera and surface become ready in either order; whichever of startCamera
 * or surfaceCreated comes second actually starts the preview. After the first hit the frame
 * callback is removed, so no more frames are decoded until startCamera sets it again. The result
 * is then posted to the view's UI thread. setFormats limits the reader's formats.
 */
package com.sydefen.apps.stationguidemhd.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.BarcodeResult;

/**
 * Camera preview that decodes its frames with ZXing. The first barcode of one of the set formats
 * goes to the ResultHandler on the main thread; after that the view stops scanning until
 * startCamera() is called again.
 */
public class ZBarScannerView extends FrameLayout implements Camera.PreviewCallback,
        SurfaceHolder.Callback {

    public interface ResultHandler {
        void handleResult(BarcodeResult rawResult);
    }

    private final SurfaceView preview;
    /**
     * Reused for every frame; setFormats sets its hints and it is reset after each decode.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * True from surfaceCreated until surfaceDestroyed; startPreview needs it to attach the holder.
     */
    private boolean surfaceReady = false;
    private int preferedCamera = 0;
    private ResultHandler resultHandler;

    public ZBarScannerView(Context context) {
        super(context);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview);
    }

    public void setPreferedCamera(int cameraId) {
        this.preferedCamera = cameraId;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        List<com.google.zxing.BarcodeFormat> zxingFormats = new ArrayList<com.google.zxing.BarcodeFormat>();
        for (BarcodeFormat format : formats) {
            zxingFormats.add(format.getZxingFormat());
        }
        // The formats go in as the POSSIBLE_FORMATS hint, so codes of other types are not decoded.
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats);
        reader.setHints(hints);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Opens the preferred camera if it is not open yet, and (again) listens for preview frames.
     */
    public void startCamera() {
        if (camera == null) {
            camera = Camera.open(preferedCamera);
            // Does nothing yet if the surface is not ready; surfaceCreated starts the preview
            // later.
            startPreview();
        }
        // Runs even when the camera is already open, which re-arms scanning after onPreviewFrame
        // removed the callback.
        camera.setPreviewCallback(this);
    }

    public void stopCamera() {
        if (camera != null) {
            // The callback is removed first so that no frame arrives for a camera that is being
            // released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.e("SCANNER", "Camera preview failed", e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        // The first width * height bytes of an NV21 frame are its luminance plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        final Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No barcode in this frame: return and wait for the next one.
            return;
        } finally {
            // Runs on success and on failure, clearing the reader's state before the next frame.
            reader.reset();
        }
        // Stops further frames after the first hit, even when no handler is set.
        frameCamera.setPreviewCallback(null);
        // Copied into a final local so the posted runnable uses the handler set at the time of
        // decoding.
        final ResultHandler handler = resultHandler;
        if (handler == null) {
            return;
        }
        // post hands the result to the UI thread that owns the view.
        post(new Runnable() {
            @Override
            public void run() {
                handler.handleResult(new BarcodeResult(result.getText(),
                        BarcodeFormat.of(result.getBarcodeFormat())));
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the camera stays open until stopCamera.
        surfaceReady = false;
    }
}
