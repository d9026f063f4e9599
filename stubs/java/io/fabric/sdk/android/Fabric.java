// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK), which no registry serves.
// Fabric.with attaches the kits to the application context; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static final String TAG = "Fabric";
    private static Fabric singleton;

    private final Context context;
    private final Kit[] kits;

    private Fabric(Context context, Kit[] kits) {
        this.context = context;
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            for (Kit kit : kits) {
                kit.attach(appContext);
                Log.i(TAG, "Initialised kit " + kit.getIdentifier());
            }
            singleton = new Fabric(appContext, kits);
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }
}
