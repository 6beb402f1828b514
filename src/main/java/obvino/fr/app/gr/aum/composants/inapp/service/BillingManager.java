/*
 * Singleton wrapper around the Play Store in-app billing service, bound through AIDL. A caller
 * sets an activity with withActivity, calls initialize to bind, and waits for onServiceConnected
 * to fill mService. After that, tryToPurchase starts the subscription buy flow, and isPremium and
 * isPro query the owned subscriptions. All methods share the one instance's activity and service
 * fields, so the last activity passed in is the one used.
 */
package obvino.fr.app.gr.aum.composants.inapp.service;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager {

    private static String TAG = "BillingManager";

    /**
     * Created eagerly when the class loads; every caller of getInstance shares it.
     */
    private static BillingManager ourInstance = new BillingManager();
    /**
     * Null until the service connects and again after it disconnects. While it is null, isPremium,
     * isPro and getActiveSubscriptions return false.
     */
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;
    /**
     * Written by getActiveSubscriptions from the query result; nothing else in this class reads
     * it.
     */
    private String mContinuationToken;
    /**
     * Used to bind, unbind, read the package name and launch the buy intent, so it must be set
     * through withActivity before initialize.
     */
    private Activity activity;

    /**
     * Compared against the productId of each owned purchase.
     */
    public static final String ID_STORE_PRO = "pro";
    public static final String ID_STORE_PREMIUM = "premium";
    private static String TEST_BUY = "other";

    public static BillingManager getInstance() {
        return ourInstance;
    }

    /**
     * Writes to the shared instance and returns it so calls can chain, e.g.
     * getInstance().withActivity(a).initialize().
     */
    public BillingManager withActivity(Activity activity) {
        Log.d(TAG, "withActivity() called with: activity = [" + activity + "]");
        ourInstance.activity = activity;
        return ourInstance;
    }

    public void destroy() {
        // Unbinds only when mService is set, that is after a connection. Any exception from
        // unbinding is printed and ignored.
        if (activity != null) {
            if (mService != null) {
                try {
                    activity.unbindService(mServiceConn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void initialize() {
        Log.d(TAG, "initialize() called with: ");

        // A new connection object is made on every call, and destroy unbinds whichever one was
        // made last.
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name,
                                           IBinder service) {
                Log.d(TAG, "onServiceConnected");
                // Turns the raw binder into the billing interface; from this point the query and
                // purchase methods can reach the store.
                mService = IInAppBillingService.Stub.asInterface(service);
            }
        };
        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Restricting the intent to the store package makes it explicit, which bindService
        // requires on current Android versions.
        serviceIntent.setPackage("com.android.vending");

        try {
            // Binding is asynchronous, so mService stays null until onServiceConnected runs. A
            // query made right after initialize therefore returns false.
            activity.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Log.e(TAG, "initialize: activity.bindService exception" + e.getMessage(), e);
        }

    }

    /******************************** ACHAT *******************************/

    public void tryToPurchase(String pIdentifierItem) {

        try {
            // Uses API version 3. The returned bundle holds the PendingIntent under BUY_INTENT.
            Bundle buyIntentBundle = mService.getBuyIntent(3,
                    activity.getPackageName(),
                    pIdentifierItem,
                    "subs", // premium and pro are subscriptions: isPremium() and isPro() read "subs"
                    "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            if (pendingIntent != null) {
                // The result comes back to the activity's onActivityResult with request code 1001.
                // The three zeros are flagsMask, flagsValues and extraFlags.
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0),
                        Integer.valueOf(0));
            }
        } catch (Exception e) {
            // Any failure, including a null mService or a null bundle, is only logged, and no
            // purchase starts.
            Log.e(TAG, e.getMessage());
        }
    }


    /******************************** DO USER HAVE ITEM PURCHASED *******************************/

    public boolean isPremium() {
        // Both flags must end true, so a premium subscription that is no longer auto-renewing
        // counts as not premium.
        boolean isFound = false;
        boolean isAutoRenewing = false;
        Bundle ownedItems;
        try {
            if (mService != null) {
                ownedItems = mService.getPurchases(3, activity.getPackageName(), "subs", null);

                int response = ownedItems.getInt("RESPONSE_CODE");
                // 0 is the billing API's OK code; any other code leaves the result false.
                if (response == 0) {
                    ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    for (int i = 0; i < ownedSkus.size(); i++) {

                        // Each entry is a purchase JSON string. For example, productId "premium"
                        // with autoRenewing true makes the method return true.
                        JSONObject data = new JSONObject(ownedSkus.get(i));

                        String productId = data.getString("productId");
                        if (productId.equals(ID_STORE_PREMIUM)) {
                            isFound = true;
                            // If several entries match, the last one's autoRenewing value decides.
                            isAutoRenewing = data.getBoolean("autoRenewing");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A JSON or remote failure is logged, and the method returns whatever the flags held
            // when it failed.
            Log.e(TAG, "exception : " + e);
        }
        return isFound && isAutoRenewing;
    }

    /**
     * Same query and rules as isPremium, but matching ID_STORE_PRO.
     */
    public boolean isPro() {
        boolean isFound = false;
        boolean isAutoRenewing = false;
        Bundle ownedItems;
        try {
            if (mService != null) {
                ownedItems = mService.getPurchases(3, activity.getPackageName(), "subs", null);

                int response = ownedItems.getInt("RESPONSE_CODE");
                if (response == 0) {
                    ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    for (int i = 0; i < ownedSkus.size(); i++) {

                        JSONObject data = new JSONObject(ownedSkus.get(i));

                        String productId = data.getString("productId");
                        if (productId.equals(ID_STORE_PRO)) {
                            isFound = true;
                            isAutoRenewing = data.getBoolean("autoRenewing");
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "exception : " + e);
        }
        return isFound && isAutoRenewing;
    }

/******************************** GET ITEM *******************************/


    public IInAppBillingService getService() {
        // Null until the bind has connected.
        return mService;
    }

    /**
     * Runs the same subscription query but returns false on every path. The one field it changes
     * is mContinuationToken.
     */
    @Deprecated
    public boolean getActiveSubscriptions() {
        try {
            if (mService != null) {
                Bundle ownedItems = mService.getPurchases(3, activity.getPackageName(), "subs", null);
                int response = ownedItems.getInt("RESPONSE_CODE");
                if (response == 0) {
                    ArrayList<String> ownedSkus =
                            ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> purchaseDataList =
                            ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");

                    // Token for fetching further pages of purchases when the store splits the
                    // list.
                    mContinuationToken =
                            ownedItems.getString("INAPP_CONTINUATION_TOKEN");

                    for (int i = 0; i < ownedSkus.size(); i++) {

                        JSONObject data = new JSONObject(ownedSkus.get(i));

                        String productId = data.getString("productId");
                        if (productId.equals("pro")) {
                        }
                        boolean isAutoRenewing = data.getBoolean("autoRenewing");

                    }
                }
            }
        } catch (RemoteException e) {
            Log.d(TAG, e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses a purchase JSON into local values. A missing key throws a JSONException, which is
     * logged.
     */
    @Deprecated
    private void userItemTransaction(String pResponseJson) {

        try {
            JSONObject data = new JSONObject(pResponseJson);

            String packageName = data.getString("packageName");
            String orderId = data.getString("orderId");
            String productId = data.getString("productId");
            String developerPayload = data.getString("developerPayload");
            String purchaseToken = data.getString("purchaseToken");
            long purchaseTime = data.getLong("purchaseTime");
        } catch (Exception pE) {
            Log.d(TAG, pE.getMessage());
        }
    }

}
