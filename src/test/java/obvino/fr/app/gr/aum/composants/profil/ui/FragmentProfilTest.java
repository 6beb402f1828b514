/*
 * Robolectric tests of the profile page reached from the settings. Each test first creates a user
 * with newUser, whose boolean picks a fan or a manager. profile() then starts the app and taps
 * through to the page, so both tests begin on the same screen. The assertions read the shown texts
 * by view id and compare them with the user's own fields. The tests then drive the logout button
 * and the password-reset dialog.
 */
package obvino.fr.app.gr.aum.composants.profil.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.parse.ParseUser;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FragmentProfilTest extends AppTest {

    /** Home → settings → profile shows the fan's account; logout leaves Parse and restarts the app. */
    @Test
    public void profileShowsTheAccountAndLogoutRestartsTheApp() {
        ParseUser user = newUser(false);
        MainActivity main = profile();

        // The name and email rows echo the created user's fields, and the email row carries an
        // unverified suffix for this fresh account. The account type reads Standard because
        // newUser(false) makes a fan.
        assertEquals(user.getUsername(), text(main, R.id.profil_tv_nom));
        assertEquals(user.getEmail() + " (Email non vérifié)", text(main, R.id.profil_tv_email));
        assertEquals("Standard", text(main, R.id.profil_tv_type_compte));
        assertEquals("French", text(main, R.id.profil_btn_langues));

        main.findViewById(R.id.profil_tv_deconnexion).performClick();
        // Logout is checked three ways: the Parse session is cleared, the next started activity is
        // the splash screen, and MainActivity is finishing.
        assertNull(ParseUser.getCurrentUser());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** A manager's account type follows the app's pro flag (AppConfig.IsPro false); the reset dialog mails the typed address. */
    @Test
    public void managerAccountTypeAndPasswordReset() {
        ParseUser user = newUser(true);
        MainActivity main = profile();
        assertEquals("Manager / Standard", text(main, R.id.profil_tv_type_compte));

        main.findViewById(R.id.profil_tv_forgot_pasword).performClick();
        // The reset dialog is the latest one Robolectric recorded, and its custom view is cast to
        // the EditText where the address is typed.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(user.getEmail());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reset answer arrives asynchronously, so the test polls for up to 10000 ms until some
        // toast exists before checking its text.
        idleUntil("the reset answer", 10000, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("An email was successfully sent with reset instructions.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Shared navigation for both tests: start the app, open the settings, then tap the profile
     * button. The returned activity hosts the profile fragment.
     */
    private MainActivity profile() {
        MainActivity main = startApp();
        openSettings(main);
        tap(main, R.id.settings_btn_profil);
        return main;
    }
}
