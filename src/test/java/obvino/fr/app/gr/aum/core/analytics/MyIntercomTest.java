/*
 * Checks what the app tells Intercom about a user, driving the app through AppTest's steps against
 * the local Parse server. The first test signs up through the login page's sign-up form, then
 * reads the registration, the settings tap's event and the new registration made when the home
 * page shows again. The second logs in a premium fan and reads its user attributes and first
 * company before the home page's queued tasks can run.
 */
package obvino.fr.app.gr.aum.core.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.parse.ParseUser;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class MyIntercomTest extends AppTest {

    /** Intercom knows the user who signs up, names it in the events and is told again each time the home page is shown. */
    @Test
    public void intercomKnowsTheUserAfterSignUpAndOnTheHome() {
        MainActivity main = startApp();
        tapInitialPage(main);                                       // initial page -> login
        main.findViewById(R.id.fragment_login_btn_signup).performClick();
        idle();
        String email = "t" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        fillSignUp(main, email, "FR", "Paris");
        ((CheckBox) main.findViewById(R.id.signup_checkbox_licence)).setChecked(true);
        main.findViewById(R.id.fragment_signup_btn_signup).performClick();
        Intercom intercom = Intercom.client();
        // The registration appears only once the sign-up's answer is handled on the main looper,
        // so the looper runs until then.
        idleUntil("the sign-up", 10000, () -> intercom.getRegistration() != null);
        String id = ParseUser.getCurrentUser().getObjectId();
        // This user comes from the form, not from newUser, so AppTest does not delete it; the
        // finally block deletes it even when an assertion fails.
        try {
            assertEquals(id, intercom.getRegistration().getUserId());
            assertEquals(email, intercom.getRegistration().getEmail());
            assertEquals("Standard", intercom.getRegistration().getUserAttributes().get("account_type"));

            main.getIvRightTop().performClick();                    // home -> settings
            // The event is read before the looper runs, so the last event recorded is the one from
            // this tap.
            Intercom.Event event = intercom.getEvents().get(intercom.getEvents().size() - 1);
            assertEquals("click_btn_settings", event.getName());
            assertEquals(Collections.singletonMap("from_page", "Features"), event.getMetaData());
            assertEquals(id, event.getUserId());

            idle();
            // Compared by reference below: showing the home page again sets a new registration
            // object, even though the user id is the same.
            Registration before = intercom.getRegistration();
            main.onBackPressed();                                   // settings -> home
            idleUntil("the home page's registration", 10000, () -> intercom.getRegistration() != before);
            assertEquals(id, intercom.getRegistration().getUserId());
        } finally {
            parseAdmin.delete("_User", id);
        }
    }

    /** A premium fan who logs in is reported premium, as a user of the app's company on its plan. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPremiumFanLoggingInIsReportedPremiumInTheAppsCompany() throws Exception {
        ParseUser fan = newUser(false);
        fan.put("accountPremium", "true");
        fan.save();
        ParseUser.logOut();
        MainActivity main = startApp();
        // Runs after the start-up sync has stored AppConfig, so the company's plan reads as seeded
        // whatever other tests bought on the shared server.
        notAProApp();
        tapInitialPage(main);                                       // initial page -> login
        ((EditText) main.findViewById(R.id.fragment_login_et_email)).setText(fan.getUsername());
        ((EditText) main.findViewById(R.id.fragment_login_et_password)).setText("pw12345");
        main.findViewById(R.id.fragment_login_btn_login).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        // idleUntil would run every queued task, the home page's included. Running one task at a
        // time stops right after the login's registration.
        while (Intercom.client().getRegistration() == null) {       // read below before the home page's tasks run
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the login");
            if (looper.isIdle()) Thread.sleep(10);
            else looper.runOneTask();
        }

        Map<String, Object> user = Intercom.client().getUserAttributes();
        assertEquals(fan.getObjectId(), Intercom.client().getRegistration().getUserId());
        assertEquals("Premium", user.get("account_type"));
        // The app's own company is the first entry of the companies list.
        Map<String, Object> company = ((List<Map<String, Object>>) user.get("companies")).get(0);
        assertEquals("AUM Fest", company.get("name"));
        assertEquals("aumAppId", company.get("id"));
        assertEquals("Free", company.get("plan"));
    }
}
