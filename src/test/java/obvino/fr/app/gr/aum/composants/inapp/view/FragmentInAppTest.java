/*
 * Tests in-app purchase and the shop pages. The first test registers a NotingStore and has an AGM
 * fan tap premium; the first attempt must record nothing. The purchase is then added to the store,
 * and its data is handed to MainActivity.onActivityResult as Play's answer would be. After that,
 * the server user and the local MyFlags must show premium, and a new start must keep it. The
 * second test checks which web page the settings' in-app button opens for each kind of user and
 * app.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vending.billing.StandInStore;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;

import org.json.JSONObject;
import org.junit.Test;

public class FragmentInAppTest extends AppTest {

    /** The billing stand-in, noting the product and type of each purchase the app starts. */
    private static class NotingStore extends StandInStore {
        /**
         * Each entry is "sku type", split back apart by the test, and the list keeps call order.
         */
        final List<String> bought = new ArrayList<>();

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            // The purchase is noted before delegating, so even a buy that the store does not
            // complete is counted.
            bought.add(sku + " " + type);
            return super.getBuyIntent(apiVersion, packageName, sku, type, payload);
        }
    }

    /**
     * An AGM fan opens the in-app page from the settings and taps premium. The unpaid store cancels: nothing is
     * recorded. Play's answer to a purchase made is recorded, and the next start keeps the fan premium.
     */
    @Test
    public void premiumBoughtByAFanIsRecordedAndKeptAtTheNextStart() throws Exception {
        NotingStore store = new NotingStore();
        // The store is registered before startApp so the app talks to this store.
        registerStore(app, store);
        MainActivity main = startApp();
        ParseUser fan = newUser(false);
        tapInitialPage(main);                                       // initial page -> home
        // AGM only now: the initial page's home is hard-wired to the AECM one, which refuses AGM
        useAgmApp();
        tapCorner(main);                                            // settings
        main.findViewById(R.id.settings_btn_inapp).performClick();
        idle();
        // The container is read directly, since the in-app fragment replaced the settings fragment
        // there.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentInApp);

        main.findViewById(R.id.inapp_container_premium).performClick();
        idle();
        // One buy intent was requested, yet neither the server's premiumDateSub nor the local
        // wasPremium flag is set.
        assertEquals(1, store.bought.size());
        assertFalse(serverUser(fan).has("premiumDateSub"));
        assertFalse(SugarRecord.find(MyFlags.class, null).get(0).isWasPremium());

        // Play's answer when the purchase is made: the store now holds it, as bought.
        String[] productAndType = store.bought.get(0).split(" ");
        StandInStore.addPurchaseForTest(productAndType[0], productAndType[1], true);
        // getPurchases with API version 3 returns the purchase JSON the store now holds, and its
        // first entry is what the app receives.
        String purchase = store.getPurchases(3, app.getPackageName(), productAndType[1], null)
                .getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0);
        main.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", purchase).putExtra("INAPP_DATA_SIGNATURE", ""));
        // Only the current year and month are built from the clock, and the rest of the expected
        // string is fixed.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        idleUntil("the purchase date on the server", 10000, () -> serverUser(fan).has("premiumDateSub"));
        assertEquals(month + "-01 20:39:04 +0000", serverUser(fan).optString("premiumDateSub"));
        assertTrue(SugarRecord.find(MyFlags.class, null).get(0).isWasPremium());
        // No progress dialog may remain once the purchase is recorded.
        assertNull(main.getProgressDialog());

        // A second startApp runs the start-up check, whose write of accountPremium to the server
        // user is awaited.
        startApp();
        idleUntil("the start-up reconciliation", 10000, () -> serverUser(fan).has("accountPremium"));
        assertEquals("true", serverUser(fan).optString("accountPremium"));
        // No accountCancelled field means the check found the purchase still held.
        assertFalse(serverUser(fan).has("accountCancelled"));
        assertTrue(SugarRecord.find(MyFlags.class, null).get(0).isWasPremium());
    }

    /** Managers and every user of the AECM app get a shop web page; AECM fans have no in-app button. */
    @Test
    public void managersAndTheAecmAppGetTheShopWebPage() {
        MainActivity main = startApp();
        newUser(false);
        // Settings are opened directly by fragment replacement, skipping the initial page and the
        // home.
        main.replaceFragmentWithAnimation(new FragmentSettings());
        idle();
        // An AECM fan, newUser(false), gets no in-app button at all.
        assertEquals(View.GONE, main.findViewById(R.id.settings_btn_inapp).getVisibility());

        // newUser(true) makes a manager: in AECM the button opens the event shop page, and after
        // useAgmApp it opens the plain shop page.
        newUser(true);
        assertEquals("http://127.0.0.1:8765/web/shop-event.html", openInApp(main));
        useAgmApp();
        assertEquals("http://127.0.0.1:8765/web/shop.html", openInApp(main));
    }

    /** Settings -> in-app button: the web page opened. */
    private String openInApp(MainActivity main) {
        main.replaceFragmentWithAnimation(new FragmentSettings());
        idle();
        main.findViewById(R.id.settings_btn_inapp).performClick();
        // The button must start ActivitySocial, whose TYPE_WEB_VIEW extra is returned for
        // comparison.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("TYPE_WEB_VIEW");
    }

    private JSONObject serverUser(ParseUser user) {
        // Queries _User by objectId through parseAdmin and takes the first match, so each call
        // reads the server's current state.
        return parseAdmin.find("_User", "objectId", user.getObjectId()).optJSONObject(0);
    }
}
