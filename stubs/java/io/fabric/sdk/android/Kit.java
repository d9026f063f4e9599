// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK), which no registry serves:
// the base type of the kits handed to Fabric.with.
package io.fabric.sdk.android;

/**
 * Fabric's Kit also requires getVersion and doInBackground; this stub requires only getIdentifier.
 */
public abstract class Kit {
    public abstract String getIdentifier();
}
