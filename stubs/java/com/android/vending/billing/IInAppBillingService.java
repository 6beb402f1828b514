/*
 * Stand-in for Google Play's in-app billing v3 interface (normally IInAppBillingService.aidl,
 * turned into Java by the SDK's aidl tool, which is not available here), written as Java by hand
 * with only the two calls the app makes. The store behind it is an outside app (Google Play),
 * which cannot run here; StandInStore answers in its place (unpaid unless a test sets a purchase).
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) throws RemoteException;

    /** Base of a store implementation living in the same process. */
    abstract class Stub extends Binder implements IInAppBillingService {

        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The interface behind the binder a bound service handed over. Only a store in this
         * process (a Stub) can answer here, as there is no remote store to talk to; for any other
         * binder this returns null, which the app treats as no billing service.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            // A binder from another process gives null in this stub, whereas the AIDL-generated
            // asInterface wraps such a binder in a proxy that makes remote calls.
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
