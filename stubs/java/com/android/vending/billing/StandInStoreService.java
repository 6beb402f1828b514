/*
 * Stand-in for the Google Play store's billing service component (an outside app that cannot run
 * here). Not in the manifest: a test or the start class registers it under Robolectric for the
 * intent BillingManager binds ("com.android.vending.billing.InAppBillingService.BIND", package
 * "com.android.vending"), e.g. with ShadowApplication.setComponentNameAndServiceForBindServiceForIntent
 * and the binder this service's onBind returns (or simply a new StandInStore()).
 */
package com.android.vending.billing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class StandInStoreService extends Service {

    private final StandInStore mStore = new StandInStore();

    @Override
    public IBinder onBind(Intent intent) {
        return mStore;
    }
}
