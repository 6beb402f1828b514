/*
 * Stand-in for the OneSignal push SDK (3.x API), which cannot run here: the served
 * com.onesignal:OneSignal:3.16.1 AAR needs Firebase messaging and Google Play services
 * (not served by the registry) to register for pushes, and OneSignal's own servers to hand out
 * the device id and keep the tags. This class does the local part of that work: it starts once,
 * gives the device a random id kept for the process, and keeps the tags it is sent the way the
 * push service would (merged; a key sent with an empty value is removed).
 * Only the members the app calls are here, plus getTags()/resetForTest() for the tests.
 */
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OneSignal {

    private static final String TAG = "OneSignal";

    /** Device (player) id of this process, made on first start. */
    private static String sUserId;
    private static boolean sStarted;
    private static final List<IdsAvailableHandler> sPendingHandlers = new ArrayList<>();
    /**
     * Tags are held only in this process's memory and are lost when it ends, whereas OneSignal
     * keeps a device's tags on its servers.
     */
    private static final Map<String, String> sTags = new LinkedHashMap<>();

    /** Receives the device id once the SDK is started. */
    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    /** Returned by {@link #startInit(Context)}; {@link #init()} starts the SDK. */
    public static class Builder {
        private Builder() {
        }

        public void init() {
            start();
        }
    }

    /**
     * The context is ignored in this stub, whereas the SDK uses it to register the device.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    private static void start() {
        List<IdsAvailableHandler> pending;
        synchronized (OneSignal.class) {
            if (sUserId == null) {
                // The id lasts only for this process, so each new process gets a fresh random id,
                // whereas the SDK keeps the player id its server assigned from one launch to the
                // next.
                sUserId = UUID.randomUUID().toString();
            }
            sStarted = true;
            pending = new ArrayList<>(sPendingHandlers);
            sPendingHandlers.clear();
        }
        Log.i(TAG, "started, device id " + sUserId);
        for (IdsAvailableHandler handler : pending) {
            deliverIds(handler);
        }
    }

    /**
     * Hands the device id to the handler on the main thread, at once if the SDK is started,
     * otherwise when it starts. There is no push registration here, so registrationId is null.
     */
    public static void idsAvailable(IdsAvailableHandler handler) {
        synchronized (OneSignal.class) {
            if (!sStarted) {
                sPendingHandlers.add(handler);
                return;
            }
        }
        deliverIds(handler);
    }

    private static void deliverIds(final IdsAvailableHandler handler) {
        final String userId = sUserId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.idsAvailable(userId, null);
            }
        });
    }

    /** Merges the tags into the device's tags; a key whose value is empty ("" or JSON null) is removed. */
    public static void sendTags(JSONObject tags) {
        if (tags == null) {
            return;
        }
        synchronized (sTags) {
            Iterator<String> keys = tags.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = tags.opt(key);
                if (value == null || value == JSONObject.NULL || value.toString().isEmpty()) {
                    sTags.remove(key);
                } else {
                    sTags.put(key, value.toString());
                }
            }
        }
        Log.i(TAG, "tags now " + getTags());
    }

    /** For the tests: the tags the device holds now (a copy). */
    public static Map<String, String> getTags() {
        synchronized (sTags) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(sTags));
        }
    }

    /** For the tests: forgets the tags, as a new device would have none. */
    public static void resetForTest() {
        synchronized (sTags) {
            sTags.clear();
        }
    }
}
