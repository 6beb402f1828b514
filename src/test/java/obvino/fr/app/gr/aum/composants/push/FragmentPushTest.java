package obvino.fr.app.gr.aum.composants.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.StandInStore;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentPushTest extends AppTest {

    /** J32: a pro manager types a message and sends it: the cloud code records the push and the app says it is sent. */
    @Test
    public void proManagerSendsPushToFans() throws Exception {
        MainActivity main = openPushPage(true);
        String text = "Ce soir " + UUID.randomUUID();
        ((EditText) main.findViewById(R.id.push_et)).setText(text);
        main.findViewById(R.id.push_btn_right).performClick();

        String sent = SugarRecord.find(LanguageManager.class, null).get(0).getDefPushSent();
        idleUntil("the push sent", 15000, () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        JSONArray pushes = parseAdmin.find("PushSent", new JSONObject().put("alert", text));
        parseAdmin.deleteAll("PushSent", new JSONObject().put("alert", text));
        assertEquals(1, pushes.length());
        JSONObject push = pushes.getJSONObject(0);
        assertEquals("YOUR_ONESIGNAL_APP_ID", push.getString("appid"));
        assertEquals(ParseUser.getCurrentUser().getObjectId(), push.getString("user"));
    }

    /** J32's refusals: an empty text is not sent; one of spaces is refused by the cloud code and the app says so. */
    @Test
    public void emptyPushIsRefused() throws Exception {
        MainActivity main = openPushPage(true);
        int recorded = parseAdmin.find("PushSent", null).length();

        main.findViewById(R.id.push_btn_right).performClick();
        assertEquals("Fill push message before", snackbar(main));
        idle();
        ((EditText) main.findViewById(R.id.push_et)).setText("   ");
        main.findViewById(R.id.push_btn_right).performClick();
        idleUntil("the cloud code's answer", 15000, () -> "Error push".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(recorded, parseAdmin.find("PushSent", null).length());
    }

    /** §5: a manager who is not pro gets "pro version needed" and, through its action, the in-app page; nothing is sent. */
    @Test
    public void managerNotProIsSentToInAppPage() throws Exception {
        MainActivity main = openPushPage(false);
        int recorded = parseAdmin.find("PushSent", null).length();
        ((EditText) main.findViewById(R.id.push_et)).setText("Ce soir");
        main.findViewById(R.id.push_btn_right).performClick();

        assertEquals(SugarRecord.find(LanguageWarning.class, null).get(0).getDefProVersionNeeded(), snackbar(main));
        main.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentInApp);
        idle();
        assertEquals(recorded, parseAdmin.find("PushSent", null).length());
    }

    // --- the test's own helpers ------------------------------------------------------------------------------------

    private static final String[] CHANGED = {"IsPro", "FanzoneIsFree"};

    /**
     * Signs up a manager (pro through the store's own purchase when asked), starts the app and goes, as a user taps,
     * from the initial page to home, settings, the manager page and the push page. The start-up reconciliation
     * (IsPro from the store, FanzoneIsFree=true when not pro) is awaited, so that {@link #putBackAppConfig} comes
     * after it.
     */
    private MainActivity openPushPage(boolean pro) {
        if (pro) StandInStore.addPurchaseForTest("pro", "subs", true);
        newUser(true);
        MainActivity main = startApp();
        idleUntil("the start-up reconciliation", 15000, () -> pro ? MUser.isManagerPro()
                : SugarRecord.find(ParseConfig.class, null).get(0).ismFreeFanZone());
        main.getFragmentContainer().performClick();      // initial page → home
        idle();
        main.getIvRightTop().performClick();             // settings icon
        idle();
        main.findViewById(R.id.settings_btn_manager).performClick();
        idle();
        main.findViewById(R.id.settings_btn_push).performClick();
        idle();
        return main;
    }

    private static String snackbar(MainActivity main) {
        idle();                                          // the snackbar is shown on the next looper turn
        return ((TextView) main.findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** Puts back the seeded values (tools/parse-seed.json) of the AppConfig columns the start-up reconciliation wrote. */
    @After
    public void putBackAppConfig() throws Exception {
        JSONObject seed = null;
        JSONArray requests = new JSONArray(new String(Files.readAllBytes(Paths.get("tools/parse-seed.json")), "UTF-8"));
        for (int i = 0; i < requests.length(); i++) {
            if ("/classes/AppConfig".equals(requests.getJSONObject(i).optString("path"))) {
                seed = requests.getJSONObject(i).getJSONObject("body");
            }
        }
        JSONObject back = new JSONObject();
        for (String column : CHANGED) back.put(column, seed.get(column));
        parseAdmin.update("AppConfig", parseAdmin.find("AppConfig", null).getJSONObject(0).getString("objectId"), back);
    }
}
