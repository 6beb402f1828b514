package obvino.fr.app.gr.aum.composants.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.parse.ParseUser;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityLoginTest extends AppTest {

    /** Started by Android once the app has run, the login screen logs the fan in and opens the app. */
    @Test
    public void loginScreenLogsInAndOpensTheApp() {
        startApp();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        idle();

        ((EditText) login.findViewById(R.id.fragment_login_et_email)).setText(FAN);
        ((EditText) login.findViewById(R.id.fragment_login_et_password)).setText(FAN_PASSWORD);
        login.findViewById(R.id.fragment_login_btn_login).performClick();
        idle();

        assertEquals(FAN, ParseUser.getCurrentUser().getEmail());
        assertTrue(login.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(main.getCurrentFragment() instanceof AFragmentHome);
    }
}
