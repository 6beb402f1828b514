/*
 * Drives the sign-up page inside MainActivity: a complete sign-up that lands on the home page, and
 * the three refusals for an unticked licence, a blank place field and a taken name. The username
 * field is random for each test instance, and the @After hook deletes any user with that name, so
 * no test leaves a row behind. signUp submits and reads the snackbar after one looper turn, which
 * is used where the refusal happens locally.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.parse.ParseUser;

import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.standardzone.FragmentHomeEC;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentSignUpTest extends AppTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own name, for example
     * "s1a2b3c4d" before the fixed domain.
     */
    private final String username = "s" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";

    /** Deletes the user that a sign-up of the test made. */
    @After
    public void deleteSignedUpUser() throws JSONException {
        // Deletes by username because a refused sign-up produces no objectId to keep.
        parseAdmin.deleteAll("_User", new JSONObject().put("username", username));
    }

    /** From the start: initial page, login page, then its sign-up button. */
    private MainActivity openSignUpPage() {
        MainActivity main = startApp();
        tapInitialPage(main);
        main.findViewById(R.id.fragment_login_btn_signup).performClick();
        idle();
        return main;
    }

    /**
     * Clicks submit, drains the looper once and returns the snackbar text; only refusals made
     * before any server call show up within that one turn.
     */
    private static String signUp(MainActivity main) {
        main.findViewById(R.id.fragment_signup_btn_signup).performClick();
        idle();
        return snackbarText(main);
    }

    /**
     * With the licence accepted and both place fields, a Parse user is created with its places and language,
     * the home page opens and the keyboard is left closed (it was toggled open before the mend).
     */
    @Test
    public void signUpCreatesUserAndOpensHomePage() throws JSONException {
        MainActivity main = openSignUpPage();
        fillSignUp(main, username, "France", "Bretagne");
        main.findViewById(R.id.signup_checkbox_licence).performClick();
        idle();  // ButterKnife drops a click that follows another before the looper runs
        main.findViewById(R.id.fragment_signup_btn_signup).performClick();
        idleUntil("the home page", 20000, () -> main.getCurrentFragment() instanceof FragmentHomeEC);

        assertEquals("Inscription réussie", ShadowToast.getTextOfLatestToast());
        // currentLanguageId can arrive after the home page opens, hence a separate wait.
        idleUntil("the user's language", 20000,
                () -> parseAdmin.find("_User", "username", username).optJSONObject(0).has("currentLanguageId"));
        JSONObject row = parseAdmin.find("_User", "username", username).getJSONObject(0);
        assertEquals("France", row.getString("userCountry"));
        assertEquals("Bretagne", row.getString("userState"));
        // "1" is the language id the new user receives when nothing else has been chosen since the
        // app started.
        assertEquals("1", row.getString("currentLanguageId"));
        InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Robolectric's shadow tracks the soft keyboard, which must be hidden once sign-up is
        // done.
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    /** The licence unchecked, a place field empty, or a name already taken on Parse: refused with its message. */
    @Test
    public void incompleteFormOrTakenNameIsRefused() {
        MainActivity main = openSignUpPage();
        fillSignUp(main, username, "France", "Bretagne");

        // The licence is still unticked, so this is the first refusal.
        assertEquals("Veuillez lire et accepter la licence.", signUp(main));

        main.findViewById(R.id.signup_checkbox_licence).performClick();
        idle();
        ((EditText) main.findViewById(R.id.fragment_signup_et_cp2)).setText("");
        assertEquals("Informations are missing", signUp(main));

        // Switches the name to FAN, an account that already exists, so the server refuses it; the
        // licence stays ticked from before.
        fillSignUp(main, FAN, "France", "Bretagne");
        main.findViewById(R.id.fragment_signup_btn_signup).performClick();
        idleUntil("Parse's refusal", 20000, () -> "The username has already been taken.".equals(snackbarText(main)));

        assertNull(ParseUser.getCurrentUser());
        // None of the attempts created the random user.
        assertEquals(0, parseAdmin.find("_User", "username", username).length());
        assertTrue(main.getCurrentFragment() instanceof FragmentSignUp);
    }
}
