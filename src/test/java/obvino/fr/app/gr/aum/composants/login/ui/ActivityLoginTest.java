/*
 * Starts ActivityLogin on its own, after startApp has prepared the app, and checks that it logs
 * in, signs up, and completes a sign-up even when it is destroyed partway. The first two tests end
 * by building the activity the login screen started, to see MainActivity on its home fragment. The
 * sign-up tests use a random username and delete that user in finally, so a failing assert leaves
 * no row on the server.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import com.parse.ParseUser;

import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ActivityLoginTest extends AppTest {

    /** Started by Android once the app has run, the login screen logs the fan in and opens the app. */
    @Test
    public void loginScreenLogsInAndOpensTheApp() {
        startApp();
        // Robolectric builds the activity directly, as Android would start it, instead of reaching
        // it through MainActivity's screens.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        idle();

        logIn(login, FAN, FAN_PASSWORD);

        assertEquals(FAN, ParseUser.getCurrentUser().getEmail());
        // isFinishing shows the login screen closed itself and handed over rather than staying
        // open.
        assertTrue(login.isFinishing());
        MainActivity main = openNext(login, MainActivity.class);
        assertTrue(main.getCurrentFragment() instanceof AFragmentHome);
    }

    /**
     * From the login screen: sign-up page, an empty place refused, back to login, then a complete form signs the new
     * user up with its places and opens the app on the home (each step cast the screen to MainActivity before).
     */
    @Test
    public void loginScreenSignsUpAndOpensTheApp() throws JSONException {
        // Eight characters of a random UUID give each run its own username, for example
        // "s1a2b3c4d" before the fixed domain.
        String username = "s" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        startApp();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        idle();
        try {
            click(login.findViewById(R.id.fragment_login_btn_signup));
            assertTrue(shown(login) instanceof FragmentSignUp);
            // The state field is left empty; with the licence ticked, the refusal must come from
            // the form check, shown in a snackbar.
            fillSignUp(login, username, "France", "");
            click(login.findViewById(R.id.signup_checkbox_licence));
            click(login.findViewById(R.id.fragment_signup_btn_signup));
            assertEquals("Informations are missing", snackbarText(login));

            // Back from the sign-up page returns to FragmentLogin inside the same activity.
            login.onBackPressed();
            idle();
            assertTrue(shown(login) instanceof FragmentLogin);

            click(login.findViewById(R.id.fragment_login_btn_signup));
            fillSignUp(login, username, "France", "Bretagne");
            click(login.findViewById(R.id.signup_checkbox_licence));
            // Uses performClick followed by a polling wait, because the sign-up ends only after
            // the server answers.
            login.findViewById(R.id.fragment_signup_btn_signup).performClick();
            idleUntil("the app to open", 20000, login::isFinishing);

            JSONObject row = parseAdmin.find("_User", "username", username).getJSONObject(0);
            assertEquals("France", row.getString("userCountry"));
            assertEquals("Bretagne", row.getString("userState"));
            MainActivity main = openNext(login, MainActivity.class);
            assertTrue(main.getCurrentFragment() instanceof AFragmentHome);
        } finally {
            // Runs even when an assert fails and removes the user by username; if no sign-up
            // succeeded, there is nothing to match.
            parseAdmin.deleteAll("_User", new JSONObject().put("username", username));
        }
    }

    /** The login screen closed while the sign-up runs: the user is still signed up and gets the chosen language. */
    @Test
    public void signUpEndsAfterTheScreenIsClosed() throws JSONException {
        String username = "s" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        startApp();
        ActivityController<ActivityLogin> controller = Robolectric.buildActivity(ActivityLogin.class).setup();
        ActivityLogin login = controller.get();
        idle();
        try {
            click(login.findViewById(R.id.fragment_login_btn_signup));
            fillSignUp(login, username, "France", "Bretagne");
            click(login.findViewById(R.id.signup_checkbox_licence));
            login.findViewById(R.id.fragment_signup_btn_signup).performClick();
            // The activity is destroyed straight after the submit, so the rest of the sign-up must
            // complete without a live screen.
            controller.pause().stop().destroy();

            // optJSONObject(0) is null until the user row exists, so the check waits first for the
            // row and then for currentLanguageId on it.
            idleUntil("the language saved on the new user", 20000, () -> parseAdmin.find("_User", "username", username)
                    .optJSONObject(0) != null && parseAdmin.find("_User", "username", username).optJSONObject(0).has("currentLanguageId"));
        } finally {
            parseAdmin.deleteAll("_User", new JSONObject().put("username", username));
        }
    }

    private static Fragment shown(ActivityLogin login) {
        // Reads whichever fragment sits in the activity's own container, using the id the activity
        // reports.
        return login.getFragmentManager().findFragmentById(login.getContainerResourceId());
    }
}
