/*
 * Stand-in for the Intercom Android SDK's user registration (3.x API), which cannot be had here
 * (see io.intercom.android.sdk.Intercom). It holds what the app puts in it: user id, email and
 * user attributes; the getters let the stand-in client and the tests read them back.
 */
package io.intercom.android.sdk.identity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Registration {

    private String mUserId;
    private String mEmail;
    private Map<String, Object> mUserAttributes;

    private Registration() {
    }

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        mEmail = email;
        return this;
    }

    public Registration withUserAttributes(Map<String, ?> attributes) {
        mUserAttributes = attributes == null ? null
                : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(attributes));
        return this;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getEmail() {
        return mEmail;
    }

    public Map<String, Object> getUserAttributes() {
        return mUserAttributes;
    }
}
