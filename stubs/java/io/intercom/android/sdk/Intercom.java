/*
 * Stand-in for the Intercom Android SDK (3.x API: support chat and analytics identity), which
 * cannot run here: it is not served by any registry and it talks only to Intercom's servers.
 * This class keeps, in the process, what the app tells Intercom: the identified user (the
 * Registration and the user attributes, merged by updateUser), the events logged, and the logout
 * (reset). Only the members the app calls are here, plus getters for the tests.
 */
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static final String TAG = "Intercom";

    private static Intercom sClient;

    private final String mApiKey;
    private final String mAppId;
    private Registration mRegistration;
    private final Map<String, Object> mUserAttributes = new LinkedHashMap<>();
    private final List<Event> mEvents = new ArrayList<>();

    /** One event logged by {@link #logEvent(String, Map)}. */
    public static final class Event {
        private final String mName;
        private final Map<String, ?> mMetaData;
        private final String mUserId;

        Event(String name, Map<String, ?> metaData, String userId) {
            mName = name;
            mMetaData = metaData == null ? Collections.<String, Object>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<String, Object>(metaData));
            mUserId = userId;
        }

        public String getName() {
            return mName;
        }

        public Map<String, ?> getMetaData() {
            return mMetaData;
        }

        /** The identified user's id when the event was logged, null if none was registered. */
        public String getUserId() {
            return mUserId;
        }
    }

    private Intercom(String apiKey, String appId) {
        mApiKey = apiKey;
        mAppId = appId;
    }

    /** Starts the client for the application; every start begins with no user and no events. */
    public static synchronized void initialize(Application application, String apiKey, String appId) {
        sClient = new Intercom(apiKey, appId);
        Log.i(TAG, "initialized for app id " + appId);
    }

    public static synchronized Intercom client() {
        if (sClient == null) {
            throw new IllegalStateException("Intercom.client() called before Intercom.initialize()");
        }
        return sClient;
    }

    /** Identifies the user; the registration's attributes become the user's attributes. */
    public synchronized void registerIdentifiedUser(Registration registration) {
        mRegistration = registration;
        mUserAttributes.clear();
        if (registration.getUserAttributes() != null) {
            mUserAttributes.putAll(registration.getUserAttributes());
        }
        Log.i(TAG, "registered user " + registration.getUserId());
    }

    /** Merges the attributes into the current user's attributes. */
    public synchronized void updateUser(Map<String, ?> attributes) {
        mUserAttributes.putAll(attributes);
    }

    public synchronized void logEvent(String name, Map<String, ?> metaData) {
        mEvents.add(new Event(name, metaData, mRegistration != null ? mRegistration.getUserId() : null));
        Log.i(TAG, "event " + name + " " + metaData);
    }

    /** Logout: forgets the identified user and its attributes. Logged events stay logged. */
    public synchronized void reset() {
        mRegistration = null;
        mUserAttributes.clear();
    }

    /* ---------- read by the tests ---------- */

    public String getApiKey() {
        return mApiKey;
    }

    public String getAppId() {
        return mAppId;
    }

    /** The identified user, null when none is registered (or after reset). */
    public synchronized Registration getRegistration() {
        return mRegistration;
    }

    public synchronized Map<String, Object> getUserAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(mUserAttributes));
    }

    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(mEvents));
    }
}
