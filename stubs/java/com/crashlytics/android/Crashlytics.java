/*
 * Stand-in for the Crashlytics kit (com.crashlytics.android.Crashlytics), which cannot run here:
 * it was never served by a public registry and it sends crash reports to Fabric's servers.
 * The app only creates it and hands it to Fabric.with(); here it is a plain Fabric kit.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    /**
     * Does nothing in this stub; the real kit reports uncaught crashes.
     */
    public Crashlytics() {
    }
}
