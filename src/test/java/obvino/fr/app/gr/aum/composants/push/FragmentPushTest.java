/*
 * Tests of the manager's push page against a Parse server reached through parseAdmin. openPushPage
 * starts a pro or non-pro manager and walks to the page. Each test types a message, taps send,
 * then waits for the toast or snackbar the app answers with. Rows of the PushSent class on the
 * server are the evidence of a send. The first test finds and deletes its own row by alert text,
 * and the others compare row counts before and after to prove nothing was recorded.
 */
package obvino.fr.app.gr.aum.composants.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.UUID;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentPushTest extends AManagerTest {

    /** A pro manager types a message and sends it: the cloud code records the push and the app says it is sent. */
    @Test
    public void proManagerSendsPushToFans() throws Exception {
        MainActivity main = openPushPage(true);
        // A random suffix makes the alert text unique, so find and deleteAll touch only this run's
        // row even when other runs share the server.
        String text = "Ce soir " + UUID.randomUUID();
        ((EditText) main.findViewById(R.id.push_et)).setText(text);
        main.findViewById(R.id.push_btn_right).performClick();

        String sent = texts().getDefPushSent();
        // Sending goes through the cloud code, so the test polls for up to 15000 ms for the
        // translated "sent" toast before reading the server.
        idleUntil("the push sent", 15000, () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        // The matching rows are read, then deleted before any assertion, so a failing assertion
        // still leaves no test row behind.
        JSONArray pushes = parseAdmin.find("PushSent", new JSONObject().put("alert", text));
        parseAdmin.deleteAll("PushSent", new JSONObject().put("alert", text));
        assertEquals(1, pushes.length());
        JSONObject push = pushes.getJSONObject(0);
        assertEquals("YOUR_ONESIGNAL_APP_ID", push.getString("appid"));
        assertEquals(ParseUser.getCurrentUser().getObjectId(), push.getString("user"));
    }

    /** Refusals: an empty text is not sent; one of spaces is refused by the cloud code and the app says so. */
    @Test
    public void emptyPushIsRefused() throws Exception {
        MainActivity main = openPushPage(true);
        // Snapshot of all PushSent rows before the attempts. The last assertion requires the count
        // to be unchanged, so neither refusal may record anything.
        int recorded = parseAdmin.find("PushSent", null).length();

        // With the field still empty, the tap is answered by a snackbar instead of a cloud call.
        main.findViewById(R.id.push_btn_right).performClick();
        idle();                                          // the snackbar is shown on the next looper turn
        assertEquals("Fill push message before", snackbarText(main));
        idle();
        ((EditText) main.findViewById(R.id.push_et)).setText("   ");
        // Three spaces get past the empty check but are rejected by the cloud code, which the app
        // reports with an "Error push" toast.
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
        idle();

        // The expected snackbar text is read from the stored LanguageWarning translation row, so
        // it follows whatever the sync loaded.
        assertEquals(SugarRecord.find(LanguageWarning.class, null).get(0).getDefProVersionNeeded(), snackbarText(main));
        clickSnackbarAction(main);
        // Tapping the snackbar action must leave the in-app purchase page in the fragment
        // container.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentInApp);
        idle();
        assertEquals(recorded, parseAdmin.find("PushSent", null).length());
    }

    // --- the test's own helpers ------------------------------------------------------------------------------------

    /**
     * A new manager (pro through the store's own purchase when asked) goes, as a user taps, from the initial page to
     * home, settings, the manager page and the push page.
     */
    private MainActivity openPushPage(boolean pro) {
        // startAsManager(pro) decides whether the store purchase exists. The remaining steps are
        // the taps a user would make.
        MainActivity main = startAsManager(pro);
        openManagerPage(main);
        main.findViewById(R.id.settings_btn_push).performClick();
        idle();
        return main;
    }
}
