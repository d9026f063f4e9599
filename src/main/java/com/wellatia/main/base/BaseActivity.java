/*
 * Wraps Dexter's multiple-permission check for activities. requestPermission asks for all given
 * permissions at once and reports a single outcome to a PermissionCallback.
 */
package com.wellatia.main.base;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class BaseActivity extends AppCompatActivity {

    public abstract static class PermissionCallback {
        public abstract void onPermissionGranted();

        public abstract void onPermissionDenied();
    }

    public void requestPermission(final PermissionCallback callback, String... permissions) {
        Dexter.withActivity(this).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // A partial grant counts as denied, and the callback cannot tell which permissions
                // were refused.
                if (report.areAllPermissionsGranted()) {
                    callback.onPermissionGranted();
                } else {
                    callback.onPermissionDenied();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request without showing a rationale, so the system dialog is shown
                // again; without a call on the token the request stays pending.
                token.continuePermissionRequest();
            }
        }).check();
    }
}
