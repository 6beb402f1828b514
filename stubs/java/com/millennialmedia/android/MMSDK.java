/*
 * Stand-in for the Millennial Media ads SDK (5.x API, com.millennialmedia.android), which cannot
 * run here: it is not served by any registry and its ads come from Millennial Media's servers.
 * The stand-in ads are plain placeholders (a coloured rectangle with the word "Ad").
 * initialize() remembers the application and follows which activity is in front, so that an
 * interstitial can be shown over the current screen.
 */
package com.millennialmedia.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class MMSDK {

    private static final String TAG = "MMSDK";

    private static Application sApplication;
    private static Activity sResumedActivity;

    private static final Application.ActivityLifecycleCallbacks sCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sResumedActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (sResumedActivity == activity) {
                sResumedActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (sResumedActivity == activity) {
                sResumedActivity = null;
            }
        }
    };

    public static synchronized void initialize(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (application != sApplication) {
            if (sApplication != null) {
                sApplication.unregisterActivityLifecycleCallbacks(sCallbacks);
            }
            sApplication = application;
            sResumedActivity = null;
            application.registerActivityLifecycleCallbacks(sCallbacks);
        }
        Log.i(TAG, "initialized");
    }

    /** The activity in front, or null (none, or initialize() not called). */
    static Activity getResumedActivity() {
        return sResumedActivity;
    }
}
