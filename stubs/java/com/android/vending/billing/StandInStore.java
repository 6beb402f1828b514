/*
 * Stand-in for the Google Play store's billing service (an outside app that cannot run here).
 * It answers unpaid: getPurchases gives RESPONSE_CODE 0 and empty lists, getBuyIntent gives
 * "user cancelled" (BILLING_RESPONSE_RESULT_USER_CANCELED = 1) and no BUY_INTENT, so no purchase
 * can be made through the app. Only a test's own call to addPurchaseForTest() gives the user a
 * purchase (cleared with clear()).
 */
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class StandInStore extends IInAppBillingService.Stub {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    /** Purchases set by tests, shared by every store object of the process. */
    private static final List<Purchase> sPurchases = new ArrayList<>();

    private static final class Purchase {
        final String mProductId;
        final String mType;
        final boolean mAutoRenewing;
        final long mPurchaseTime;
        final String mOrderId;
        final String mPurchaseToken;

        Purchase(String productId, String type, boolean autoRenewing, int number) {
            mProductId = productId;
            mType = type;
            mAutoRenewing = autoRenewing;
            mPurchaseTime = System.currentTimeMillis();
            mOrderId = "STANDIN." + number;
            mPurchaseToken = UUID.randomUUID().toString();
        }

        String toJson(String packageName) {
            try {
                JSONObject data = new JSONObject();
                data.put("orderId", mOrderId);
                data.put("packageName", packageName);
                data.put("productId", mProductId);
                data.put("purchaseTime", mPurchaseTime);
                // purchaseState is always 0 (purchased) here, whereas Play's purchase data can
                // also report 1 (cancelled) or 2 (refunded).
                data.put("purchaseState", 0);
                data.put("developerPayload", "");
                data.put("purchaseToken", mPurchaseToken);
                data.put("autoRenewing", mAutoRenewing);
                return data.toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * For the tests only: the user owns productId, of type "inapp" or "subs" (a subscription is
     * active and renews when autoRenewing is true).
     */
    public static void addPurchaseForTest(String productId, String type, boolean autoRenewing) {
        synchronized (sPurchases) {
            sPurchases.add(new Purchase(productId, type, autoRenewing, sPurchases.size() + 1));
        }
    }

    /** For the tests: the user owns nothing again. */
    public static void clear() {
        synchronized (sPurchases) {
            sPurchases.clear();
        }
    }

    /** No purchase can be made here: answers as if the user cancelled, with no BUY_INTENT. */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_USER_CANCELED);
        return answer;
    }

    /** The purchases of the given type the user owns, all in one page (no continuation token). */
    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        synchronized (sPurchases) {
            for (Purchase purchase : sPurchases) {
                // Purchases are not kept per app here: any packageName gets every purchase of the
                // type, written out with that name, whereas Play returns only the calling app's
                // own purchases.
                if (purchase.mType.equals(type)) {
                    items.add(purchase.mProductId);
                    data.add(purchase.toJson(packageName));
                    // The stand-in has no signing key: each purchase comes with an empty signature.
                    signatures.add("");
                }
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }
}
