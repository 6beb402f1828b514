/*
 * Stand-in for Fabric (io.fabric.sdk.android.Fabric), which cannot run here: it was never served
 * by a public registry and it reports crashes to Fabric's servers. with() keeps the kits it is
 * given, one per kit class, for the process (a second call with a kit of a class
 * already held keeps the first one, so calling it from the application and again from an
 * activity starts crash reporting once). Only the members the app calls are here, plus getKits()
 * for the tests.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fabric {

    private static final String TAG = "Fabric";

    private static Fabric sInstance;

    private final List<Kit> mKits = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (sInstance == null) {
            sInstance = new Fabric();
        }
        for (Kit kit : kits) {
            if (sInstance.getKit(kit.getClass()) == null) {
                // The kit is only kept and logged here, while Fabric itself also starts each kit
                // it is given; no kit code runs in this stub.
                sInstance.mKits.add(kit);
                Log.i(TAG, "kept kit " + kit.getClass().getName());
            }
        }
        return sInstance;
    }

    private Kit getKit(Class<? extends Kit> kitClass) {
        for (Kit kit : mKits) {
            if (kit.getClass() == kitClass) {
                return kit;
            }
        }
        return null;
    }

    /** For the tests: the kits started so far (empty if with() was never called). */
    public static synchronized List<Kit> getKits() {
        if (sInstance == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<>(sInstance.mKits));
    }
}
