// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK), which no registry serves.
// Fabric.with logs the kits it is handed; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static final String TAG = "Fabric";
    private static Fabric singleton;

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            for (Kit kit : kits) {
                Log.i(TAG, "Initialised kit " + kit.getIdentifier());
            }
            singleton = new Fabric();
        }
        return singleton;
    }
}
