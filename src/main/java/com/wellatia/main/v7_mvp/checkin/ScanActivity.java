/*
 * Opens the back camera on a portrait-locked screen, decodes each preview frame for a QR code and
 * posts the first hit to the check-in scan endpoint. The camera starts only once the camera
 * permission is granted and the preview surface exists, whichever comes last. It stops whenever
 * the surface is destroyed or the activity pauses. The scanned flag halts decoding once a code is
 * found. A successful save stores the returned record locally and finishes with RESULT_OK; a
 * failure shows the error, clears the flag and restarts the camera.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.sync.CheckinRecordsSync;
import com.wellatia.yum.pizzahut_apac.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scans a QR code with the camera (a person's name card or a check-in point) and sends it
 * to the server, which records it in the user's scan history.
 */
public class ScanActivity extends ThemedActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "ScanActivity";

    private SurfaceView svScanner;
    private MpTextView tvScanHint;
    private ImageView imgClose;

    private Camera camera;
    /**
     * One reader is reused for every frame and reset after each decode attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * True from the first decoded code until the server call fails; while true it blocks further
     * decoding and the camera restart in onResume.
     */
    private boolean scanned = false;
    /**
     * Set once permission is granted; surfaceCreated checks it so the camera is never opened
     * before permission.
     */
    private boolean permissionGranted = false;
    private CustomTextLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_scan);

        svScanner = findViewById(R.id.svScanner);
        tvScanHint = findViewById(R.id.tvScanHint);
        imgClose = findViewById(R.id.imgClose);

        ThemeColors theme = ServiceLocator.getThemeColors();
        theme.applyNeutral500(tvScanHint);
        imgClose.setOnClickListener(v -> finish());

        loadingDialog = new CustomTextLoadingDialog(this, AppUtils.formatText(getString(R.string.loading)));
        // The callback is registered before the permission request, so whichever of surface
        // creation or permission arrives last starts the camera.
        svScanner.getHolder().addCallback(this);

        requestPermission(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                permissionGranted = true;
                // The surface may already exist when permission arrives. In that case
                // surfaceCreated has already run and skipped the start.
                if (svScanner.getHolder().getSurface().isValid()) {
                    startCamera(svScanner.getHolder());
                }
            }

            @Override
            public void onPermissionDenied() {
                AppUtils.showToast(R.string.permission_camera_rationale);
                finish();
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (permissionGranted) {
            startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    private void startCamera(SurfaceHolder holder) {
        // Prevents opening the camera twice when several start paths fire.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Rotates the preview 90 degrees to match the portrait lock set in onCreate.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "Camera unavailable", e);
            // Releases a partly opened camera so that a later start can try again.
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            // The preview callback is cleared before stopping, so no frame is delivered for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive after a code is found, while the server call runs, are ignored.
        if (scanned) {
            return;
        }
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Decodes the full preview frame from its luminance plane, with no cropping and no
            // mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            // decode throws when a frame holds no readable code; the catch below treats this as an
            // ordinary miss.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            scanned = true;
            onCodeScanned(result.getText());
        } catch (Exception e) {
            // no QR code in this frame
        } finally {
            reader.reset();
        }
    }

    private void onCodeScanned(String qrCode) {
        // Stops the camera before the network call, so no more frames arrive while the loading
        // dialog is shown.
        stopCamera();
        loadingDialog.show();
        try {
            // Sends the API key, the instance id and the decoded text. The response or error
            // arrives later through the listeners.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.CHECKIN_SCAN)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("qrcode", qrCode)
                    .setResponseListener(response -> onScanSaved((JSONObject) response))
                    .setErrorListener((error, message) -> onScanFailed(message))
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
            onScanFailed(e.getMessage());
        }
    }

    private void onScanSaved(JSONObject response) {
        try {
            if (response.has("record")) {
                // A returned record is saved to the local history. A malformed record is logged,
                // but the scan still counts as done.
                new CheckinRecordsSync().parseSingle(response.getJSONObject("record"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (BuildFlags.ENABLE_CRASH_REPORTING) com.crashlytics.android.Crashlytics.logException(e);
        }
        loadingDialog.dismiss();
        // RESULT_OK tells the caller that a scan was recorded; the intent carries no data.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void onScanFailed(String message) {
        loadingDialog.dismiss();
        AppUtils.showToast(AppUtils.translate(message));
        // Clearing the flag lets frames be decoded again once the camera restarts.
        scanned = false;
        if (svScanner.getHolder().getSurface().isValid()) {
            startCamera(svScanner.getHolder());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts after a pause only if no scan is pending, so a code still waiting on the server
        // is not scanned again.
        if (permissionGranted && !scanned && svScanner.getHolder().getSurface().isValid()) {
            startCamera(svScanner.getHolder());
        }
    }
}
