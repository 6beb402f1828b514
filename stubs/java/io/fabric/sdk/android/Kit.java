/*
 * Stand-in for Fabric's kit base class (io.fabric.sdk.android.Kit), which cannot be had here:
 * Fabric was never served by a public registry and its kits report to Fabric's servers.
 * A kit is what Fabric.with() takes and keeps.
 */
package io.fabric.sdk.android;

/**
 * Empty here, unlike Fabric's Kit, which declares abstract members that every kit must implement.
 */
public abstract class Kit {
}
