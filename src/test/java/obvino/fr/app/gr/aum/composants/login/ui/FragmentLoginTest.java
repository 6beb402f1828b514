package obvino.fr.app.gr.aum.composants.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseUser;

import io.intercom.android.sdk.Intercom;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.standardzone.FragmentHomeEC;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FragmentLoginTest extends AppTest {

    /** From the start, the initial page's tap opens the login page. */
    private MainActivity openLoginPage() {
        MainActivity main = startApp();
        tapInitialPage(main);
        return main;
    }

    /** Good credentials log the user in and open the home page; the tap returns before the server answers. */
    @Test
    public void goodCredentialsOpenHomePage() {
        MainActivity main = openLoginPage();
        ((EditText) main.findViewById(R.id.fragment_login_et_email)).setText(FAN);
        ((EditText) main.findViewById(R.id.fragment_login_et_password)).setText(FAN_PASSWORD);

        main.findViewById(R.id.fragment_login_btn_login).performClick();
        assertNull(Intercom.client().getRegistration());            // nothing of the answer is handled on the tap

        idleUntil("the home page", 20000, () -> main.getCurrentFragment() instanceof FragmentHomeEC);

        assertEquals(FAN, ParseUser.getCurrentUser().getUsername());
        assertTrue(main.getCurrentFragment() instanceof FragmentHomeEC);
    }

    /** A wrong password leaves the user logged out on the login page and shows the text of Parse's error (101). */
    @Test
    public void wrongPasswordShowsParseErrorText() {
        MainActivity main = openLoginPage();

        logIn(main, FAN, "wrong-password");

        assertNull(ParseUser.getCurrentUser());
        assertTrue(main.getCurrentFragment() instanceof FragmentLogin);
        assertEquals("Invalid login parameters.", snackbarText(main));
    }

    /** Logged out, "forgot password" asks for the address and the server's answer is told to the user. */
    @Test
    public void passwordResetRequestAnswers() {
        String email = newUser(false).getEmail();
        ParseUser.logOut();
        MainActivity main = openLoginPage();

        main.findViewById(R.id.fragment_login_tv_forgot_password).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText address = (EditText) org.robolectric.Shadows.shadowOf(dialog).getView();
        address.setText(email);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        idleUntil("the reset answer", 20000, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("An email was successfully sent with reset instructions.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * At log-in the translation of the user's own language (currentLanguageId on Parse) is downloaded and becomes
     * the chosen language, which every later reader (profile, next start) takes from row 0.
     */
    @Test
    public void logInRestoresUsersLanguage() throws ParseException {
        ParseUser user = newUser(false);
        user.put("currentLanguageId", "2");
        user.save();
        ParseUser.logOut();
        MainActivity main = openLoginPage();

        logIn(main, user.getUsername(), "pw12345");

        idleUntil("the English translation", 20000,
                () -> "Log in".equals(SugarRecord.find(LanguageLoginSignup.class, null).get(0).getDefLogin()));
        assertEquals("English",
                SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage().getmNameLanguage());
    }
}
